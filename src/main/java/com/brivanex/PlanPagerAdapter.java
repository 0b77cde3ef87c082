package com.brivanex;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;

import y0.a_2;
import y0.j0_2;
import y0.o0_2;
import y0.p0_2;
import y0.q0_2;
import y0.q_2;

/**
 * Pager adapter whose pages are PlanFragment instances tagged by container id and position. All
 * page changes go into one pending transaction, which b() commits.
 */
public final class PlanPagerAdapter extends r1.a_2 {
    public boolean committing;
    public final j0_2 fragmentManager;
    public final ArrayList titles;
    public y0.a_2 currentTransaction = null;
    public q_2 primaryFragment = null;
    public final String operatorType;
    public final String data;

    public PlanPagerAdapter(j0_2 manager, String operatorType, String data, ArrayList arrayList) {
        fragmentManager = manager;
        new ArrayList();
        titles = arrayList;
        this.operatorType = operatorType;
        this.data = data;
    }

    @Override
    public final void a(ViewGroup container, Object object) {
        q_2 fragment = (q_2) object;

        // Do we already have a fragment manager transaction for the current state?
        if(currentTransaction == null) {
            j0_2 manager = fragmentManager;
            manager.getClass();
            // The transaction is opened on first use and reused for every page change until b()
            // clears it.
            currentTransaction = new a_2(manager);
        }

        a_2 transaction = currentTransaction;
        transaction.getClass();
        j0_2 manager = fragment.s;
        // A fragment held by another manager is rejected before any op is queued, so the pending
        // transaction is left unchanged.
        if(manager != null && manager != transaction.p) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.b(new q0_2(6, fragment));

        // Forgetting the primary here means a later j() call for this fragment runs the visibility
        // switch again instead of skipping it.
        if(fragment.equals(primaryFragment)) {
            primaryFragment = null;
        }
    }

    @Override
    public final void b() {
        a_2 transaction = currentTransaction;
        if(transaction != null) {
            // Stops re-entry. A nested b() call during a commit skips execution but still drops
            // the transaction below.
            if(!committing) {
                try {
                    committing = true;

                    // A transaction already flagged for the back stack is refused rather than
                    // executed a second time.
                    if(transaction.g) {
                        // Do not allow each transaction to be added to the back stack
                        // more than once
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }

                    j0_2 manager = transaction.p;
                    // Nothing runs unless the manager has p set and C is false. The transaction is
                    // still cleared afterwards.
                    if(manager.p != null && !manager.C) {
                        manager.v(true);

                        transaction.a(manager.E, manager.F);
                        manager.b = true;
                        try {
                            manager.O(manager.E, manager.F);
                        } finally {
                            // d() runs even when executing the ops throws.
                            manager.d();
                        }
                        manager.Y();

                        // Process the fragments that were flagged while executing.
                        if(manager.D) {
                            manager.D = false;
                            ArrayList arrayList = (ArrayList) manager.c.d();
                            for(int i = 0; i < arrayList.size(); i++) {
                                o0_2 fragmentStateManager = (o0_2) arrayList.get(i);
                                q_2 f = fragmentStateManager.c;
                                if(f.G) {
                                    if(manager.b) {
                                        // Because we're still executing, we need to reschedule this
                                        manager.D = true;
                                    } else {
                                        f.G = false;
                                        fragmentStateManager.k();
                                    }
                                }
                            }
                        }

                        p0_2 fragmentStore = manager.c;
                        // Entries whose value is null are dropped from the store's map after the
                        // commit.
                        fragmentStore.b.values().removeAll(Collections.singleton(null));
                    }

                } finally {
                    // Reset in finally so a failed commit does not block later commits.
                    committing = false;
                }
            }
            // Cleared whether or not the commit ran, so the next page change starts a new
            // transaction.
            currentTransaction = null;
        }
    }

    @Override
    public final int c() {
        // Page count always equals the number of titles.
        return titles.size();
    }

    @Override
    public final CharSequence d(int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public final Object f(ViewGroup container, int position) {
        a_2 transaction = currentTransaction;
        final j0_2 manager = fragmentManager;
        if(transaction == null) {
            manager.getClass();
            currentTransaction = new a_2(manager);
        }

        // Do we already have this fragment?
        long id = position;
        // Tag is "android:switcher:<container id>:<position>", e.g. container 5 and position 2
        // give "android:switcher:5:2". A fragment already registered under that tag is reused
        // rather than created again.
        q_2 fragment = manager.A("android:switcher:" + container.getId() + ":" + id);
        if(fragment != null) {
            a_2 transaction2 = currentTransaction;
            transaction2.getClass();
            transaction2.b(new q0_2(7, fragment));
        } else {
            // titles must hold an entry for every position, or get() throws
            // IndexOutOfBoundsException.
            String title = (String) titles.get(position);
            Bundle bundle = new Bundle();
            // Arguments read by the new page: its position, the shared data, the operator type and
            // its own title.
            bundle.putInt("pos", position);
            bundle.putString("data", data);
            bundle.putString("operatortype", operatorType);
            bundle.putString("title", title);
            fragment = new PlanFragment();
            fragment.K(bundle);
            currentTransaction.e(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + id, 1);
        }

        // Every page except the current primary starts with C false and L(false). j() turns them
        // on for the page that becomes primary.
        if(fragment != primaryFragment) {
            if(fragment.C) {
                fragment.C = false;
            }
            fragment.L(false);
        }

        return fragment;
    }

    @Override
    public final boolean g(View view, Object object) {
        // A page owns a view only when the fragment's F field is that same view.
        return ((q_2) object).F == view;
    }

    @Override
    public final void h() {}

    @Override
    public final void i() {}

    @Override
    public final void j(Object object) {
        q_2 fragment = (q_2) object;
        if(fragment != primaryFragment) {
            if(primaryFragment != null) {
                q_2 f = primaryFragment;
                if(f.C) {
                    f.C = false;
                }
                f.L(false);
            }
            if(!fragment.C) {
                fragment.C = true;
            }
            fragment.L(true);
            primaryFragment = fragment;
        }
    }

    @Override
    public final void l(ViewGroup container) {
        // -1 is View.NO_ID. Page tags embed the container id, so the container must have one.
        if(container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
