/*
 * Drives the wallet screens in Robolectric against the in-process server state and checks both
 * what each screen shows and the balances that `State` records afterwards. Each test opens a
 * screen through `AppFlow`, fills its fields directly and clicks its buttons. It then waits with
 * `waitFor`, whose lambdas give null for "not yet" and a value to stop, and which returns that
 * value. `tick` advances the main looper's timers in one-second steps so that status polling
 * reaches the server. Every balance asserted is a starting figure plus or minus the amount the
 * test sends.
 */
package com.brivanex;

import static com.brivanex.AppFlow.clickRow;
import static com.brivanex.AppFlow.open;
import static com.brivanex.Await.dialogWith;
import static com.brivanex.Await.settle;
import static com.brivanex.Await.title;
import static com.brivanex.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.PaymentEndpoints;
import server.State;

/** Add balance, pay a user, payment requests and EMS pay, each from its dashboard tile, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Mobile numbers used as keys for `State.findUser`. Screens opened without credentials act as
     * `RETAILER`, since the add-balance, request and EMS tests assert changes to that user.
     * `DISTRIBUTOR` signs in explicitly for payments.
     */
    static final String RETAILER = "9876543210", DISTRIBUTOR = "9800000010";

    @Before
    public void start() {
        // Runs before every test, so each test expects the same starting balances: retailer 5000
        // and distributor 25000.
        AppFlow.start();
    }

    AddBalanceRequestActivity addBalance() {
        AddBalanceRequestActivity screen = open(AddBalanceRequestActivity.class);
        // The range limits arrive from the server after the screen opens, so a submit before
        // `maxAmount` is set would be checked against zero limits.
        waitFor(() -> screen.maxAmount > 0 ? true : null);
        return screen;
    }

    @Test
    public void balanceAndRangeOnOpenAndAmountOutsideRefused() {
        AddBalanceRequestActivity screen = addBalance();
        assertEquals("₹ 5000.00", screen.balanceTextView.getText().toString());
        screen.amountInput.setText("50");
        screen.findViewById(R.id.materialButton_AddBalance_Submit).performClick();
        // An amount of 50 parses but lies below the loaded range, so it gives the range error
        // rather than the parse error.
        assertEquals("Check Amount Range", screen.amountInput.getError().toString());
        // "." cannot be parsed as a number, which exercises the other refusal path.
        screen.amountInput.setText(".");
        screen.findViewById(R.id.materialButton_AddBalance_Submit).performClick();
        assertEquals("Invalid Amount", screen.amountInput.getError().toString());
    }

    @Test
    public void qrPaymentIsCreditedOnlyOncePaid() {
        AddBalanceRequestActivity screen = addBalance();
        screen.amountInput.setText("500");
        screen.findViewById(R.id.materialButton_AddBalance_Submit).performClick();
        dialogWith(R.id.materialButton_ConfirmAddBalance_Submit).findViewById(R.id.materialButton_ConfirmAddBalance_Submit).performClick();
        Dialog qr = waitFor(() -> dialogWith(R.id.imageView_ConfirmQRCode_QRCode));
        // Two seconds of polling while the order is still unpaid: the QR dialog must stay open and
        // the balance must stay at 5000.
        tick(2);
        assertTrue(qr.isShowing());
        assertEquals(5000.0, State.get().findUser(RETAILER).balance, 0.001);
        // Marks as paid the order the app just created, so the next status check the app makes
        // sees the payment.
        PaymentEndpoints.markPaid(PaymentEndpoints.lastOrderId());
        tick(10);
        waitFor(() -> qr.isShowing() ? null : true);
        // 5000 + 500 = 5500, credited once by the server when the paid status is seen.
        assertEquals(5500.0, State.get().findUser(RETAILER).balance, 0.001);
        // The label refreshes from a later reply, so it is awaited separately from the server-side
        // balance.
        waitFor(() -> "₹ 5500.00".equals(screen.balanceTextView.getText().toString()) ? true : null);
        assertEquals(1, screen.requestsRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void upiAppResultStartsTheStatusCheck() {
        AddBalanceRequestActivity screen = addBalance();
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "upi.app";
        app.activityInfo.name = "upi.app.Pay";
        // Registers an app for the chooser intent; without a resolvable target the chooser would
        // have nothing to start.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), app);
        screen.deepLinkCheckBox.setChecked(true);
        screen.dmrWalletOption.setChecked(true);
        screen.amountInput.setText("300");
        screen.findViewById(R.id.materialButton_AddBalance_Submit).performClick();
        dialogWith(R.id.materialButton_ConfirmAddBalance_Submit).findViewById(R.id.materialButton_ConfirmAddBalance_Submit).performClick();
        Intent chooser = waitFor(() -> shadowOf(screen).getNextStartedActivityForResult()).intent;
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString().startsWith("upi://pay"));
        PaymentEndpoints.markPaid(PaymentEndpoints.lastOrderId());
        // Hands the screen the UPI app's result; a "Status" of SUCCESS is what starts the status
        // check named in the test.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("Status", "SUCCESS"));
        tick(2);
        // The DMR wallet option routes the credit to `dmrBalance`: 2300 after a 300 top-up means
        // the retailer's DMR balance starts at 2000.
        waitFor(() -> State.get().findUser(RETAILER).dmrBalance == 2300.0 ? true : null);
    }

    @Test
    public void payAUserPickedFromTheList() {
        PaymentActivity pay = open(PaymentActivity.class, DISTRIBUTOR, "Dist@1234");
        pay.findViewById(R.id.imageView_Payment_UserList).performClick();
        Intent pick = shadowOf(pay).getNextStartedActivityForResult().intent;
        // Builds the picker from the exact intent the payment screen started, so its extras match
        // a real launch.
        ToUserListActivity list = Robolectric.buildActivity(ToUserListActivity.class, pick).setup().get();
        clickRow(list.recyclerView, 0, R.id.cardview_ToUserListLayout_ID);
        Intent picked = shadowOf(list).getResultIntent();
        // Feeds the picker's result back under the original request intent, as the framework would
        // on return.
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals("U1002", pay.editTextToUserId.getText().toString());
        // Setting the text fires no focus change, so the focus-loss listener that looks up the
        // recipient's name is called by hand.
        pay.editTextToUserId.getOnFocusChangeListener().onFocusChange(pay.editTextToUserId, false);
        waitFor(() -> "Ravi Kumar".equals(pay.textToUserName.getText().toString()) ? true : null);
        pay.editTextAmount.setText("1000");
        assertEquals("1000.00", pay.editTextTotalAmount.getText().toString());
        assertEquals("One Thousand Rupees Only", pay.textAmountInWords.getText().toString());
        // A discount of 150 % of 1000 is 1500, so the total becomes 1000 - 1500 = -500.00 and the
        // amount-in-words line is cleared for a negative total.
        pay.editTextDiscountPercentage.setText("150");
        assertEquals("-500.00", pay.editTextTotalAmount.getText().toString());
        assertEquals("", pay.textAmountInWords.getText().toString());
        pay.editTextDiscountPercentage.setText("");
        // Clears Robolectric's record of earlier dialogs so `title` finds the dialog that this
        // payment opens.
        ShadowDialog.reset();
        pay.findViewById(R.id.materialButton_Payment_Submit).performClick();
        // The first click opens the confirmation step; `buttonSubmit` confirms the payment and
        // sends it.
        pay.buttonSubmit.performClick();
        waitFor(() -> title("PAYMENT RESPONSE"));
        // Moves 1000 from the distributor (25000 to 24000) to the picked user U1002, whose balance
        // goes from 5000 to 6000 under `RETAILER`.
        assertEquals(24000.0, State.get().findUser(DISTRIBUTOR).balance, 0.001);
        assertEquals(6000.0, State.get().findUser(RETAILER).balance, 0.001);
        assertEquals(1, pay.paymentsRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void paymentWithoutRecipientIsRefused() {
        PaymentActivity pay = open(PaymentActivity.class, DISTRIBUTOR, "Dist@1234");
        pay.editTextAmount.setText("1000");
        pay.findViewById(R.id.materialButton_Payment_Submit).performClick();
        // With no recipient picked, the refusal comes back in the response dialog rather than as a
        // field error.
        pay.buttonSubmit.performClick();
        waitFor(() -> title("PAYMENT RESPONSE"));
        assertEquals("Select a user from your list", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The unchanged 25000 shows that the server moved no money.
        assertEquals(25000.0, State.get().findUser(DISTRIBUTOR).balance, 0.001);
    }

    PaymentRequestActivity paymentRequest() {
        PaymentRequestActivity screen = open(PaymentRequestActivity.class);
        screen.userInput.setText("U1001/Asha Distributors");
        // `setText` alone does not count as choosing a suggestion, so the item click is fired by
        // hand; that click is what loads the banks.
        screen.userInput.getOnItemClickListener().onItemClick(null, screen.userInput, 0, 0);
        // The bank list has to finish loading before an entry from it can be placed in the bank
        // field.
        waitFor(() -> screen.bankList.size() == 4 ? true : null);
        screen.bankInput.setText(screen.bankList.get(1));
        screen.paymentModeInput.setText("IMPS");
        screen.bankDetailsInput.setText("SBI 1234");
        screen.amountInput.setText("2000");
        // The reference is left empty so each caller decides whether to supply it.
        return screen;
    }

    @Test
    public void paymentRequestSentWithBankModeAndReference() {
        PaymentRequestActivity screen = paymentRequest();
        screen.referenceInput.setText("UTR778899");
        screen.findViewById(R.id.materialButton_PaymentRequest_Submit).performClick();
        waitFor(() -> screen.requestsRecyclerView.getAdapter() != null && screen.requestsRecyclerView.getAdapter().getItemCount() == 1 ? true : null);
        // A payment request is only recorded, so the retailer's balance stays at 5000.
        assertEquals(5000.0, State.get().findUser(RETAILER).balance, 0.001);
    }

    @Test
    public void paymentRequestWithoutReferenceIsRefused() {
        PaymentRequestActivity screen = paymentRequest();
        screen.findViewById(R.id.materialButton_PaymentRequest_Submit).performClick();
        assertEquals("Reference Number Required", screen.referenceInput.getError().toString());
    }

    @Test
    public void paymentRequestWithNothingPickedIsRefused() {
        PaymentRequestActivity screen = open(PaymentRequestActivity.class);
        screen.findViewById(R.id.materialButton_PaymentRequest_Submit).performClick();
        // With every field empty, all three picker toasts must appear from a single submit.
        assertTrue(ShadowToast.showedToast("Select User") && ShadowToast.showedToast("Select Bank") && ShadowToast.showedToast("Select Modes Of Payment"));
        screen.findViewById(R.id.materialButton_PaymentRequest_Reset).performClick();
        // Forgets the first round of toasts so the next assertion sees only those raised by the
        // second submit.
        ShadowToast.reset();
        screen.amountInput.setText("2000");
        screen.bankDetailsInput.setText("SBI 1234");
        screen.referenceInput.setText("UTR778899");
        // The typed fields are now filled but the user, bank and mode pickers are not, so the same
        // three toasts are still expected.
        screen.findViewById(R.id.materialButton_PaymentRequest_Submit).performClick();
        assertTrue(ShadowToast.showedToast("Select User") && ShadowToast.showedToast("Select Bank") && ShadowToast.showedToast("Select Modes Of Payment"));
    }

    @Test
    public void emsBillPaidFromTheWallet() {
        EMSPayActivity ems = open(EMSPayActivity.class);
        ems.billNumberInput.setText("EMS-4411");
        ems.amountInput.setText("250");
        ems.findViewById(R.id.materialButton_EMSPay_Submit).performClick();
        // The first click only shows a confirmation with the payment type; nothing is charged
        // until `submitButton` is clicked.
        assertEquals("DEBIT", ems.paymentTypeValue.getText().toString());
        ems.submitButton.performClick();
        waitFor(() -> ems.paymentsRecyclerView.getAdapter() != null && ems.paymentsRecyclerView.getAdapter().getItemCount() == 1 ? true : null);
        // 5000 - 250 = 4750, debited from the retailer's main wallet.
        assertEquals(4750.0, State.get().findUser(RETAILER).balance, 0.001);
    }

    /** Lets the timers tick for the given seconds, one at a time, with the HTTP replies between. */
    static void tick(int seconds) {
        // One-second steps with `settle` after each let the reply to one timer's request be
        // handled before the next second's timers run. For example, `tick(10)` gives ten
        // poll-and-reply rounds rather than one jump over all ten seconds.
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
        }
    }
}
