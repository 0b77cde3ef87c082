/*
 * Reaches the stored session row through one AdapterHolder. loadSession waits on LoadSessionTask
 * with get(), and its exceptions reach the caller; ReportScreen.session() turns them into empty
 * strings. deleteAll and insert start DatabaseWriteTask with modes 0 and 1 and return at once.
 */
package com.brivanex;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.concurrent.ExecutionException;

public final class SessionViewModel extends AndroidViewModel {
	public final AdapterHolder repository;

	public SessionViewModel(Application application) {
		super(application);
		repository = new AdapterHolder(application, 15);
	}

	public final void deleteAll() {
		new DatabaseWriteTask((TagMarker) repository.dao, 0, 0).execute(new Void[0]);
	}

	public final Record loadSession() throws InterruptedException, ExecutionException {
		return (Record) new LoadSessionTask(repository, (TagMarker) repository.dao).execute(new Void[0]).get();
	}

	public final void insert(Record last) {
		new DatabaseWriteTask((TagMarker) repository.dao, 1, 0).execute(new Record[]{last});
	}
}
