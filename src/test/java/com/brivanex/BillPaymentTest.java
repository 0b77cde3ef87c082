package com.brivanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.State;
import server.StubServer;

/** Broadband and electricity bill payment, each opened from its dashboard tile, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {

    private static final String USER = "9876543210";

    @Before
    public void start() {
        StubServer.ensureStarted();
        StubServer.reset();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    @Test
    public void broadbandBillIsFetchedAndPaidThenResetClearsTheForm() {
        BroadbandRechargeActivity screen = open(BroadbandRechargeActivity.class);
        pick(screen.operatorInput, "ACT Fibernet");
        assertEquals(View.GONE, screen.numberRow.getVisibility());
        screen.accountNumberInput.setText("ACT000111222");
        screen.customerMobileInput.setText("9876500099");
        screen.fetchButton.performClick();
        waitFor(() -> screen.tvBroadbandRecharge_BillDetails.getText().toString().contains("Bill Number: BB2401") ? true : null);
        payWithPin(screen.payButton, () -> screen.pinInput, () -> screen.mbConfirmBroadbandRecharge_Submit, "1234");
        assertEquals("SUCCESS", resultTitle());
        assertEquals(4201.0, State.get().findUser(USER).balance, 0.001);
        screen.resetButton.performClick();
        assertEquals("", screen.accountNumberInput.getText().toString());
        assertEquals(View.GONE, screen.firstParamLayout.getVisibility());
        waitFor(() -> screen.rvBroadbandRecharge_RechargeList.getAdapter().getItemCount() == 1 ? true : null);
        View row = row(screen.rvBroadbandRecharge_RechargeList);
        row.findViewById(R.id.imageView_RechargeReportLayout_Share).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("ACT000111222"));
        row.findViewById(R.id.imageView_RechargeReportLayout_Compliant).performClick();
        AlertDialog complaint = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) complaint.findViewById(R.id.textInputEditText_Compliant_Message)).setText("Line down");
        complaint.findViewById(R.id.materialButton_Compliant_Submit).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != complaint ? true : null);
        assertTrue(message().contains("registered for recharge"));
    }

    @Test
    public void emsBroadbandLooksUpTheCustomerAndListsPlans() {
        BroadbandRechargeActivity screen = open(BroadbandRechargeActivity.class);
        pick(screen.operatorInput, "EMSBROADBAND");
        screen.customerMobileInput.setText("9812300001");
        screen.customerMobileInput.getOnFocusChangeListener().onFocusChange(screen.customerMobileInput, false);
        waitFor(() -> "Neha Verma".equals(screen.customerNameInput.getText().toString()) ? true : null);
        assertEquals("599.00", screen.amountInput.getText().toString());
        screen.fetchButton.performClick();
        waitFor(() -> screen.planDialog != null && screen.planDialog.isShowing() ? true : null);
        RecyclerView plans = screen.planDialog.findViewById(R.id.recyclerView_MyPlanLayout_MyPlanList);
        assertEquals(2, plans.getAdapter().getItemCount());
    }

    @Test
    public void electricityBillIsFetchedAndPaidAndRowsOfferActions() {
        ElectricityRechargeActivity screen = open(ElectricityRechargeActivity.class);
        pick(screen.operatorInput, "BSES Rajdhani");
        screen.customerIdInput.setText("100200300400");
        screen.payButton.performClick();
        assertEquals("Amount Required", screen.amountInput.getError().toString());
        screen.fetchButton.performClick();
        waitFor(() -> screen.resultView.getText().toString().contains("Bill Number: EL2401") ? true : null);
        assertEquals("Sita Devi", screen.customerNameValue);
        payWithPin(screen.payButton, () -> screen.pinInput, () -> screen.submitButton, "1234");
        assertEquals("SUCCESS", resultTitle());
        row(screen.rechargesRecyclerView).findViewById(R.id.imageView_RechargeReportLayout_Details).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listView_RechargeDetails));
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        screen.contactButton.performClick();
        assertEquals("vnd.android.cursor.dir/phone_v2", shadowOf(screen).getNextStartedActivity().getType());
        screen.resetButton.performClick();
        assertEquals("", screen.customerIdInput.getText().toString());
        assertEquals(View.GONE, screen.customerIdRow.getVisibility());
    }

    /** The first history row, bound as the list binds it. */
    private static View row(RecyclerView list) {
        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().onBindViewHolder(row, 0);
        return row.itemView;
    }

    /** Signs in with the password, then opens the screen from its dashboard tile. */
    private static <T extends Activity> T open(Class<T> type) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).getNextStartedActivity());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.textInputEditText_Login_Username)).setText(USER);
        ((TextView) login.findViewById(R.id.textInputEditText_Login_password)).setText("Retail@123");
        login.findViewById(R.id.materialButton_Login_Submit).performClick();
        Intent next = waitFor(() -> started(login, DashboardActivity.class));
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        RecyclerView grid = home.findViewById(R.id.recyclerView_Dashboard_Menu);
        DashboardMenuAdapter adapter = (DashboardMenuAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (type.getSimpleName().equals(((RechargeItem) adapter.items.get(i)).name)) {
                MenuViewHolder tile = adapter.onCreateViewHolder(grid, 0);
                adapter.onBindViewHolder(tile, i);
                tile.cardView.performClick();
                T screen = Robolectric.buildActivity(type, started(home, type)).setup().get();
                waitFor(() -> ((RecyclerView) screen.findViewById(recyclerId(type))).getAdapter());
                return screen;
            }
        }
        throw new AssertionError("no tile " + type.getSimpleName());
    }

    private static int recyclerId(Class<?> type) {
        return type == BroadbandRechargeActivity.class ? R.id.recyclerView_BroadbandRecharge : R.id.recyclerView_ElectricityRecharge;
    }

    /** Picks an operator from the dropdown the way a tap does: text first, then the item listener. */
    private static void pick(AutoCompleteTextView operator, String name) {
        operator.setText(name, false);
        operator.getOnItemClickListener().onItemClick(null, operator, 0, 0);
    }

    /** Pay (CONFIRM), then the PIN and Submit in the confirm dialog (RECHARGE); waits for the result dialog. */
    private static void payWithPin(View pay, Supplier<TextView> pin, Supplier<View> submit, String value) {
        ShadowAlertDialog.reset();
        pay.performClick();
        AlertDialog confirm = waitFor(() -> ShadowAlertDialog.getLatestAlertDialog());
        pin.get().setText(value);
        submit.get().performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm ? true : null);
    }

    private static String resultTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView title = dialog == null ? null : dialog.findViewById(R.id.textView_Response_Title);
        return title == null ? null : title.getText().toString();
    }

    private static String message() {
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textView_Response_Message)).getText().toString();
    }

    /** The next activity started that is of the given class, or null. */
    private static Intent started(Activity from, Class<?> screen) {
        for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null; intent = shadowOf(from).getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** Lets the main looper and the HTTP reply run until found gives a value (at most 15 s). */
    private static <T> T waitFor(Supplier<T> found) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = found.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
