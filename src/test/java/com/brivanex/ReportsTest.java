/*
 * Checks the report screens against state seeded straight into the stub server through
 * RechargeEndpoints, ReportEndpoints and State, rather than through the app's forms. Before each
 * test the server is started if needed and reset, and the device id is set. Each report is then
 * opened as the distributor, and its adapter count is polled with Await.until. Helpers build
 * server rows (recharge, payment, row), pick dates in the filter dialog, and click inside
 * RecyclerView rows by binding a holder by hand. Filters are driven through the menu item, the
 * filter dialog's inputs and its Apply or Reset buttons.
 */
package com.brivanex;

import static com.brivanex.Await.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.RechargeEndpoints;
import server.ReportEndpoints;
import server.State;
import server.StubServer;

/** The eight reports, each opened from its dashboard tile, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * DISTRIBUTOR signs in to read the reports. RETAILER owns the seeded recharges and ledger
     * lines.
     */
    static final String DISTRIBUTOR = "9800000010", RETAILER = "9876543210";

    @Before
    public void start() {
        StubServer.ensureStarted();
        // The reset happens after ensureStarted, so every test starts from the seeded data and not
        // from rows an earlier test added.
        StubServer.reset();
        // The same device id the launch example sets, so the seeded distributor's sign-in in
        // open() succeeds.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    @Test
    public void rechargeReportListsRechargesAndSearches() throws InterruptedException {
        recharge(RETAILER, "9810012345", 199);
        recharge(RETAILER, "9820099999", 49);
        RechargeReportActivity screen = open(RechargeReportActivity.class);
        assertNotNull(Await.until(() -> screen.reportAdapter.getItemCount() == 2));
        // The filtering step runs off the main thread: the shown list changes only when published.
        screen.reportAdapter.getSearchFilter().performFiltering("98200");
        assertEquals(2, screen.reportAdapter.getItemCount());
        // The options menu is built into a MenuBuilder to reach its SearchView. Setting the query
        // there runs the full filter, which publishes, so only the 9820099999 row stays.
        MenuBuilder menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.search).getActionView()).setQuery("98200", false);
        assertNotNull(Await.until(() -> screen.reportAdapter.getItemCount() == 1));
    }

    @Test
    public void rechargeReportAmountFilterNarrowsTheList() throws InterruptedException {
        // Two recharges to one number, for 199 and 49, so only the amount tells them apart.
        for (double amount : new double[]{199, 49}) {
            recharge(RETAILER, "9810012345", amount);
        }
        RechargeReportActivity screen = open(RechargeReportActivity.class);
        assertNotNull(Await.until(() -> screen.reportAdapter.getItemCount() == 2));
        shadowOf(screen).clickMenuItem(R.id.filter);
        screen.amountFilterInput.setText("49");
        screen.filterDialog.findViewById(R.id.button_ReportFilter_Apply).performClick();
        assertNotNull(Await.until(() -> screen.reportAdapter.getItemCount() == 1));
        // After Apply with 49, the remaining row is the 49 recharge.
        assertEquals(49.0, ((RechargeReportItem) screen.reportItems.get(0)).getAmount(), 0.001);
    }

    @Test
    public void rechargeReportPagesOnScroll() throws InterruptedException {
        for (int i = 0; i < 12; i++) {
            // Twelve recharges: i = 0 gives number 9810000010 for 10, and i = 11 gives 9810000021
            // for 21.
            recharge(RETAILER, "98100000" + (10 + i), 10 + i);
        }
        RechargeReportActivity screen = open(RechargeReportActivity.class);
        // The first load stops at 10 of the 12.
        assertNotNull(Await.until(() -> screen.reportAdapter.getItemCount() == 10));
        RecyclerView list = screen.findViewById(R.id.recyclerView_Report);
        list.measure(0, 0);
        // Measuring and laying out the list 100000 pixels tall brings its last bound row into
        // view. That is the scroll state under which the test expects the remaining 2 rows to
        // load, taking the count to 12.
        list.layout(0, 0, 1080, 100000);
        assertNotNull(Await.until(() -> screen.reportAdapter.getItemCount() == 12));
    }

    @Test
    public void rechargeComplaintShowsInTheComplaintReport() throws InterruptedException {
        recharge(RETAILER, "9810012345", 199);
        RechargeReportActivity screen = open(RechargeReportActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView_Report);
        assertNotNull(Await.until(() -> screen.reportAdapter.getItemCount() == 1));
        clickRow(list, 0, R.id.imageView_RechargeReportLayout_Compliant);
        // The complaint dialog is read right after the click, since clickRow has already settled
        // the main looper.
        Dialog complaint = dialogWith(R.id.materialButton_Compliant_Submit);
        ((EditText) complaint.findViewById(R.id.textInputEditText_Compliant_Message)).setText("Not received");
        complaint.findViewById(R.id.materialButton_Compliant_Submit).performClick();
        // The submitted complaint is stored by the server before the complaint report is opened.
        assertNotNull(Await.until(() -> ReportEndpoints.complaints().size() == 1));
        CompliantReportActivity report = open(CompliantReportActivity.class);
        assertNotNull(Await.until(() -> report.reportAdapter.getItemCount() == 1));
        assertEquals("Not received", ((CompliantReportItem) report.reportAdapter.displayedItems.get(0)).getMessage());
    }

    @Test
    public void rechargeDetailsAndShare() throws InterruptedException {
        recharge(RETAILER, "9810012345", 199);
        RechargeReportActivity screen = open(RechargeReportActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView_Report);
        assertNotNull(Await.until(() -> screen.reportAdapter.getItemCount() == 1));
        clickRow(list, 0, R.id.imageView_RechargeReportLayout_Details);
        ListView rows = dialogWith(R.id.listView_RechargeDetails).findViewById(R.id.listView_RechargeDetails);
        // The details dialog shows 28 rows for a single recharge.
        assertEquals(28, rows.getAdapter().getCount());
        clickRow(list, 0, R.id.imageView_RechargeReportLayout_Share);
        // The share tap starts a chooser. The share intent with its subject and text is the one
        // wrapped under EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Recharge Details", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("9810012345"));
    }

    @Test
    public void dayReportFromTheLedger() throws InterruptedException {
        State.User u = State.get().findUser(RETAILER);
        u.balance -= 100;
        // The balance is lowered by hand to match the ledger line, so the report's figures agree.
        // Here 5000 − 100 leaves 4900.
        ReportEndpoints.ledger(u, false, -100, "1001", "Recharge Airtel");
        DayReportActivity report = open(DayReportActivity.class);
        assertNotNull(Await.until(() -> report.reportAdapter.getItemCount() == 1));
        // The ledger's −100 line appears as a recharge total of 100.0 for the day.
        assertEquals(100.0, ((DayReportItem) report.reportList.get(0)).getMainTotalRecharge(), 0.001);
    }

    @Test
    public void notificationReportShowsTheNotificationLines() throws InterruptedException {
        NotificationReportActivity report = open(NotificationReportActivity.class);
        // The seeded user has three notification lines.
        assertNotNull(Await.until(() -> report.reportAdapter.getItemCount() == 3));
    }

    @Test
    public void paymentReportFilteredByAPickedUser() throws InterruptedException {
        // Two payments to different users, so filtering by one user leaves one row.
        ReportEndpoints.payments().add(payment(6001, "U1002"));
        ReportEndpoints.payments().add(payment(6002, "U1003"));
        PaymentReportActivity report = open(PaymentReportActivity.class);
        assertNotNull(Await.until(() -> report.reportAdapter.getItemCount() == 2));
        shadowOf(report).clickMenuItem(R.id.filter);
        report.filterInput3.performClick();
        // The filter's user field starts ToUserListActivity for a result. The test runs it itself
        // and returns its result under the same intent.
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        ToUserListActivity users = Robolectric.buildActivity(ToUserListActivity.class, pick).setup().get();
        clickRow(users.recyclerView, 0, R.id.cardview_ToUserListLayout_ID);
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        // Row 0 of the user list is U1002, which fills the filter field.
        assertEquals("U1002", report.filterInput3.getText().toString());
        report.filterDialog.findViewById(R.id.button_ReportFilter_Apply).performClick();
        assertNotNull(Await.until(() -> report.reportAdapter.getItemCount() == 1));
        assertEquals("U1002", ((PaymentReportItem) report.paymentList.get(0)).getTUserID());
    }

    @Test
    public void dateFilterThatFindsNothing() throws InterruptedException {
        // A request dated today, so a date range in January 2020 cannot include it.
        ReportEndpoints.paymentRequests().add(row("ID", 7001, "PDate", ReportEndpoints.today(), "PTime", "10:00:00", "DMR", false, "FUserID", "U1002",
                "TUserID", "U1001", "Amount", 500.0, "FBankDetails", "SBI", "ModesOfPayment", "IMPS", "TBankDetails", "HDFC", "ReferenceNumber", "UTR1",
                "Remarks", "", "Status", "PENDING"));
        PaymentRequestReportActivity report = open(PaymentRequestReportActivity.class);
        assertNotNull(Await.until(() -> report.reportAdapter.getItemCount() == 1));
        shadowOf(report).clickMenuItem(R.id.filter);
        pickDate(report.firstFilterInput, 2020, 0, 1);
        // DatePicker months count from 0, so (2020, 0, 31) is written as 2020-01-31.
        pickDate(report.secondFilterInput, 2020, 0, 31);
        assertEquals("2020-01-31", report.secondFilterInput.getText().toString());
        report.filterDialog.findViewById(R.id.button_ReportFilter_Apply).performClick();
        TextView message = report.statusText;
        // When the filtered load returns nothing, the status text reads No records found and the
        // adapter is empty.
        assertNotNull(Await.until(() -> "No records found".equals(message.getText().toString())));
        assertEquals(0, report.reportAdapter.getItemCount());
    }

    @Test
    public void salesOrderReportListsOrders() throws InterruptedException {
        ReportEndpoints.salesOrders().add(row("ID", 8001, "ODate", ReportEndpoints.today(), "OTime", "10:00:00", "DDate", "", "DTime", "", "UserID", "U1002",
                "ProductName", "SIM Card", "ProductImageURL", "", "ProductCategory", "SIM", "Amount", 50.0, "Qty", 2, "TotalAmount", 100.0,
                "MobileNumber", "9810012345", "CustomerName", "Ravi", "Address", "Road", "PinCode", "110001", "Status", "PENDING", "Remarks", ""));
        SalesOrderReportActivity report = open(SalesOrderReportActivity.class);
        assertNotNull(Await.until(() -> report.reportAdapter.getItemCount() == 1));
    }

    @Test
    public void transactionReportListsLedgerLines() throws InterruptedException {
        State.User u = State.get().findUser(RETAILER);
        u.balance -= 100;
        ReportEndpoints.ledger(u, false, -100, "1001", "Recharge Airtel");
        TransactionReportActivity report = open(TransactionReportActivity.class);
        assertNotNull(Await.until(() -> report.reportAdapter.getItemCount() == 1));
        // The closing balance on the ledger line is 5000 − 100 = 4900.
        assertEquals(4900.0, ((TransactionReportItem) report.transactionList.get(0)).getCBalance(), 0.001);
        shadowOf(report).clickMenuItem(R.id.filter);
        report.transTypeInput.setText("Credit");
        // Reset clears the transaction-type input and closes the dialog.
        report.filterDialog.findViewById(R.id.button_ReportFilter_Reset).performClick();
        assertEquals("", report.transTypeInput.getText().toString());
        assertFalse(report.filterDialog.isShowing());
        shadowOf(report).clickMenuItem(R.id.filter);
        // Apply with empty filters also closes the dialog and reloads the same one row.
        report.filterDialog.findViewById(R.id.button_ReportFilter_Apply).performClick();
        assertFalse(report.filterDialog.isShowing());
        assertNotNull(Await.until(() -> report.reportAdapter.getItemCount() == 1));
    }

    /** Signs in as the distributor, taps the report's dashboard tile and opens what it starts. */
    static <T extends Activity> T open(Class<T> report) {
        T screen = AppFlow.open(report, DISTRIBUTOR, "Dist@1234");
        // Settles after opening, so the report's first load has had a chance to run before callers
        // poll.
        settle();
        return screen;
    }

    static void pickDate(EditText input, int year, int month, int day) {
        input.performClick();
        // The cast assumes the click's latest dialog is the date picker. If any other dialog is
        // latest, it throws ClassCastException.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling lets the picked date be written into the input before the caller reads or
        // applies it.
        settle();
    }

    /** A recharge in the server's state, as the recharge form leaves it. */
    static void recharge(String user, String number, double amount) {
        RechargeEndpoints.Recharge rc = new RechargeEndpoints.Recharge();
        // The id comes from the server's own counter, so seeded recharges never share an id.
        rc.id = State.get().nextId("recharge");
        rc.userName = user;
        rc.operatorType = "MOBILE";
        rc.operatorName = "Airtel";
        rc.circleName = "Delhi NCR";
        rc.rechargeType = "TOPUP";
        rc.mobileNumber = number;
        rc.customerMobileNumber = number;
        rc.amount = amount;
        // The balance is recorded as 5000 minus the amount, as after a recharge from the seeded
        // 5000, so 199 leaves 4801.
        rc.userBalance = 5000 - amount;
        rc.status = "SUCCESS";
        rc.date = ReportEndpoints.today();
        rc.time = "10:00:00";
        RechargeEndpoints.recharges().add(rc);
    }

    static Map<String, Object> payment(int id, String to) {
        // A CREDIT row of 100.0 from U1001 to the given user, dated today, with status true.
        return row("ID", id, "PDate", ReportEndpoints.today(), "PTime", "10:00:00", "DMR", false, "FUserID", "U1001", "TUserID", to,
                "TransactionDetails", "Fund transfer", "Amount", 100.0, "DP", 0.0, "DA", 0.0, "TotalAmount", 100.0, "PaymentType", "CREDIT",
                "Reason", "", "Status", true, "Remarks", "");
    }

    /**
     * Keys and values alternate, and the LinkedHashMap keeps the order they were given. An odd
     * number of arguments throws ArrayIndexOutOfBoundsException, and a non-String key throws
     * ClassCastException.
     */
    static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            r.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return r;
    }

    /** Binds row position of list and clicks the view id in it. */
    static void clickRow(RecyclerView list, int position, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A holder of the row's own view type is created and bound by hand, so the click works
        // even if the list has no laid-out children.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(id).performClick();
        // Settles after the click, so any dialog or request it starts has run before the caller
        // looks.
        settle();
    }

    static Dialog dialogWith(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is showing and holds the view id, so a stale or
        // different dialog is never returned.
        return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
    }

}
