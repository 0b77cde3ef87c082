/*
 * Watches a RecyclerView's scroll events and, once the bottom is reached, asks the owning screen
 * for its next page through that screen's own load method. The screen is held untyped and cast
 * according to code, so each branch reads and writes fields directly on the activity: a stop flag,
 * currentItemId, and lastRecordId (searchQuery for the user list). This listener only reads the
 * stop flag and copies currentItemId over the remembered ID before calling the load method; it
 * keeps no state of its own.
 */
package listener;

import androidx.recyclerview.widget.RecyclerView;

import com.brivanex.CompliantReportActivity;
import com.brivanex.DayReportActivity;
import com.brivanex.NotificationReportActivity;
import com.brivanex.PaymentReportActivity;
import com.brivanex.PaymentRequestReportActivity;
import com.brivanex.RechargeReportActivity;
import com.brivanex.SalesOrderReportActivity;
import com.brivanex.TransactionReportActivity;
import com.brivanex.UserListActivity;

/**
 * Pages a list screen: once the list cannot scroll further down and the screen's last page was
 * not empty, the ID of the last row bound (currentItemId) becomes lastrecordid and the next page
 * is requested with the screen's current filters. A page is requested once per last row.
 * Codes: 0 complaint, 1 day, 2 notification, 3 payment, 4 payment request, 5 recharge,
 * 6 sales order, 8 transaction, 9 user list.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Selects the branch in onScrolled. It must match the class of activity, since each branch
     * casts without a check and a mismatch throws ClassCastException. Any value other than 0–6 and
     * 8 reaches the default branch, which casts to UserListActivity.
     */
    public final int code;
    /**
     * Kept as Object so one listener type serves every screen, and read only through the cast in
     * the branch that code selects.
     */
    public final Object activity;

    public ScrollListener(int code, Object activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically(1) is false only when the list is at its bottom, so events while
        // more rows lie below return here. The adapter checks stop a list that has no adapter, or
        // no rows yet, from requesting a page.
        if (recyclerView.canScrollVertically(1) || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            return;
        }
        switch (code) {
            case 0: {
                CompliantReportActivity a = (CompliantReportActivity) activity;
                // onScrolled fires on every scroll step while the list sits at the bottom, and
                // comparing currentItemId with lastRecordId lets only the first of them through.
                // For example, with last row ID 120, one request is made; the next waits until a
                // row with another ID has bound.
                if (!a.isLastPage && !a.currentItemId.equals(a.lastRecordId)) {
                    // The ID is recorded before the load call, so further scroll events during the
                    // request already see a match and do not request again.
                    a.lastRecordId = a.currentItemId;
                    a.loadReport(a.userId, a.userToken, a.sessionKey, a.fromDate, a.toDate, a.mobileNumber, a.reportFilter);
                }
                break;
            }
            case 1: {
                DayReportActivity a = (DayReportActivity) activity;
                if (!a.endOfList && !a.currentItemId.equals(a.lastRecordId)) {
                    a.lastRecordId = a.currentItemId;
                    a.loadReport(a.username, a.password, a.androidId, a.firstFilter, a.secondFilter, a.thirdFilter, a.reportUrl);
                }
                break;
            }
            case 2: {
                NotificationReportActivity a = (NotificationReportActivity) activity;
                if (!a.isLastPage && !a.currentItemId.equals(a.lastRecordId)) {
                    a.lastRecordId = a.currentItemId;
                    a.loadNotifications(a.userName, a.password, a.token, a.fromDate, a.toDate, a.reportUrl);
                }
                break;
            }
            case 3: {
                PaymentReportActivity a = (PaymentReportActivity) activity;
                if (!a.isLastPage && !a.currentItemId.equals(a.lastRecordId)) {
                    a.lastRecordId = a.currentItemId;
                    a.loadReport(a.reportType, a.reportMode, a.reportKind, a.filter1, a.filter2, a.filter3, a.filter4, a.filter5, a.extraParam);
                }
                break;
            }
            case 4: {
                PaymentRequestReportActivity a = (PaymentRequestReportActivity) activity;
                if (!a.endOfList && !a.currentItemId.equals(a.lastRecordId)) {
                    a.lastRecordId = a.currentItemId;
                    a.loadReport(a.username, a.password, a.androidId, a.firstFilter, a.secondFilter, a.thirdFilter, a.fourthFilter, a.reportUrl);
                }
                break;
            }
            case 5: {
                RechargeReportActivity a = (RechargeReportActivity) activity;
                if (!a.endOfList && !a.currentItemId.equals(a.lastRecordId)) {
                    a.lastRecordId = a.currentItemId;
                    // The two empty strings and the trailing null are the same on every page; only
                    // the screen's fields vary between requests.
                    a.loadReport(a.fromDate, a.toDate, a.statusFilter, a.mobileNumberFilter, a.accountNumberFilter, a.operatorFilter, a.amountFilter,
                            a.transactionIdFilter, a.operatorIdFilter, a.requestIdFilter, "", "", a.serviceType, null);
                }
                break;
            }
            case 6: {
                SalesOrderReportActivity a = (SalesOrderReportActivity) activity;
                if (!a.endOfList && !a.currentItemId.equals(a.lastRecordId)) {
                    a.lastRecordId = a.currentItemId;
                    a.loadReport(a.username, a.password, a.androidId, a.firstFilter, a.secondFilter, a.thirdFilter, a.reportUrl);
                }
                break;
            }
            case 8: {
                TransactionReportActivity a = (TransactionReportActivity) activity;
                if (!a.isLastPage && !a.currentItemId.equals(a.lastRecordId)) {
                    a.lastRecordId = a.currentItemId;
                    a.loadReport(a.username, a.password, a.androidId, a.fromDate, a.toDate, a.userId, a.transType, a.balanceType, a.reportUrl);
                }
                break;
            }
            default: {
                UserListActivity a = (UserListActivity) activity;
                // The user list keeps the last paged ID in searchQuery, compared and overwritten
                // exactly as lastRecordId is in the other branches.
                if (!a.reachedEnd && !a.currentItemId.equals(a.searchQuery)) {
                    a.searchQuery = a.currentItemId;
                    a.loadUserList(a.userId, a.userKey, a.androidId, a.userListUrl);
                }
                break;
            }
        }
    }
}
