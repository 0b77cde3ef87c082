/*
 * Supplies theme items from an AdapterHolder built with the application. loadItems runs a
 * LoadSessionTask on the holder's dao, cast to ItemStore, and waits for its result, so the calling
 * thread blocks until the task finishes.
 */
package com.brivanex;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ThemeViewModel extends AndroidViewModel {
    public final AdapterHolder repository;

    public final List loadItems() throws InterruptedException, ExecutionException {
        AdapterHolder repository = this.repository;
        return (List) new LoadSessionTask(repository,
                (ItemStore) repository.dao).execute(new String[0]).get();
    }

    public ThemeViewModel(Application application) {
        super(application);
        repository = new AdapterHolder(application,
                2);
    }
}
