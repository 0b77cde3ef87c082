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

	public final void refresh() {
		new OperatorItemTask((OperatorItemDao) repository.dao, 0, 0).execute(new Void[0]);
	}

	public final OperatorItem loadItem(String id) throws InterruptedException, ExecutionException {
		return (OperatorItem) new OperatorItemQueryTask((OperatorItemDao) repository.dao, 0).execute(new String[]{id}).get();
	}

	public final List loadList(String id) throws InterruptedException, ExecutionException {
		return (List) new OperatorItemQueryTask((OperatorItemDao) repository.dao, 1).execute(new String[]{id}).get();
	}

	public final void saveItem(OperatorItem item) {
		new OperatorItemTask((OperatorItemDao) repository.dao, 1, 0).execute(new OperatorItem[]{item});
	}
}
