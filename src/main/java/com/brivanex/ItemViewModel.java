/*
 * Gives the UI access to Operator storage through a repository built from the application and the
 * value 10. deleteAll and insert start a TransactionAsyncTask and return at once. loadItem and
 * loadList start an OperatorLoadTask and block on get() until it finishes, passing on
 * InterruptedException or ExecutionException. Each task receives repository.dao cast to
 * MarkerInterface2.
 */
package com.brivanex;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ItemViewModel extends AndroidViewModel {
	public final AdapterHolder repository;

	public ItemViewModel(Application application) {
		super(application);
		repository = new AdapterHolder(application, 10);
	}

	public final void deleteAll() {
		new TransactionAsyncTask((MarkerInterface2) repository.dao, 0, 0).execute(new Void[0]);
	}

	public final Operator loadItem(String id) throws InterruptedException, ExecutionException {
		return (Operator) new OperatorLoadTask((MarkerInterface2) repository.dao, 0).execute(new String[]{id}).get();
	}

	/**
	 * This uses the same task as loadItem with 1 in place of 0, and returns its result as a raw
	 * List.
	 */
	public final List loadList(String id) throws InterruptedException, ExecutionException {
		return (List) new OperatorLoadTask((MarkerInterface2) repository.dao, 1).execute(new String[]{id}).get();
	}

	public final void insert(Operator item) {
		new TransactionAsyncTask((MarkerInterface2) repository.dao, 1, 0).execute(new Operator[]{item});
	}
}
