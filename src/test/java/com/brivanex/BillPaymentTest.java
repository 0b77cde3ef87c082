/*
 * Drives the broadband and electricity payment screens through their own widgets, from the
 * dashboard tile to the result dialog. Each test picks an operator, fills fields and clicks
 * buttons, then checks the result title, the user's balance and what the stub server recorded in
 * State and RechargeEndpoints. Replies arrive asynchronously, so every wait goes through
 * Await.waitFor, which idles the main looper and polls for up to fifteen seconds before failing.
 * payWithPin holds the shared pay, PIN and submit sequence. resultTitle reads the newest alert
 * dialog, so it is called right after payWithPin returns.
 */
package com.brivanex;

import static com.brivanex.AppFlow.USER;
import static com.brivanex.AppFlow.message;
import static com.brivanex.AppFlow.open;
import static com.brivanex.AppFlow.pick;
import static com.brivanex.AppFlow.row;
import static com.brivanex.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.RechargeEndpoints;
import server.State;

/** Broadband and electricity bill payment, each opened from its dashboard tile, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {


    @Before
    public void start() {
        // Runs before every test, so each test starts from the same AppFlow setup.
        AppFlow.start();
    }

    @Test
    public void broadbandBillIsFetchedAndPaidThenResetClearsTheForm() {
        BroadbandRechargeActivity screen = open(BroadbandRechargeActivity.class, R.id.recyclerView_BroadbandRecharge);
        pick(screen.operatorInput, "ACT Fibernet");
        // For this operator the number row is expected to stay hidden, so only the account number
        // and customer mobile are filled.
        assertEquals(View.GONE, screen.numberRow.getVisibility());
        screen.accountNumberInput.setText("ACT000111222");
        screen.customerMobileInput.setText("9876500099");
        screen.fetchButton.performClick();
        // Polls until the fetched bill's number shows in the message view; returning null rather
        // than a value keeps waitFor polling.
        waitFor(() -> screen.messageTextView.getText().toString().contains("Bill Number: BB2401") ? true : null);
        payWithPin(screen.payButton, () -> screen.pinInput, () -> screen.mbConfirmBroadbandRecharge_Submit, "1234");
        assertEquals("SUCCESS", resultTitle());
        // The user starts at 5000, as DashboardTest shows, so 4201 means 799 was deducted for the
        // fetched bill.
        assertEquals(4201.0, State.get().findUser(USER).balance, 0.001);
        screen.resetButton.performClick();
        assertEquals("", screen.accountNumberInput.getText().toString());
        // Reset also hides the account number layout again, as it was before an operator was
        // picked.
        assertEquals(View.GONE, screen.accountNumberLayout.getVisibility());
        screen.fetchButton.performClick();
        // Right after reset the operator is empty, so fetch stops with a toast.
        assertEquals("Operator Required", ShadowToast.getTextOfLatestToast());
        // The history list loads asynchronously; its one row is the payment made above.
        waitFor(() -> screen.rvBroadbandRecharge_RechargeList.getAdapter().getItemCount() == 1 ? true : null);
        View row = row(screen.rvBroadbandRecharge_RechargeList, 0);
        row.findViewById(R.id.imageView_RechargeReportLayout_Share).performClick();
        // The share click starts a chooser, and the real share intent rides inside it under
        // EXTRA_INTENT, which is where its text is read.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("ACT000111222"));
        row.findViewById(R.id.imageView_RechargeReportLayout_Compliant).performClick();
        AlertDialog complaint = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) complaint.findViewById(R.id.textInputEditText_Compliant_Message)).setText("Line down");
        complaint.findViewById(R.id.materialButton_Compliant_Submit).performClick();
        assertTrue(message(complaint).contains("registered for recharge"));
    }

    @Test
    public void emsBroadbandLooksUpTheCustomerListsPlansAndIsPaid() {
        BroadbandRechargeActivity screen = open(BroadbandRechargeActivity.class, R.id.recyclerView_BroadbandRecharge);
        pick(screen.operatorInput, "EMSBROADBAND");
        screen.customerMobileInput.setText("9812300001");
        // setText does not move focus, so the focus listener is called directly with hasFocus
        // false to act as leaving the field, which starts the lookup by mobile number.
        screen.customerMobileInput.getOnFocusChangeListener().onFocusChange(screen.customerMobileInput, false);
        waitFor(() -> "Neha Verma".equals(screen.customerNameInput.getText().toString()) ? true : null);
        // The lookup also fills the amount, and 5000 less this 599 gives the 4401 checked after
        // payment.
        assertEquals("599.00", screen.amountInput.getText().toString());
        screen.fetchButton.performClick();
        // planDialog is null until the plans reply arrives, hence the null check before isShowing.
        waitFor(() -> screen.planDialog != null && screen.planDialog.isShowing() ? true : null);
        RecyclerView plans = screen.planDialog.findViewById(R.id.recyclerView_MyPlanLayout_MyPlanList);
        assertEquals(2, plans.getAdapter().getItemCount());
        screen.accountNumberInput.setText("EMS1001");
        payWithPin(screen.payButton, () -> screen.pinInput, () -> screen.mbConfirmBroadbandRecharge_Submit, "1234");
        assertEquals("SUCCESS", resultTitle());
        assertEquals(4401.0, State.get().findUser(USER).balance, 0.001);
    }

    @Test
    public void electricityPaidWithoutAFetchedBillCarriesTheCustomerMobile() {
        ElectricityRechargeActivity screen = open(ElectricityRechargeActivity.class, R.id.recyclerView_ElectricityRecharge);
        pick(screen.operatorInput, "BSES Rajdhani");
        screen.customerIdInput.setText("100200300999");
        screen.mobileInput.setText("9876500077");
        screen.amountInput.setText("250");
        payWithPin(screen.payButton, () -> screen.pinInput, () -> screen.submitButton, "1234");
        assertEquals("SUCCESS", resultTitle());
        // recharges().get(0) is the first recharge the stub recorded; with no bill fetched, the
        // mobile typed into the form must still reach it.
        assertEquals("9876500077", RechargeEndpoints.recharges().get(0).customerMobileNumber);
    }

    @Test
    public void electricityBillIsFetchedAndPaidAndRowsOfferActions() {
        ElectricityRechargeActivity screen = open(ElectricityRechargeActivity.class, R.id.recyclerView_ElectricityRecharge);
        pick(screen.operatorInput, "BSES Rajdhani");
        screen.customerIdInput.setText("100200300400");
        // Paying with an empty amount stops at field validation, before any fetch or dialog.
        screen.payButton.performClick();
        assertEquals("Amount Required", screen.amountInput.getError().toString());
        screen.fetchButton.performClick();
        waitFor(() -> screen.resultView.getText().toString().contains("Bill Number: EL2401") ? true : null);
        // customerNameValue is a plain field filled from the fetch reply, not a view.
        assertEquals("Sita Devi", screen.customerNameValue);
        screen.mobileInput.setText("9876500099");
        payWithPin(screen.payButton, () -> screen.pinInput, () -> screen.submitButton, "1234");
        assertEquals("SUCCESS", resultTitle());
        row(screen.rechargesRecyclerView, 0).findViewById(R.id.imageView_RechargeReportLayout_Details).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listView_RechargeDetails));
        // Granting READ_CONTACTS first lets the contact button start the picker instead of asking
        // for permission; phone_v2 is the phone contacts content type.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        screen.contactButton.performClick();
        assertEquals("vnd.android.cursor.dir/phone_v2", shadowOf(screen).getNextStartedActivity().getType());
        screen.resetButton.performClick();
        assertEquals("", screen.customerIdInput.getText().toString());
        // As on the broadband screen, reset hides the customer id row again.
        assertEquals(View.GONE, screen.customerIdRow.getVisibility());
    }

    /** Pay (CONFIRM), then the PIN and Submit in the confirm dialog (RECHARGE); waits for the result dialog. */
    private static void payWithPin(View pay, Supplier<TextView> pin, Supplier<View> submit, String value) {
        // Clearing Robolectric's dialog record first means the wait below can only return a dialog
        // the pay click opened, not one left from an earlier step.
        ShadowAlertDialog.reset();
        pay.performClick();
        AlertDialog confirm = waitFor(() -> ShadowAlertDialog.getLatestAlertDialog());
        // The PIN view and submit button are reached through suppliers because they belong to the
        // confirm dialog and only exist once it is showing.
        pin.get().setText(value);
        submit.get().performClick();
        // The step is done once a dialog newer than the confirm one exists; that dialog is the
        // result that resultTitle reads.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm ? true : null);
    }

    private static String resultTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when there is no dialog or no response title view, so a failed payment shows up as
        // a null title in the assertion rather than an exception.
        TextView title = dialog == null ? null : dialog.findViewById(R.id.textView_Response_Title);
        return title == null ? null : title.getText().toString();
    }
}
