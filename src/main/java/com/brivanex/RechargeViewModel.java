/*
 * Exposes the payment-request user rows to the UI through an AdapterHolder repository. Reads go
 * through LoadSessionTask and wait for its result, while insert and deleteAll start a
 * DatabaseTask3.
 */
package com.brivanex;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class RechargeViewModel extends AndroidViewModel {
    public final AdapterHolder repository;

    public RechargeViewModel(Application application) {
        super(application);
        repository = new AdapterHolder(application, 11);
    }

    /** The stored payment-request users (paymentrequestuserlist_table), as PaymentUser rows. */
    public final java.util.List<PaymentUser> loadItems() throws InterruptedException, java.util.concurrent.ExecutionException {
        // get() waits for the task's result, which is why InterruptedException and
        // ExecutionException are declared.
        return (java.util.List<PaymentUser>) new LoadSessionTask(repository, 4, repository.dao).execute(new Void[0]).get();
    }

    public final void deleteAll() {
        // Mode 0 here and mode 1 in insert select the DatabaseTask3 action; neither waits on get()
        // as loadItems does.
        new DatabaseTask3((PlainMarker) repository.dao, 0, 0).execute(new Void[0]);
    }

    public final void insert(PaymentUser paymentUser) {
        new DatabaseTask3((PlainMarker) repository.dao, 1, 0).execute(new PaymentUser[]{paymentUser});
    }
}
