/*
 * Exercises prepaid mobile recharge and postpaid bill payment, each screen reached through
 * AppFlow.open with its dashboard tile's list id, against the stub server's state. Typing a number
 * lets the app look up operator and circle. The confirm() and payConfirm() helpers tap the action
 * and wait for the confirmation dialog, and recharged() completes a 199 recharge with PIN 1234.
 * Balance checks rest on the seeded user's 5000. A wrong PIN or a refusal leaves that figure
 * unchanged, and a success lowers it by the amount, as in 5000 − 199 = 4801.
 */
package com.brivanex;

import static com.brivanex.AppFlow.USER;
import static com.brivanex.AppFlow.message;
import static com.brivanex.AppFlow.open;
import static com.brivanex.AppFlow.pick;
import static com.brivanex.Await.started;
import static com.brivanex.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.State;

/** Mobile prepaid recharge with its plans screen, and postpaid bill payment, from the dashboard tiles on, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /**
     * The stub resolves this number to Airtel in Delhi NCR, which the operator and circle
     * assertions depend on.
     */
    private static final String NUMBER = "9810012345";

    @Before
    public void start() {
        AppFlow.start();
    }

    @Test
    public void tenthDigitFindsOperatorAndCirclePlansFillTheAmount() {
        MobileRechargeActivity mobile = open(MobileRechargeActivity.class, R.id.recyclerView_MobileRecharge);
        // The live-operators line arrives after the screen opens, so the test waits for its prefix
        // before reading the operator and circle adapters.
        waitFor(() -> mobile.notificationText.getText().toString().startsWith("MOBILE operators live: Airtel") ? true : null);
        assertEquals(3, mobile.operatorInput.getAdapter().getCount());
        assertEquals("Mumbai", mobile.circleInput.getAdapter().getItem(1));
        pick(mobile.operatorInput, "BSNL");
        // Picking BSNL by hand shows the recharge-type choice with the alternate radio already
        // checked.
        assertTrue(mobile.rechargeTypeLayout.getVisibility() == View.VISIBLE && mobile.alternateRadio.isChecked());
        // READ_CONTACTS is granted first, so the contact tap's started intent is the
        // phone-contacts picker that the next assertion reads.
        shadowOf(mobile.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        mobile.contactButton.performClick();
        assertEquals("vnd.android.cursor.dir/phone_v2", shadowOf(mobile).getNextStartedActivity().getType());
        mobile.mobileInput.setText(NUMBER);
        // Typing the number triggers the lookup, which replaces the BSNL pick with Airtel and
        // fills in the circle.
        waitFor(() -> "Airtel".equals(mobile.operatorInput.getText().toString()) ? true : null);
        assertEquals("Delhi NCR", mobile.circleInput.getText().toString());
        assertEquals(View.VISIBLE, mobile.rechargeTypeLayout.getVisibility());
        mobile.planButton.performClick();
        // The plan button starts MobilePlanActivity. The test builds that activity itself from the
        // recorded intent, since nothing else runs it here.
        Intent plans = waitFor(() -> started(mobile, MobilePlanActivity.class));
        MobilePlanActivity screen = Robolectric.buildActivity(MobilePlanActivity.class, plans).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        assertEquals("BEST OFFER", pager.getAdapter().getPageTitle(0));
        assertEquals(NUMBER, screen.numberValue.getText().toString());
        // Idling the main looper lets the pager's first page attach, so its RecyclerView has an
        // adapter to read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recyclerView_PlanFragment);
        // A holder of view type 1 is created and bound to row 0 by hand, giving a clickable plan
        // card without a layout pass.
        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, 1);
        list.getAdapter().onBindViewHolder(row, 0);
        ((PlanViewHolder) row).cardView.performClick();
        assertTrue(screen.isFinishing());
        // The plan screen's result is fed back under the same intent it was started with, which
        // fills in the chosen plan's amount of 199.
        shadowOf(mobile).receiveResult(plans, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals("199", mobile.amountInput.getText().toString());
    }

    @Test
    public void rechargeConfirmsChecksPinDebitsAndLists() {
        MobileRechargeActivity mobile = recharged();
        // 5000 − 199 = 4801 on the server. The application's cloud key holds the same figure as a
        // string.
        assertEquals(4801.0, State.get().findUser(USER).balance, 0.001);
        assertEquals(4801.0, Double.parseDouble(((MyCloudValues) mobile.getApplication()).getCloudKey()), 0.001);
        assertEquals(1, mobile.rechargeRecyclerView.getAdapter().getItemCount());
        // Reset clears the form and hides the recharge type, but the history reloads. Once the
        // progress bar is gone it still shows the one recharge.
        mobile.resetButton.performClick();
        assertEquals("", mobile.mobileInput.getText().toString());
        assertEquals(View.GONE, mobile.rechargeTypeLayout.getVisibility());
        waitFor(() -> mobile.progressBar.getVisibility() == View.GONE ? true : null);
        assertEquals(1, mobile.rechargeRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void refusalsShortNumberNoAmountWrongPinAndPastTheBalance() {
        MobileRechargeActivity mobile = open(MobileRechargeActivity.class, R.id.recyclerView_MobileRecharge);
        // Five digits fail the number check, and the empty amount fails too, so both errors appear
        // from a single tap.
        mobile.mobileInput.setText("98100");
        mobile.rechargeButton.performClick();
        assertEquals("Mobile Number Required", mobile.mobileInput.getError().toString());
        assertEquals("Amount Required", mobile.amountInput.getError().toString());
        // confirm() types the full number and 199, so this time the tap reaches the confirmation
        // dialog.
        AlertDialog confirm = confirm(mobile, "199");
        mobile.submitButton.performClick();
        // With the PIN left empty, the field error is set and nothing is sent.
        assertEquals("Pin Required", mobile.pinInput.getError().toString());
        mobile.pinInput.setText("9999");
        mobile.submitButton.performClick();
        // A wrong PIN is refused in the confirm dialog's message, and the balance stays at the
        // seeded 5000.
        assertEquals("Invalid PIN", message(confirm));
        assertEquals(5000.0, State.get().findUser(USER).balance, 0.001);
        // Clearing the alert shadow lets message(null) read the refusal from the dialog this tap
        // opens, not the earlier confirmation.
        ShadowAlertDialog.reset();
        mobile.amountInput.setText("999999");
        mobile.rechargeButton.performClick();
        assertEquals("Insufficient Balance", message(null));
    }

    @Test
    public void pendingRechargeIsPolledUntilSettled() {
        MobileRechargeActivity mobile = recharged();
        // The new recharge starts as PENDING in the list.
        assertEquals("PENDING", ((RechargeReportItem) mobile.rechargeList.get(0)).getStatus());
        waitFor(() -> {
            // Each polling round moves the main looper 15 seconds ahead, running work posted for
            // that span, until the first row reads SUCCESS.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            return "SUCCESS".equals(((RechargeReportItem) mobile.rechargeList.get(0)).getStatus()) ? true : null;
        });
    }

    @Test
    public void rowShareComplaintAndDetails() {
        MobileRechargeActivity mobile = recharged();
        RechargeListAdapter adapter = (RechargeListAdapter) mobile.rechargeRecyclerView.getAdapter();
        // A holder of view type 7 is bound to row 0 by hand, so its icons can be clicked without
        // laying the list out.
        MobileRechargeBinding row = (MobileRechargeBinding) adapter.onCreateViewHolder(mobile.rechargeRecyclerView, 7);
        adapter.onBindViewHolder(row, 0);
        // The row's three icons get their drawables only after binding settles, so the clicks wait
        // for all three.
        waitFor(() -> row.shareIcon.getDrawable() != null && row.compliantIcon.getDrawable() != null && row.detailsIcon.getDrawable() != null);
        row.shareIcon.performClick();
        Intent share = shadowOf(mobile).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(NUMBER));
        row.detailsIcon.performClick();
        // The details dialog lists 28 rows for the recharge.
        ListView details = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listView_RechargeDetails);
        assertEquals(28, details.getAdapter().getCount());
        row.compliantIcon.performClick();
        AlertDialog complaint = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) complaint.findViewById(R.id.textInputEditText_Compliant_Message)).setText("Not credited");
        complaint.findViewById(R.id.materialButton_Compliant_Submit).performClick();
        // The complaint reply's message confirms registration. The complaint report opened next
        // lists that same message.
        assertTrue(message(complaint).contains("registered for recharge"));
        CompliantReportActivity report = open(CompliantReportActivity.class, R.id.recyclerView_Report);
        waitFor(() -> report.reportAdapter.getItemCount() == 1 ? true : null);
        assertEquals("Not credited", ((CompliantReportItem) report.reportAdapter.displayedItems.get(0)).getMessage());
    }

    @Test
    public void postpaidOperatorSetupFetchPayAndReset() {
        PostpaidRechargeActivity screen = open(PostpaidRechargeActivity.class, R.id.recyclerView_PostpaidRecharge);
        waitFor(() -> "POSTPAID operators live: Airtel Postpaid".equals(screen.notificationText.getText().toString()) ? true : null);
        pick(screen.operatorInput, "Airtel Postpaid");
        // Picking the operator shows the mobile-number row limited to 10 digits. The customer name
        // is disabled and both validation flags are on, so the bill has to be fetched.
        assertEquals(View.VISIBLE, screen.mobileNumberRow.getVisibility());
        assertEquals(10, ((InputFilter.LengthFilter) screen.mobileNumberInput.getFilters()[0]).getMax());
        assertTrue(!screen.customerNameInput.isEnabled() && screen.mobileNumberBillValidate && screen.amountSubmitValidate);
        screen.mobileNumberInput.setText(NUMBER);
        screen.fetchBillButton.performClick();
        // The fetched bill fills in the bill details, the customer name and an amount of 499.00.
        waitFor(() -> screen.billDetailView.getText().toString().contains("Bill Number: AP2401") ? true : null);
        assertEquals("Ravi Kumar", screen.customerNameInput.getText().toString());
        assertEquals("499.00", screen.amountInput.getText().toString());
        AlertDialog confirm = payConfirm(screen.payBillButton);
        screen.pinInput.setText("1234");
        screen.submitButton.performClick();
        assertTrue(message(confirm).startsWith("Recharge of 499.00 to " + NUMBER));
        // 5000 − 499 = 4501 is what the cloud key shows after the payment.
        assertEquals(4501.0, Double.parseDouble(((MyCloudValues) screen.getApplication()).getCloudKey()), 0.001);
        assertEquals(1, screen.rechargeListView.getAdapter().getItemCount());
        screen.resetButton.performClick();
        assertEquals("", screen.amountInput.getText().toString());
        // Reset empties the amount and hides the pay button again.
        assertEquals(View.GONE, screen.payBillButton.getVisibility());
    }

    @Test
    public void postpaidRefusesNoAmountWrongPinAndPastTheBalance() {
        PostpaidRechargeActivity screen = open(PostpaidRechargeActivity.class, R.id.recyclerView_PostpaidRecharge);
        pick(screen.operatorInput, "Airtel Postpaid");
        screen.mobileNumberInput.setText(NUMBER);
        screen.customerNameInput.setText("Ravi Kumar");
        screen.payBillButton.performClick();
        // With no amount, pay sets the field error instead of sending anything.
        assertEquals("Amount Required", screen.amountInput.getError().toString());
        ShadowAlertDialog.reset();
        // 6000 exceeds the seeded 5000 balance, so the reply reports Insufficient Balance.
        screen.amountInput.setText("6000");
        screen.payBillButton.performClick();
        assertTrue(message(null).contains("Insufficient Balance"));
        screen.amountInput.setText("499");
        AlertDialog confirm = payConfirm(screen.payBillButton);
        screen.pinInput.setText("9999");
        screen.submitButton.performClick();
        // A wrong PIN is refused in the confirm dialog and leaves the balance at 5000.
        assertTrue(message(confirm).contains("Invalid PIN"));
        assertEquals(5000.0, State.get().findUser(USER).balance, 0.001);
    }

    /** Taps pay (CONFIRM); returns the confirm dialog the reply opens. */
    private static AlertDialog payConfirm(View pay) {
        // After the reset, getLatestAlertDialog gives null until this tap's reply opens a dialog,
        // so the wait returns only that new dialog.
        ShadowAlertDialog.reset();
        pay.performClick();
        return waitFor(ShadowAlertDialog::getLatestAlertDialog);
    }

    /** Fills the form and taps RECHARGE; returns the CONFIRM dialog the reply opens. */
    private static AlertDialog confirm(MobileRechargeActivity mobile, String amount) {
        ShadowAlertDialog.reset();
        mobile.mobileInput.setText(NUMBER);
        // The amount is typed only after the lookup has set Airtel, so the recharge carries the
        // looked-up operator.
        waitFor(() -> "Airtel".equals(mobile.operatorInput.getText().toString()) ? true : null);
        mobile.amountInput.setText(amount);
        mobile.rechargeButton.performClick();
        // pinInput is set when the confirmation is built. Waiting on it keeps the returned alert
        // from being read before that.
        AlertDialog confirm = waitFor(() -> mobile.pinInput != null ? ShadowAlertDialog.getLatestAlertDialog() : null);
        assertEquals(NUMBER, mobile.mobileNumberValue.getText().toString());
        // The confirmation echoes the number and the recharge type RECHARGE.
        assertEquals("RECHARGE", mobile.rechargeTypeValue.getText().toString());
        return confirm;
    }

    private static MobileRechargeActivity recharged() {
        MobileRechargeActivity mobile = open(MobileRechargeActivity.class, R.id.recyclerView_MobileRecharge);
        AlertDialog confirm = confirm(mobile, "199");
        mobile.pinInput.setText("1234");
        mobile.submitButton.performClick();
        // A successful 199 recharge to NUMBER reports that amount with two decimals.
        assertTrue(message(confirm).startsWith("Recharge of 199.00 to " + NUMBER));
        // Waits until the history holds the new recharge, so callers can read row 0.
        waitFor(() -> mobile.rechargeList.isEmpty() ? null : true);
        return mobile;
    }
}
