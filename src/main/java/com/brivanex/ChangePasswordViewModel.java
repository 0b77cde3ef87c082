package com.brivanex;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.concurrent.ExecutionException;

public final class ChangePasswordViewModel extends AndroidViewModel {
	public final AdapterHolder repository;

	public ChangePasswordViewModel(Application application) {
		super(application);
		repository = new AdapterHolder(application, 15);
	}

	public final void refresh() {
		new UserInfoTask((UserInfoDao) repository.dao, 0, 0).execute(new Void[0]);
	}

	public final UserInfo loadSession() throws InterruptedException, ExecutionException {
		return (UserInfo) new UserInfoLoadTask(repository, (UserInfoDao) repository.dao).execute(new Void[0]).get();
	}

	public final void saveSession(UserInfo last) {
		new UserInfoTask((UserInfoDao) repository.dao, 1, 0).execute(new UserInfo[]{last});
	}
}
