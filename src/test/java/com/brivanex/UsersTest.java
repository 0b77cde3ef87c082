/*
 * Exercises the user and sales-order screens as a signed-in distributor or retailer, opening each
 * screen the way the dashboard does. signIn runs the launcher and the password login, then builds
 * the dashboard from the intent it got; tap binds the matching menu tile and clicks it to get the
 * screen's intent. start resets the stub server and fixes the device id and permissions before
 * each test. Assertions read activity fields, bound row holders, the latest dialog or toast, and
 * the server's State or ReportEndpoints records. Helpers reset ShadowAlertDialog so that a later
 * wait sees only dialogs opened after that point.
 */
package com.brivanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ReportEndpoints;
import server.State;
import server.StubServer;

/** Users and sales orders, each screen opened from its dashboard tile, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class UsersTest {

    /**
     * Accounts the tests expect in the reset server data; users added by the distributor get U1001
     * as parent.
     */
    private static final String DISTRIBUTOR = "9800000010", DISTRIBUTOR_PASSWORD = "Dist@1234";
    private static final String RETAILER = "9876543210", RETAILER_PASSWORD = "Retail@123";

    @Before
    public void start() {
        // The server is started first, since a test elsewhere may have stopped it, and then reset
        // so users and orders added by earlier tests do not carry over.
        StubServer.ensureStarted();
        StubServer.reset();
        // Fixes the Android id, so every sign-in comes from the same device; signIn asserts the
        // dashboard opens straight after the password, with no OTP step.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // Grants the contacts and notification permissions up front, so no screen waits on a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void addUserThenItShowsInTheUserList() throws InterruptedException {
        DashboardActivity home = signIn(DISTRIBUTOR, DISTRIBUTOR_PASSWORD);
        AddUserActivity add = Robolectric.buildActivity(AddUserActivity.class, tap(home, "AddUserActivity")).setup().get();
        // The type dropdown offers two roles, with Retailer at index 1.
        assertEquals(2, add.userTypeDropdown.getAdapter().getCount());
        assertEquals("Retailer", add.userTypeDropdown.getAdapter().getItem(1));
        fill(add, "9811122233", "New Shop", "new@shop.example", "Retailer");
        add.submitButton.performClick();
        AlertDialog reply = Await.until(UsersTest::latestDialog);
        assertEquals("SUCCESS", dialogText(reply, R.id.textView_Response_Title));
        reply.findViewById(R.id.materialButton_Response_Ok).performClick();
        // Pressing OK on the success dialog clears the form.
        assertEquals("", add.userNameInput.getText().toString());
        assertEquals("U1001", State.get().findUser("9811122233").parentId);

        UserListActivity list = Robolectric.buildActivity(UserListActivity.class, tap(home, "UserListActivity")).setup().get();
        // Three rows are expected: the two the distributor already has, plus the new one at index
        // 2.
        assertNotNull(Await.until(() -> list.items.size() == 3));
        assertEquals("New Shop", ((UserListItem) list.items.get(2)).getName());
    }

    @Test
    public void addUserRefusesBadFormsAndRolesNotBelowItsOwn() throws InterruptedException {
        AddUserActivity add = Robolectric.buildActivity(AddUserActivity.class, tap(signIn(DISTRIBUTOR, DISTRIBUTOR_PASSWORD), "AddUserActivity")).setup().get();
        // Three fields are bad at once: a five-digit username, a blank name and an email without
        // @; all three errors must appear together.
        fill(add, "98111", "", "shop.example", "Retailer");
        add.submitButton.performClick();
        assertEquals("UserName Required", add.userNameInput.getError().toString());
        assertEquals("Name Required", add.nameInput.getError().toString());
        assertEquals("EMailID Not Valid", add.emailInput.getError().toString());
        // The progress bar stays hidden, so the form is refused before any request is started.
        assertEquals(View.GONE, add.progressBar.getVisibility());
        fill(add, "9811122233", "New Shop", "new@shop.example", "");
        add.submitButton.performClick();
        assertEquals("Invalid UserType", ShadowToast.getTextOfLatestToast());
        // A Distributor cannot add a Distributor: the server's reply says so, and no user is
        // created.
        fill(add, "9811122233", "New Shop", "new@shop.example", "Distributor");
        add.submitButton.performClick();
        AlertDialog reply = Await.until(UsersTest::latestDialog);
        assertEquals("You cannot add a Distributor", dialogText(reply, R.id.textView_Response_Message));
        assertNull(State.get().findUser("9811122233"));
    }

    @Test
    public void userListPagesSearchesAndReturnsAPickedUser() throws InterruptedException {
        // Adds 11 users under the distributor, with usernames 9822200010 to 9822200020 and ids
        // taken from the server's counter.
        for (int i = 0; i < 11; i++) {
            State.User u = new State.User();
            u.id = State.get().nextId("user");
            u.userId = "U" + u.id;
            u.userName = "98222000" + (10 + i);
            u.name = "Shop " + i;
            u.parentId = "U1001";
            State.get().users.add(u);
        }
        Intent open = tap(signIn(DISTRIBUTOR, DISTRIBUTOR_PASSWORD), "UserListActivity");
        UserListActivity list = Robolectric.buildActivity(UserListActivity.class, open.putExtra("response", "TOUSERLIST")).setup().get();
        // The first load fills exactly one page of ReportEndpoints.PAGE rows.
        assertNotNull(Await.until(() -> list.items.size() == ReportEndpoints.PAGE));
        // Each scroll to the bottom asks for the next page and waits until the progress bar is
        // hidden again; at most three scrolls are tried, stopping once reachedEnd is set.
        for (int i = 0; i < 3 && !list.reachedEnd; i++) {
            list.recyclerView.scrollBy(0, 100000);
            assertNotNull(Await.until(() -> list.progressBar.getVisibility() == View.GONE));
        }
        assertTrue(list.reachedEnd);
        // 13 rows in all: the 2 users the distributor already had plus the 11 added above.
        assertEquals(13, list.items.size());

        androidx.appcompat.widget.Toolbar bar = list.findViewById(androidx.appcompat.R.id.action_bar);
        ((android.widget.SearchView) bar.getMenu().findItem(R.id.search).getActionView()).setQuery("Meena", false);
        assertNotNull(Await.until(() -> list.adapter.getItemCount() == 1));
        RecyclerView.ViewHolder row = bindFirst(list.recyclerView);
        UserListViewHolder user = (UserListViewHolder) row;
        assertEquals("U1003", user.userIdValueText.getText().toString());
        assertEquals("ACTIVE", user.statusValueText.getText().toString());
        user.userCardView.performClick();
        assertTrue(list.isFinishing());
        // Clicking the row finishes the list with 9876500001 in the result extra.
        assertEquals("9876500001", shadowOf(list).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void userSettingsShowTheServersRowsForTheSignedInUser() throws InterruptedException {
        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class, tap(signIn(RETAILER, RETAILER_PASSWORD), "UserSettingsActivity")).setup().get();
        assertNotNull(Await.until(() -> settings.recyclerView.getAdapter()));
        // One row is expected for each entry of the server's OperatorsList.
        assertEquals(State.get().list("OperatorsList").size(), settings.recyclerView.getAdapter().getItemCount());
        UserSettingsViewHolder row = (UserSettingsViewHolder) bindFirst(settings.recyclerView);
        assertEquals("Airtel", row.operatorNameValue.getText().toString());
        assertEquals("10000.0", row.dailyLimitValue.getText().toString());
        assertEquals("PERCENT", row.discountTypeValue.getText().toString());
        assertEquals("2.0", row.discountValue.getText().toString());
        // The recharge icon must be created from the check_box drawable.
        assertEquals(R.drawable.check_box, shadowOf(row.rechargeIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void paymentPicksItsTargetUserFromTheStoredList() throws InterruptedException {
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, tap(signIn(DISTRIBUTOR, DISTRIBUTOR_PASSWORD), "PaymentActivity")).setup().get();
        payment.findViewById(R.id.imageView_Payment_UserList).performClick();
        // The user-list icon starts ToUserListActivity for a result, and that same intent is used
        // to build it.
        Intent pick = shadowOf(payment).getNextStartedActivityForResult().intent;
        ToUserListActivity users = Robolectric.buildActivity(ToUserListActivity.class, pick).setup().get();
        // Idling the main looper lets the list load from storage before its rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, users.adapter.getItemCount());
        ToUserListViewHolder row = (ToUserListViewHolder) bindFirst(users.recyclerView);
        row.cardView.performClick();
        assertTrue(users.isFinishing());
        Intent result = shadowOf(users).getResultIntent();
        assertEquals("U1002", result.getStringExtra("result"));
        // Feeds the picked result back to the payment screen as if the picker had returned, which
        // fills the target user id.
        shadowOf(payment).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("U1002", payment.editTextToUserId.getText().toString());
    }

    @Test
    public void salesOrderPlacedFromTheStoredCatalogueAndListed() throws InterruptedException {
        SalesOrderActivity order = openSalesOrder();
        // The notice must name the count of stored products, three here.
        assertEquals("3 products available. Orders are delivered within 3 days.", order.notificationText.getText().toString());
        assertEquals(2, order.categoryItems.size());
        assertEquals("SIM", order.categoryItems.get(0));
        assertEquals("Vouchers", order.categoryItems.get(1));
        // Voucher 500 is picked after Vouchers, since choosing a category fills the product list.
        pick(order.categorySelector, "Vouchers");
        assertEquals(List.of("Voucher 100", "Voucher 500"), order.productItems);
        pick(order.productSelector, "Voucher 500");
        assertEquals("500.00", order.amountInput.getText().toString());
        order.quantityInput.setText("2");
        // The total is amount times quantity: 500.00 × 2 = 1000.00.
        assertEquals("1000.00", order.totalInput.getText().toString());
        customer(order, "560001");
        order.submitButton.performClick();
        // Submitting opens the confirmation dialog during the click, so it is read without
        // waiting.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Vouchers", order.categoryValue.getText().toString());
        assertEquals("1000.00", order.totalAmountValue.getText().toString());
        // Resetting before the confirm click means latestDialog can then only find the server's
        // reply, not the confirmation.
        ShadowAlertDialog.reset();
        confirm.findViewById(R.id.materialButton_ConfirmSalesOrder_Submit).performClick();
        AlertDialog reply = Await.until(UsersTest::latestDialog);
        assertEquals("SALES ORDER RESPONSE", dialogText(reply, R.id.textView_Response_Title));
        Map<String, Object> placed = ReportEndpoints.salesOrders().get(0);
        assertEquals("Voucher 500", placed.get("ProductName"));
        // The stored order keeps the total as a number, 1000.0.
        assertEquals(1000.0, placed.get("TotalAmount"));
        // The report list under the form already shows the new order while the reply dialog is
        // open.
        assertEquals(1, order.reportList.getAdapter().getItemCount());
        SalesOrderReportViewHolder shown = (SalesOrderReportViewHolder) bindFirst(order.reportList);
        assertEquals("Voucher 500", shown.productValue.getText().toString());
        reply.findViewById(R.id.materialButton_Response_Ok).performClick();
        // Pressing OK on the reply clears the quantity field.
        assertEquals("", order.quantityInput.getText().toString());
    }

    @Test
    public void salesOrderRefusesMissingFieldsAndABadPinCode() throws InterruptedException {
        SalesOrderActivity order = openSalesOrder();
        // Submitting the empty form reports the missing category as a toast and the quantity and
        // PIN code as field errors.
        order.submitButton.performClick();
        assertEquals("Category Required", ShadowToast.getTextOfLatestToast());
        assertEquals("Qty Required", order.quantityInput.getError().toString());
        assertEquals("PinCode Required", order.pinCodeInput.getError().toString());
        pick(order.categorySelector, "SIM");
        pick(order.productSelector, "SIM Card");
        order.quantityInput.setText("1");
        // A four-digit PIN code passes the form's own check, since the confirm dialog still opens,
        // and is refused in the reply.
        customer(order, "5600");
        order.submitButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.materialButton_ConfirmSalesOrder_Submit).performClick();
        // The reset comes after the confirm click, so the wait below finds only the reply shown
        // after it.
        ShadowAlertDialog.reset();
        AlertDialog reply = Await.until(UsersTest::latestDialog);
        assertEquals("Mobile Number, Name, Address and a 6 digit PinCode are required", dialogText(reply, R.id.textView_Response_Message));
        // No order is recorded on the server.
        assertTrue(ReportEndpoints.salesOrders().isEmpty());
    }

    private static SalesOrderActivity openSalesOrder() throws InterruptedException {
        SalesOrderActivity order = Robolectric.buildActivity(SalesOrderActivity.class, tap(signIn(RETAILER, RETAILER_PASSWORD), "SalesOrderActivity")).setup().get();
        // The form is used only once its submit button is visible; the reset then drops any dialog
        // opened during sign-in or loading.
        assertNotNull(Await.until(() -> order.submitButton.getVisibility() == View.VISIBLE));
        ShadowAlertDialog.reset();
        return order;
    }

    private static void customer(SalesOrderActivity order, String pinCode) {
        // Fills fixed customer details, so only the PIN code changes between tests.
        order.mobileInput.setText("9123456780");
        order.nameInput.setText("Anil");
        order.addressInput.setText("3 Hill Road");
        order.pinCodeInput.setText(pinCode);
    }

    /** Chooses text in a dropdown the way a tap on its row does: the text, then the item listener. */
    private static void pick(android.widget.AutoCompleteTextView dropdown, String text) {
        // The false argument sets the text without filtering, so no suggestion popup opens.
        dropdown.setText(text, false);
        AdapterView.OnItemClickListener listener = dropdown.getOnItemClickListener();
        // The parent is null and the position and id are 0, so this only works if the listener
        // takes the choice from the field's text.
        listener.onItemClick(null, dropdown, 0, 0);
    }

    private static void fill(AddUserActivity add, String userName, String name, String email, String type) {
        add.userNameInput.setText(userName);
        add.nameInput.setText(name);
        add.emailInput.setText(email);
        add.userTypeDropdown.setText(type, false);
        // Resetting dialogs after filling means the next wait sees only the reply to the coming
        // submit.
        ShadowAlertDialog.reset();
    }

    /** Lays the list out and returns the holder of its first row. */
    private static RecyclerView.ViewHolder bindFirst(RecyclerView list) {
        // Measuring and laying the list out at a fixed 1080×1920 makes the RecyclerView create and
        // bind its visible rows; without a layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        assertNotNull(holder);
        return holder;
    }

    private static AlertDialog latestDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null unless a dialog is showing, so until keeps waiting.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static String dialogText(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Launcher (settings row), then the password sign-in; returns the dashboard it opens. */
    private static DashboardActivity signIn(String user, String password) throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The launcher runs first, so the settings row is stored before the login screen opens.
        assertNotNull(Await.nextScreen(splash));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.textInputEditText_Login_Username)).setText(user);
        ((TextView) login.findViewById(R.id.textInputEditText_Login_password)).setText(password);
        login.findViewById(R.id.materialButton_Login_Submit).performClick();
        Intent next = Await.nextScreen(login);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // Clears toasts from the sign-in, so a test's toast checks see only its own screen.
        ShadowToast.reset();
        // The dashboard is built from the login's intent, so it gets the same extras it would in
        // the app.
        return Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
    }

    /** Binds the tile whose screen name is name and taps it; returns the intent it starts. */
    private static Intent tap(DashboardActivity home, String name) {
        RecyclerView grid = home.findViewById(R.id.recyclerView_Dashboard_Menu);
        DashboardMenuAdapter adapter = (DashboardMenuAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (name.equals(((RechargeItem) adapter.items.get(i)).name)) {
                // The tile holder is created and bound directly, with no layout of the grid, and
                // its card is clicked.
                MenuViewHolder tile = adapter.onCreateViewHolder(grid, 0);
                adapter.onBindViewHolder(tile, i);
                tile.cardView.performClick();
                return shadowOf(home).getNextStartedActivity();
            }
        }
        // Fails the test when no tile has that name, so a missing menu entry is reported as such.
        throw new AssertionError("no tile " + name);
    }
}
