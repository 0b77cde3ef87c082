/*
 * View model that gives the payment-user screen two writes, clear-all and insert. Each one runs a
 * PaymentUserSaveTask on the repository built in the constructor. Each call starts its task and
 * returns at once, so a read made right after may not see the change yet.
 */
package com.brivanex;

import android.app.Application;

public final class PaymentUserViewModel extends androidx.lifecycle.AndroidViewModel {
    public final AdapterHolder repository;

    public PaymentUserViewModel(Application application) {
        super(application);
        this.repository = new AdapterHolder(application, 12);
    }

    public final void deleteAll() {
        AdapterHolder repository = this.repository;
        repository.getClass();
        // Mode 0 with no arguments. The repository's dao must be a PlaceholderMarker or this
        // cast throws.
        new PaymentUserSaveTask((PlaceholderMarker) repository.dao, 0, 0).execute(new Void[0]);
    }

    public final void insert(PaymentUserList paymentUserList) {
        AdapterHolder repository = this.repository;
        repository.getClass();
        // Mode 1 inserts exactly the one user in the array. A null user goes on to the DAO's
        // insert as it is.
        new PaymentUserSaveTask((PlaceholderMarker) repository.dao, 1, 0).execute(new PaymentUserList[]{paymentUserList});
    }
}
