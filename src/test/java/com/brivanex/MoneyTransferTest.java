/*
 * Drives the Money Transfer screen against the stub server, from sender lookup through OTP entry,
 * beneficiary and bank picking, account verification, transfer with PIN, and the history row
 * actions. The helpers build on one another: open() signs in and reaches the screen,
 * senderLoaded() adds the sender's OTP step and waits for the beneficiary dialog, and
 * transferred() adds a 500 transfer confirmed with PIN 1234. Several assertions read the server's
 * State and the OTPs PaymentEndpoints recorded. Dialogs are found through the latest-dialog
 * shadows, so ShadowDialog or ShadowAlertDialog is reset before each tap whose new dialog must be
 * the one found.
 */
package com.brivanex;

import static com.brivanex.AppFlow.clickRow;
import static com.brivanex.Await.dialogWith;
import static com.brivanex.Await.settle;
import static com.brivanex.Await.title;
import static com.brivanex.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.PaymentEndpoints;
import server.ReportEndpoints;
import server.State;

/** Money transfer from its dashboard tile on, against stubs/server (data.json seeds sender 9811111111, verified, with two beneficiaries). */
@RunWith(RobolectricTestRunner.class)
public class MoneyTransferTest {

    /**
     * RETAILER is the seeded user whose balance and notification are checked. SENDER is the seeded
     * remitter typed into the mobile field.
     */
    static final String RETAILER = "9876543210", SENDER = "9811111111";

    @Before
    public void start() {
        // Runs before every test, so each test begins from what AppFlow.start() sets up rather
        // than from an earlier test's leftovers.
        AppFlow.start();
    }

    @Test
    public void notificationLineOnOpen() {
        MoneyTransferActivity screen = open();
        // The notification line fills in after the screen opens, so the test waits for non-empty
        // text before comparing it with the seeded user's notification.
        waitFor(() -> screen.notificationText.getText().length() > 0 ? true : null);
        assertEquals(State.get().findUser(RETAILER).notification, screen.notificationText.getText().toString());
        assertEquals("Money Transfer", screen.getTitle().toString());
    }

    @Test
    public void knownSenderVerifiedWithOtpAndUnknownSenderAdded() {
        MoneyTransferActivity screen = senderLoaded();
        assertEquals("Sunil Sharma", screen.senderNameTextView.getText().toString());
        assertEquals("₹25000.00", screen.limitTextView.getText().toString());
        assertEquals(2, screen.beneficiaryList.size());
        // The beneficiary dialog is closed and the dialog shadow cleared, so the add-sender dialog
        // that the unknown number brings up is the latest dialog and dialogWith can find it.
        screen.beneficiaryDialog.dismiss();
        ShadowDialog.reset();
        screen.mobileInput.setText("9822222222");
        // An unknown mobile number brings up the add-sender dialog with the typed number already
        // filled in, which the next assertion checks.
        Dialog add = waitFor(() -> dialogWith(R.id.textInputEditText_AddSender_FristName));
        assertEquals("9822222222", ((EditText) add.findViewById(R.id.textInputEditText_AddSender_MobileNumber)).getText().toString());
        ((EditText) add.findViewById(R.id.textInputEditText_AddSender_FristName)).setText("Kiran");
        ((EditText) add.findViewById(R.id.textInputEditText_AddSender_LastName)).setText("Rao");
        ((EditText) add.findViewById(R.id.textInputEditText_AddSender_PinCode)).setText("560001");
        // The shadow is cleared again so the OTP dialog that opens after submit is found, not the
        // add-sender dialog.
        ShadowDialog.reset();
        add.findViewById(R.id.materialButton_AddSender_Submit).performClick();
        enterOtp("9822222222");
        waitFor(() -> "Kiran Rao".equals(screen.senderNameTextView.getText().toString()) ? true : null);
    }

    @Test
    public void wrongSenderOtpIsRefused() {
        MoneyTransferActivity screen = open();
        screen.mobileInput.setText(SENDER);
        Dialog otp = waitFor(() -> dialogWith(R.id.textInputEditText_MoneyTransferOTP_OTP));
        ((EditText) otp.findViewById(R.id.textInputEditText_MoneyTransferOTP_OTP)).setText("000000");
        otp.findViewById(R.id.materialButton_MoneyTransferOTP_Submit).performClick();
        // Lets the refusal arrive. The sender details then stay hidden and beneficiaryList is
        // still null, because no list was loaded.
        settle();
        assertEquals(View.GONE, screen.senderDetailsLayout.getVisibility());
        assertNull(screen.beneficiaryList);
    }

    @Test
    public void bankPickedAndBeneficiarySelectedAfterSearchThenDeletedWithOtp() {
        MoneyTransferActivity screen = senderLoaded();
        ((EditText) screen.beneficiaryDialog.findViewById(R.id.editText_BankLayout_Search)).setText("Vikas");
        // The search narrows the list, so row 0 is the searched beneficiary. Its Select button
        // copies that account and IFSC into the form.
        clickRow(screen.beneficiaryDialog.findViewById(R.id.recyclerView_BankList), 0, R.id.materialButton_BeneficiaryList_Select);
        assertEquals("987654321098", screen.accountNumberInput.getText().toString());
        assertEquals("HDFC0000001", screen.ifscInput.getText().toString());

        // Picking a bank from the bank dialog replaces the IFSC that came from the beneficiary
        // with the chosen bank's own code.
        screen.bankNameInput.performClick();
        ((EditText) screen.bankDialog.findViewById(R.id.editText_BankLayout_Search)).setText("ICICI");
        clickRow(screen.bankDialog.findViewById(R.id.recyclerView_BankList), 0, R.id.cardView_BankList_ID);
        assertEquals("ICICI Bank", screen.bankNameInput.getText().toString());
        assertEquals("ICIC0000001", screen.ifscInput.getText().toString());

        screen.findViewById(R.id.materialButton_MoneyTransfer_Beneficiaries).performClick();
        // Cleared so that the OTP dialog the delete opens is the latest one. The delete goes
        // through only after enterOtp submits SENDER's recorded OTP.
        ShadowDialog.reset();
        clickRow(screen.beneficiaryDialog.findViewById(R.id.recyclerView_BankList), 1, R.id.materialButton_BeneficiaryList_Delete);
        enterOtp(SENDER);
        // After the delete, one of the two seeded beneficiaries remains.
        waitFor(() -> screen.beneficiaryList.size() == 1 ? true : null);
        assertEquals("Anita Sharma", ((InstantPayBeneficiaryReportItem) screen.beneficiaryList.get(0)).getName());
    }

    @Test
    public void verifyAccountFillsTheBeneficiaryName() {
        MoneyTransferActivity screen = senderLoaded();
        fillAccount(screen, "123456789012", "123456789012");
        screen.findViewById(R.id.materialButton_MoneyTransfer_Verify).performClick();
        // Verify first asks for confirmation in an alert dialog. Its positive button sends the
        // request, and the reply fills in the beneficiary name.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Anita Sharma".equals(screen.beneficiaryNameInput.getText().toString()) ? true : null);
    }

    @Test
    public void accountsThatDifferAreRefused() {
        MoneyTransferActivity screen = senderLoaded();
        fillAccount(screen, "123456789012", "123456789013");
        screen.findViewById(R.id.materialButton_MoneyTransfer_Verify).performClick();
        // The mismatch is caught on the screen before any request, so the error is already set
        // when the click returns.
        assertEquals("Account & Confirm Account Number Not Same", screen.confirmAccountNumberInput.getError().toString());
    }

    @Test
    public void amountPastTheSenderLimitIsRefused() {
        MoneyTransferActivity screen = senderLoaded();
        fillAccount(screen, "123456789012", "123456789012");
        screen.beneficiaryNameInput.setText("Anita Sharma");
        screen.amountInput.setText("30000");
        screen.findViewById(R.id.materialButton_MoneyTransfer_Submit).performClick();
        // 30000 exceeds the sender's 25000.00 limit shown after lookup, and the refusal is
        // reported as an error on the amount field.
        assertEquals("Remitter Balance is 25000.00", screen.amountInput.getError().toString());
    }

    @Test
    public void transferConfirmedWithPinDebitsTheWallet() {
        MoneyTransferActivity screen = transferred();
        // The 500 transfer leaves the retailer's DMR balance at 1500.0 on the server. The
        // application's cloud secret holds the same value as a string.
        assertEquals(1500.0, State.get().findUser(RETAILER).dmrBalance, 0.001);
        assertEquals("1500.0", ((MyCloudValues) screen.getApplication()).getCloudSecret());
        assertEquals(1, screen.rechargesRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void historyRefreshThenRowShareComplaintAndDetails() {
        MoneyTransferActivity screen = transferred();
        // Removing the adapter means the wait below passes only once Refresh installs a fresh
        // adapter with the one transfer in it.
        screen.rechargesRecyclerView.setAdapter(null);
        screen.findViewById(R.id.materialButton_MoneyTransfer_Refresh).performClick();
        RecyclerView history = screen.rechargesRecyclerView;
        waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1 ? true : null);
        clickRow(history, 0, R.id.imageView_RechargeReportLayout_Share);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The share tap starts a chooser. The shared text sits in the intent wrapped under
        // EXTRA_INTENT and includes the amount 500.0.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("500.0"));
        ShadowDialog.reset();
        clickRow(history, 0, R.id.imageView_RechargeReportLayout_Compliant);
        Dialog complaint = waitFor(() -> dialogWith(R.id.textInputEditText_Compliant_Message));
        ((EditText) complaint.findViewById(R.id.textInputEditText_Compliant_Message)).setText("Not credited");
        ShadowAlertDialog.reset();
        complaint.findViewById(R.id.materialButton_Compliant_Submit).performClick();
        // Waits for the alert titled COMPLIANT RESPONSE, then checks that the server stored
        // exactly one complaint.
        waitFor(() -> title("COMPLIANT RESPONSE"));
        assertEquals(1, ReportEndpoints.complaints().size());
        ShadowDialog.reset();
        clickRow(history, 0, R.id.imageView_RechargeReportLayout_Details);
        ListView details = waitFor(() -> dialogWith(R.id.listView_RechargeDetails)).findViewById(R.id.listView_RechargeDetails);
        // The details dialog's list holds 28 rows for the transfer.
        assertEquals(28, details.getAdapter().getCount());
    }

    /** Signs in, taps the Money Transfer tile of the dashboard and opens what it starts. */
    MoneyTransferActivity open() {
        return AppFlow.open(MoneyTransferActivity.class);
    }

    /** Looks up the seeded sender and verifies it with the OTP the server sent. */
    MoneyTransferActivity senderLoaded() {
        MoneyTransferActivity screen = open();
        ShadowDialog.reset();
        screen.mobileInput.setText(SENDER);
        enterOtp(SENDER);
        // beneficiaryDialog stays null until the sender is verified and its beneficiaries are
        // loaded, so waiting for it marks the end of the lookup.
        waitFor(() -> screen.beneficiaryDialog);
        return screen;
    }

    /** A transfer of 500 to the seeded beneficiary, confirmed with the PIN; the reply dialog shown. */
    MoneyTransferActivity transferred() {
        MoneyTransferActivity screen = senderLoaded();
        fillAccount(screen, "123456789012", "123456789012");
        screen.beneficiaryNameInput.setText("Anita Sharma");
        screen.amountInput.setText("500");
        screen.findViewById(R.id.materialButton_MoneyTransfer_Submit).performClick();
        // submitButton is set only when the confirmation with the PIN field is built. The amount
        // it echoes is shown with two decimals, so 500 becomes 500.00.
        waitFor(() -> screen.submitButton);
        assertEquals("500.00", screen.amountValueView.getText().toString());
        screen.pinEditText.setText("1234");
        // Cleared so that title() matches the reply dialog this PIN submit opens.
        ShadowAlertDialog.reset();
        screen.submitButton.performClick();
        waitFor(() -> title("RECHARGE RESPONSE"));
        return screen;
    }

    static void enterOtp(String mobile) {
        // Reads the OTP the stub last recorded for this mobile, so any flow that sends an OTP to
        // that number can pass its check.
        Dialog otp = waitFor(() -> dialogWith(R.id.textInputEditText_MoneyTransferOTP_OTP));
        ((EditText) otp.findViewById(R.id.textInputEditText_MoneyTransferOTP_OTP)).setText(PaymentEndpoints.lastOtp(mobile));
        otp.findViewById(R.id.materialButton_MoneyTransferOTP_Submit).performClick();
    }

    static void fillAccount(MoneyTransferActivity screen, String account, String confirm) {
        screen.accountNumberInput.setText(account);
        screen.confirmAccountNumberInput.setText(confirm);
        // Bank name and IFSC are typed in directly, so these tests need no bank dialog. Callers
        // choose whether account and confirm match.
        screen.bankNameInput.setText("State Bank of India");
        screen.ifscInput.setText("SBIN0000001");
    }
}
