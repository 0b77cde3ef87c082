package com.brivanex;

import android.app.Application;

/**
 * Starts database report tasks through an AdapterHolder built for this application in the
 * constructor.
 */
public final class LoaderViewModel extends androidx.lifecycle.AndroidViewModel {

    public final AdapterHolder repository;

    public final void deleteAll() {
        AdapterHolder apiResponseHandler = this.repository;
        apiResponseHandler.getClass();
        // Differs from runTaskWithItem only in the first int argument (0 here, 1 there) and in
        // passing no items. The repository's dao must be a CallbackMarker, or this cast throws.
        new ReportDatabaseTask((CallbackMarker) apiResponseHandler.dao, 0, 0).execute(new Void[0]);
    }

    public final void insert(CatalogItem catalogItem) {
        AdapterHolder apiResponseHandler = this.repository;
        apiResponseHandler.getClass();
        // The catalog item travels as the single element of the task's argument array.
        new ReportDatabaseTask((CallbackMarker) apiResponseHandler.dao, 1, 0).execute(new CatalogItem[]{catalogItem});
    }

    public LoaderViewModel(Application application) {
        super(application);
        this.repository = new AdapterHolder(application, 13);
    }
}
