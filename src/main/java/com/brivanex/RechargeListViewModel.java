package com.brivanex;

import android.app.Application;

public final class RechargeListViewModel extends androidx.lifecycle.AndroidViewModel {
    public final AdapterHolder repository;

    public RechargeListViewModel(Application application) {
        super(application);
        this.repository = new AdapterHolder(application, 7);
    }

    public final void deleteAll() {
        AdapterHolder repository = this.repository;
        repository.getClass();
        // Mode 0 with no arguments. The repository's dao must be a Marker or this cast throws.
        new StoreSummaryTask((Marker) repository.dao, 0, 0).execute(new Void[0]);
    }

    public final void insert(RechargeItem rechargeItem) {
        AdapterHolder repository = this.repository;
        repository.getClass();
        // Mode 1 passes the single item as the task's only argument.
        new StoreSummaryTask((Marker) repository.dao, 1, 0).execute(new RechargeItem[]{rechargeItem});
    }

    /** The stored rows in id order, read off the main thread (LoadSessionTask type 3). */
    public final java.util.List<RechargeItem> loadItems() throws InterruptedException, java.util.concurrent.ExecutionException {
        return (java.util.List<RechargeItem>) new LoadSessionTask(repository, 3, repository.dao).execute(new Void[0]).get();
    }
}
