/*
 * Offers three operations on stored region items, clear, insert and fetch, each run through a task
 * built on the repository's dao. The fetch blocks until its query finishes.
 */
package com.brivanex;

import android.app.Application;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * The repository is built with 14, and its dao is always cast to PlaceholderMarkerAlt.
 */
public final class ReportViewModel extends androidx.lifecycle.AndroidViewModel {
    public final AdapterHolder repository;

    public ReportViewModel(Application application) {
        super(application);
        this.repository = new AdapterHolder(application, 14);
    }

    public final void deleteAll() {
        new RegionSaveTask((PlaceholderMarkerAlt) this.repository.dao, 0, 0).execute(new Void[0]);
    }

    public final List fetchItems() throws InterruptedException, ExecutionException {
        // get() waits on the calling thread and rethrows task failures as ExecutionException.
        return (List) new RegionQueryTask((PlaceholderMarkerAlt) this.repository.dao, 1).execute(new String[0]).get();
    }

    public final void insert(RegionItem regionItem) {
        new RegionSaveTask((PlaceholderMarkerAlt) this.repository.dao, 1, 0).execute(new RegionItem[]{regionItem});
    }
}
