package com.brivanex;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class RechargeReportViewModel extends AndroidViewModel {
    public final AdapterHolder repository;

    public RechargeReportViewModel(Application application) {
        super(application);
        repository = new AdapterHolder(application, 5);
    }

    public final void deleteAll(){
        AdapterHolder adapterHolder = this.repository;
        // The repository's dao must be a MarkerInterface, or this cast throws. Mode 0 runs with no
        // arguments.
        new DatabaseTask2((MarkerInterface) adapterHolder.dao, 0,0).execute(new Void[0]);
    }
    public final void  insert(ReportItem galleryImage){
        AdapterHolder adapterHolder = this.repository;
        // Mode 1 receives the image as its only argument.
        new DatabaseTask2((MarkerInterface) adapterHolder.dao, 1,0).execute(new ReportItem[]{galleryImage});
    }

    /** The stored rows in id order, read off the main thread (LoadSessionTask type 2). */
    public final java.util.List<ReportItem> loadItems() throws InterruptedException, java.util.concurrent.ExecutionException {
        return (java.util.List<ReportItem>) new LoadSessionTask(repository, 2, repository.dao).execute(new Void[0]).get();
    }
}
