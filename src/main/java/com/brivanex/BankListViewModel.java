package com.brivanex;

import android.app.Application;

public final class BankListViewModel extends androidx.lifecycle.AndroidViewModel {
    public final AdapterHolder repository;

    public BankListViewModel(Application application) {
        super(application);
        this.repository = new AdapterHolder(application, 1);
    }

    public final void deleteAll() {
        AdapterHolder repository = this.repository;
        repository.getClass();
        // Mode 0 with no arguments. The repository's dao must be a UiMarker or this cast
        // throws.
        new StoreItemTask((UiMarker) repository.dao, 0, 0).execute(new Void[0]);
    }

    /** The stored circles (circle_table), read off the main thread. */
    public final java.util.List loadList() throws InterruptedException, java.util.concurrent.ExecutionException {
        return (java.util.List) new LoadSessionTask(repository, (UiMarker) repository.dao).execute(new Void[0]).get();
    }

    public final void insert(CodeLabelPair codeLabelPair) {
        AdapterHolder repository = this.repository;
        repository.getClass();
        // Mode 1 passes the single CodeLabelPair as the task's only argument.
        new StoreItemTask((UiMarker) repository.dao, 1, 0).execute(new CodeLabelPair[]{codeLabelPair});
    }
}
