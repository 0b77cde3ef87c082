/*
 * Opens the DTH recharge and DTH refresh screens through AppFlow and follows each form through
 * validation and the confirm dialog with its PIN. It then checks the balance change in the server
 * State, the history row and its actions, and the plans screen. confirm and recharged are shared
 * steps: confirm fills the form and returns the confirm dialog, and recharged also submits the
 * right PIN and waits for the history row. Await.started takes intents off the activity's queue,
 * passing over others, until the plans screen appears, so any intents it passes over are gone
 * afterwards.
 */
package com.brivanex;

import static com.brivanex.AppFlow.USER;
import static com.brivanex.AppFlow.message;
import static com.brivanex.AppFlow.open;
import static com.brivanex.Await.started;
import static com.brivanex.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

/** DTH recharge, its plans screen and DTH refresh, from the dashboard tiles on, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class DthTest {

    /**
     * One subscriber id serves every test and is checked against what the screens display and
     * share.
     */
    private static final String SUBSCRIBER = "1012345678";

    @Before
    public void start() {
        AppFlow.start();
    }

    @Test
    public void leavingTheSubscriberFieldFindsOperatorAndBestOffer() {
        DTHRechargeActivity dth = open(DTHRechargeActivity.class);
        // The notification text arrives from the server after the screen opens.
        waitFor(() -> "DTH operators live: Tata Play, Dish TV".equals(dth.notificationText.getText().toString()) ? true : null);
        dth.subscriberInput.setText(SUBSCRIBER);
        // Leaving the subscriber field looks up the operator and opens the plans screen.
        dth.subscriberInput.getOnFocusChangeListener().onFocusChange(dth.subscriberInput, false);
        Intent plans = waitFor(() -> started(dth, DTHPlanActivity.class));
        assertEquals("Tata Play", dth.operatorInput.getText().toString());
        // The plans screen is built from the captured intent, so it gets the extras the recharge
        // screen sent.
        DTHPlanActivity screen = Robolectric.buildActivity(DTHPlanActivity.class, plans).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        assertEquals("BEST OFFER", pager.getAdapter().getPageTitle(0));
        assertEquals("CUSTOMER INFO", pager.getAdapter().getPageTitle(1));
        assertEquals(SUBSCRIBER, screen.numberValueView.getText().toString());
        assertEquals("Tata Play", screen.operatorNameValueView.getText().toString());
    }

    @Test
    public void plansButtonFetchesTheOperatorsPlans() {
        DTHRechargeActivity dth = open(DTHRechargeActivity.class);
        dth.planButton.performClick();
        // Plans are refused with a field error until a subscriber id is given.
        assertEquals("SubscriberID Required", dth.subscriberInput.getError().toString());
        dth.subscriberInput.setText(SUBSCRIBER);
        dth.operatorInput.setText("Tata Play");
        dth.planButton.performClick();
        Intent plans = waitFor(() -> started(dth, DTHPlanActivity.class));
        assertEquals(DTHPlanActivity.class.getName(), plans.getComponent().getClassName());
        // The plans reply is passed raw in the response extra.
        assertTrue(plans.getStringExtra("response").contains("Hindi basic"));
    }

    @Test
    public void rechargeConfirmPinAndBalanceAndHistory() {
        DTHRechargeActivity dth = open(DTHRechargeActivity.class);
        AlertDialog confirm = confirm(dth, "299");
        dth.pinEditText.setText("1234");
        dth.submitButton.performClick();
        // The message is read from the confirm dialog, with the amount shown to two decimals.
        assertTrue(message(confirm).startsWith("Recharge of 299.00 to " + SUBSCRIBER));
        // 5000 less the 299 recharge leaves 4701.
        assertEquals(4701.0, State.get().findUser(USER).balance, 0.001);
        // The cloudKey field is expected to hold the new balance as "4701.0", unlike the
        // two-decimal form the dashboard shows.
        assertEquals("4701.0", ((MyCloudValues) dth.getApplication()).cloudKey);
        assertEquals(1, dth.rechargeRecyclerView.getAdapter().getItemCount());
        // A new recharge starts as PENDING; the polling test below waits for it to settle.
        assertEquals("PENDING", ((RechargeReportItem) dth.rechargeList.get(0)).getStatus());
    }

    @Test
    public void rechargeRefusals() {
        DTHRechargeActivity dth = open(DTHRechargeActivity.class);
        // An empty form reports all three problems at once: two field errors and an operator
        // toast.
        dth.rechargeButton.performClick();
        assertEquals("Subscriber Number Required", dth.subscriberInput.getError().toString());
        assertEquals("Amount Required", dth.amountInput.getError().toString());
        assertEquals("Operator Required", ShadowToast.getTextOfLatestToast());
        AlertDialog confirm = confirm(dth, "299");
        dth.submitButton.performClick();
        assertEquals("Pin Required", dth.pinEditText.getError().toString());
        dth.pinEditText.setText("9999");
        dth.submitButton.performClick();
        // A wrong PIN is answered in the confirm dialog and leaves the balance at 5000.
        assertEquals("Invalid PIN", message(confirm));
        assertEquals(5000.0, State.get().findUser(USER).balance, 0.001);
        // Reset, so the insufficient-balance reply is the only dialog on record for message(null).
        ShadowAlertDialog.reset();
        // 999999 is far above the 5000 balance.
        dth.amountInput.setText("999999");
        dth.rechargeButton.performClick();
        assertEquals("Insufficient Balance", message(null));
    }

    @Test
    public void pendingRechargeIsPolledUntilSettled() {
        DTHRechargeActivity dth = recharged();
        waitFor(() -> {
            // Each poll moves the looper clock on by fifteen seconds so the screen's timed status
            // checks run; waitFor stops at the first poll that sees SUCCESS.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            return "SUCCESS".equals(((RechargeReportItem) dth.rechargeList.get(0)).getStatus()) ? true : null;
        });
    }

    @Test
    public void rowShareComplaintAndDetails() {
        DTHRechargeActivity dth = recharged();
        RechargeListAdapter adapter = (RechargeListAdapter) dth.rechargeRecyclerView.getAdapter();
        // The row holder is created and bound by hand, so its icons can be clicked without laying
        // out the list.
        DthRechargeBinding row = (DthRechargeBinding) adapter.onCreateViewHolder(dth.rechargeRecyclerView, 4);
        adapter.onBindViewHolder(row, 0);
        row.shareImage.performClick();
        Intent share = shadowOf(dth).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Subscriber ID/Mobile No.:\n" + SUBSCRIBER));
        row.detailsImage.performClick();
        ListView details = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listView_RechargeDetails);
        // The details dialog lists 28 entries for one recharge.
        assertEquals(28, details.getAdapter().getCount());
        row.compliantImage.performClick();
        AlertDialog complaint = ShadowAlertDialog.getLatestAlertDialog();
        complaint.findViewById(R.id.materialButton_Compliant_Submit).performClick();
        // Submitting an empty complaint stops at a field error.
        assertEquals("Compliant Message Required", ((TextInputEditText) complaint.findViewById(R.id.textInputEditText_Compliant_Message)).getError().toString());
        ((TextView) complaint.findViewById(R.id.textInputEditText_Compliant_Message)).setText("Not credited");
        complaint.findViewById(R.id.materialButton_Compliant_Submit).performClick();
        // The reply opens a new dialog; its response title view is returned once the newest dialog
        // is no longer the complaint one.
        TextView message = waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != complaint ? (TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textView_Response_Title) : null);
        assertEquals("COMPLIANT RESPONSE", message.getText().toString());
    }

    @Test
    public void refreshLooksUpTheCustomerAndSendsTheRefresh() {
        DTHRefreshActivity refresh = open(DTHRefreshActivity.class);
        refresh.submitButton.performClick();
        // Submitting with no subscriber stops at a field error.
        assertEquals("Subscriber Number Required", refresh.subscriberNumberInput.getError().toString());
        refresh.subscriberNumberInput.setText(SUBSCRIBER);
        refresh.subscriberNumberInput.getOnFocusChangeListener().onFocusChange(refresh.subscriberNumberInput, false);
        // The customer info text becomes visible only after the lookup reply.
        waitFor(() -> refresh.customerInfoText.getVisibility() == View.VISIBLE ? true : null);
        assertTrue(refresh.customerInfoText.getText().toString().contains("Meena Iyer"));
        assertEquals("Tata Play", refresh.operatorInput.getText().toString());
        refresh.submitButton.performClick();
        // lastResult stays empty until the refresh reply arrives.
        waitFor(() -> refresh.lastResult.isEmpty() ? null : true);
        assertEquals("Refresh 1 sent to Tata Play for " + SUBSCRIBER + " (Meena Iyer)", refresh.resultText.getText().toString());
        refresh.operatorInput.setText("Dish TV");
        refresh.submitButton.performClick();
        // Switching to an operator that does not hold this subscriber yields a refusal naming Dish
        // TV.
        waitFor(() -> refresh.lastResult.contains("is not on Dish TV") ? true : null);
    }

    /** Fills the form and taps RECHARGE; returns the CONFIRM dialog the reply opens. */
    private static AlertDialog confirm(DTHRechargeActivity dth, String amount) {
        // Reset, so the wait below returns only the confirm dialog this recharge opens.
        ShadowAlertDialog.reset();
        dth.subscriberInput.setText(SUBSCRIBER);
        dth.amountInput.setText(amount);
        dth.operatorInput.setText("Tata Play");
        dth.rechargeButton.performClick();
        // pinEditText is null until the confirm dialog is built, so it marks that the dialog is
        // ready.
        AlertDialog confirm = waitFor(() -> dth.pinEditText != null ? ShadowAlertDialog.getLatestAlertDialog() : null);
        assertEquals(SUBSCRIBER, dth.mobileNumberValue.getText().toString());
        // The PIN field must be visible in the confirm dialog before a caller types into it.
        assertEquals(View.VISIBLE, dth.pinInputLayout.getVisibility());
        return confirm;
    }

    private static DTHRechargeActivity recharged() {
        DTHRechargeActivity dth = open(DTHRechargeActivity.class);
        confirm(dth, "299");
        dth.pinEditText.setText("1234");
        dth.submitButton.performClick();
        // Waits for the history row the submit adds; the tests that need that row start from here.
        waitFor(() -> dth.rechargeList.isEmpty() ? null : true);
        return dth;
    }
}
