/*
 * Turns each server reply string into screen updates for one of several activities: add balance,
 * DTH recharge, mobile recharge, money transfer and payment request, plus the QR payment check on
 * the add balance screen. An instance is built with the target activity, a numeric kind and up to
 * four context values, then handed to the network layer as a Volley string listener. onResponse,
 * or onResult, sends the reply by kind to one private handler, which parses it as JSON and
 * branches on Status, StatusDescription and StatusType. Depending on the branch, the handler fills
 * activity fields and recycler lists, opens a confirm, OTP, add sender or QR dialog, or sends a
 * follow-up request. Each handler casts the activity to the screen type for its kind, so kind and
 * activity must match. The add balance handler stores orderId and qrTimer on the activity, and the
 * QR check handler later reads them.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import com.android.volley.Response;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Server response callback shared by the add balance, recharge, money transfer and payment request screens;
 * {@code kind} selects which screen's handler runs.
 */
public final class MoneyTransferParams implements Response.Listener<String> {
    /**
     * Selects the handler in onResponse: 0 add balance, 1 DTH recharge, 2 mobile recharge, 3 money
     * transfer, 4 payment request; every other value, including the 5 the QR constructor sets,
     * reaches the QR payment handler.
     */
    public final int kind;
    /**
     * The screen the reply updates; each handler casts it to the activity type its kind expects,
     * so passing a different activity for a kind makes every field access in that handler fail.
     */
    public final AppCompatActivity activity;
    /**
     * Typed as Object because its meaning depends on kind: kinds 0, 3 and 4 cast it to String and
     * forward it, while kinds 1, 2 and 5 cast it to AlertDialog and dismiss it; those dismiss
     * casts sit inside try blocks whose empty catch swallows a null or wrong type.
     */
    public final Object dialog;
    /**
     * Kind 0 parses it with Double.parseDouble for the QR amount text, so it must be numeric
     * there; kinds 4 and 5 pass it as the first sendRequest argument, while the kind 0 follow-up
     * calls start from number instead and never forward amount.
     */
    public final String amount;
    /**
     * Forwarded unchanged to the follow-up sendRequest: second argument for kinds 4 and 5, first
     * argument for kind 0.
     */
    public final String number;
    /**
     * Forwarded unchanged to the follow-up sendRequest: third argument for kinds 4 and 5, second
     * argument for kind 0.
     */
    public final String reference;

    /**
     * Builds the callback of any other kind for its screen. For kinds 0, 3 and 4 dialog is a
     * String (request data or the sender mobile); for kinds 1 (DTH) and 2 (mobile) an AlertDialog
     * or null, and amount, number and reference carry the user name, password and device id.
     */
    public MoneyTransferParams(AppCompatActivity activity, int kind, Object dialog, String amount, String number, String reference) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.amount = amount;
        this.number = number;
        this.reference = reference;
    }

    /**
     * Builds the QR payment check callback: kind is fixed at 5 so onResponse reaches
     * handleQrPaymentResponse, which dismisses qrDialog and passes amount, number and reference,
     * in that order, to the activity's sendRequest together with the stored orderId.
     */
    public MoneyTransferParams(AddBalanceRequestActivity addBalanceActivity, AlertDialog qrDialog, String amount, String number, String reference) {
        kind = 5;
        activity = addBalanceActivity;
        dialog = qrDialog;
        this.amount = amount;
        this.number = number;
        this.reference = reference;
    }

    /**
     * Entry point the network layer calls with the raw reply body; no parsing happens here, so a
     * body that is not a JSON object ends in the catch branch of whichever handler kind selects.
     */
    @Override
    public final void onResponse(String response) {
        // Each case returns right after its handler, so exactly one handler runs per reply and no
        // handler falls through into another.
        switch (kind) {
            case 0:
                handleAddBalanceResponse(response);
                return;
            case 1:
                handleDthRechargeResponse(response);
                return;
            case 2:
                handleMobileRechargeResponse(response);
                return;
            case 3:
                handleMoneyTransferResponse(response);
                return;
            case 4:
                handlePaymentResponse(response);
                return;
            // There is no range check on kind: the 5 set by the QR constructor, and any unlisted
            // value such as 6 or -1, is treated as a QR payment reply.
            default:
                handleQrPaymentResponse(response);

        }
    }

    /**
     * Lets callers outside Volley push a reply string through the same kind dispatch as
     * onResponse, with identical results.
     */
    public final void onResult(String response) {
        onResponse(response);
    }

    /**
     * Handles money transfer replies. Only Status SUCCESS is acted on, so any other status changes
     * nothing on screen, and once the try or its catch finishes, the activity's progress indicator
     * is switched off. Parse failures and missing keys outside the two dialog branches surface as
     * a long toast carrying the exception message.
     */
    private void handleMoneyTransferResponse(String data) {
        try {
            JSONObject dataObj = new JSONObject(data);

            // getString throws when a key is missing, so Status, StatusDescription and StatusType
            // must all be present even on branches that never use them; otherwise control jumps to
            // the toast in the outer catch.
            String status = dataObj.getString("Status");
            String statusDescription = dataObj.getString("StatusDescription");
            String statusType = dataObj.getString("StatusType");

            switch (status) {
                case "SUCCESS":
                    // ResponseDetails, and later BankList, arrive as JSON text inside a string
                    // field, so each is parsed a second time into its own JSONObject before nested
                    // keys such as statuscode and data can be read.
                    String responseDetails = dataObj.getString("ResponseDetails");
                    JSONObject responsedata = new JSONObject(responseDetails);

                    String statuscode = responsedata.getString("statuscode");
                    String status2 = responsedata.getString("status");

                    // The nested statuscode and status pick one of three flows: TXN with Success
                    // loads sender data, OTP with the OTP sentence opens the OTP dialog, and RNF
                    // opens the add sender form. Any other pair, for example TXN with a status
                    // other than Success, falls through to the toast with StatusDescription.
                    if (statuscode.equals("TXN") && status2.equals("Success")) {
                        // A TXN Success reply with any other StatusType changes nothing and shows
                        // no toast, because this if has no else.
                        if (statusType.equals("SENDERDETAILS") || statusType.equals("SENDEROTP")) {
                            JSONObject sensderdetails = responsedata.getJSONObject("data");
                            ((MoneyTransferActivity) activity).senderMobile = sensderdetails.getString("mobile");
                            // The display name is firstName and lastName joined by one space; a
                            // missing key throws into the outer catch after senderMobile has
                            // already been updated.
                            String sendername = sensderdetails.getString("firstName") + " " + sensderdetails.getString("lastName");
                            // The limit string is parsed into the activity's double limitAvailable
                            // and shown with two decimals, so "25000" appears as ₹25000.00; text
                            // that does not parse throws NumberFormatException into the outer
                            // catch.
                            String limitavilable = sensderdetails.getString("limitAvailable");
                            ((MoneyTransferActivity) activity).limitAvailable = Double.parseDouble(limitavilable);

                            ((MoneyTransferActivity) activity).senderDetailsLayout.setVisibility(View.VISIBLE);
                            ((MoneyTransferActivity) activity).senderNameTextView.setText(sendername);
                            ((MoneyTransferActivity) activity).limitTextView.setText("₹" + String.format("%.2f", ((MoneyTransferActivity) activity).limitAvailable));

                            // The beneficiaries array is turned back into JSON text and mapped by
                            // Gson onto the list type from BeneficiaryListType, replacing the
                            // activity's previous list rather than merging with it.
                            JSONArray banklist = sensderdetails.getJSONArray("beneficiaries");
                            Type livelocationmessagetype = new BeneficiaryListType().getType();
                            ((MoneyTransferActivity) activity).beneficiaryList = new Gson().fromJson(banklist.toString(), livelocationmessagetype);

                            //BANKLIST
                            String banklist1 = dataObj.getString("BankList");
                            // The BankList data array is mapped the same way onto the
                            // InstantPayBankReportListType list and stored as the activity's
                            // bankList, also replacing the old value.
                            JSONObject databank = new JSONObject(banklist1);

                            JSONArray banklistarray = databank.getJSONArray("data");
                            Type livelocationmessagetype1 = new InstantPayBankReportListType().getType();
                            ((MoneyTransferActivity) activity).bankList = new Gson().fromJson(banklistarray.toString(), livelocationmessagetype1);
                            // Blocks the calling thread for 100 ms before the selection is reset;
                            // an interruption throws InterruptedException, which the outer catch
                            // reports as a toast.
                            Thread.sleep(100);
                            ((MoneyTransferActivity) activity).selectedBeneficiary = "";
                            // selectedBeneficiary was just reset to empty, so after a reload no
                            // earlier beneficiary stays selected; the picker opens only when the
                            // list has at least one entry.
                            if (((MoneyTransferActivity) activity).beneficiaryList.size() != 0) {
                                MoneyTransferActivity.showBeneficiaries((MoneyTransferActivity) activity);
                            }
                        }
                    } else if (statuscode.equals("OTP") && status2.contains("OTP sent to remitter mobile number")) {
                        // Has its own try, so a failure while building the OTP dialog, including a
                        // missing data or otpReference key, shows the EX001 message instead of the
                        // outer toast.
                        try {
                            // otpReference from the nested data object is handed to the submit
                            // listener together with the OTP field, so the later submit can pair
                            // the typed code with this reference.
                            JSONObject otpdata = responsedata.getJSONObject("data");
                            String otpreference = otpdata.getString("otpReference");

                            // setCancelable(false) stops the back key and outside taps from
                            // closing the dialog; after show() its window is set to full width and
                            // content height.
                            Dialog dialog2 = new Dialog(((MoneyTransferActivity) activity).context);
                            dialog2.setContentView(R.layout.moneytransferotp);
                            dialog2.setCancelable(false);
                            dialog2.show();
                            dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            // Each OTP view is styled from the activity's colour, size and style
                            // fields before listeners are attached, so changing those fields
                            // changes both the OTP and the add sender dialogs.
                            TextInputLayout textInputLayout_MoneyTransferOtp_OTP = dialog2.findViewById(R.id.textInputLayout_MoneyTransferOTP_OTP);
                            ((MoneyTransferActivity) activity).viewStyler.applyInputStyle(textInputLayout_MoneyTransferOtp_OTP, ((MoneyTransferActivity) activity).inputBoxColor, ((MoneyTransferActivity) activity).labelTextColor, ((MoneyTransferActivity) activity).labelTextStyle);

                            TextInputEditText textInputEditText_MoneyTransferOTP_OTP = dialog2.findViewById(R.id.textInputEditText_MoneyTransferOTP_OTP);
                            ((MoneyTransferActivity) activity).viewStyler.applyPinStyle(textInputEditText_MoneyTransferOTP_OTP, ((MoneyTransferActivity) activity).inputTextColor, ((MoneyTransferActivity) activity).inputTextSize, ((MoneyTransferActivity) activity).inputTextStyle);

                            MaterialButton materialButton_MoneyTransferOTP_Submit = dialog2.findViewById(R.id.materialButton_MoneyTransferOTP_Submit);
                            ((MoneyTransferActivity) activity).viewStyler.applyButtonStyle(materialButton_MoneyTransferOTP_Submit, ((MoneyTransferActivity) activity).submitButtonBackgroundColor, ((MoneyTransferActivity) activity).submitButtonTextColor, ((MoneyTransferActivity) activity).submitButtonCornerRadius, ((MoneyTransferActivity) activity).submitButtonTextStyle, ((MoneyTransferActivity) activity).submitButtonTextSize);

                            MaterialButton materialButton_MoneyTransferOTP_Cancel = dialog2.findViewById(R.id.materialButton_MoneyTransferOTP_Cancel);
                            ((MoneyTransferActivity) activity).viewStyler.applyButtonStyle(materialButton_MoneyTransferOTP_Cancel, ((MoneyTransferActivity) activity).cancelButtonBackgroundColor, ((MoneyTransferActivity) activity).cancelButtonTextColor, ((MoneyTransferActivity) activity).cancelButtonCornerRadius, ((MoneyTransferActivity) activity).cancelButtonTextStyle, ((MoneyTransferActivity) activity).cancelButtonTextSize);

                            // Submit gets this callback, the OTP field, the reference, the dialog
                            // and action code 5; cancel gets the dialog and dismiss code 0.
                            materialButton_MoneyTransferOTP_Submit.setOnClickListener(new DialogClickListener2(this, textInputEditText_MoneyTransferOTP_OTP, otpreference, dialog2, 5));
                            materialButton_MoneyTransferOTP_Cancel.setOnClickListener(new DialogDismissListener(dialog2, 0));

                        } catch (Exception e) {
                            // Any exception while building or wiring the OTP dialog ends here, and
                            // the progress indicator is still switched off after the outer try.
                            MoneyTransferActivity.showMessage((MoneyTransferActivity) activity, "ERROR", "Error Occurred EX001", true);
                        }
                    } else
                        //Remitter Not Found
                    if (statuscode.equals("RNF") && status2.equals("Remitter Not Found") && statusType.equals("SENDERDETAILS")) {
                        // Remitter Not Found opens the add sender form only when StatusType is
                        // SENDERDETAILS; the same code with another StatusType falls to the error
                        // toast below.
                        try {
                            Dialog addsenderdialog = new Dialog(((MoneyTransferActivity) activity).context);
                            addsenderdialog.setContentView(R.layout.addsenderlayout);
                            addsenderdialog.setCancelable(false);
                            addsenderdialog.show();
                            addsenderdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            TextInputLayout textInputLayout_AddSender_MobileNumber = addsenderdialog.findViewById(R.id.textInputLayout_AddSender_MobileNumber);
                            ((MoneyTransferActivity) activity).viewStyler.applyInputStyle(textInputLayout_AddSender_MobileNumber, ((MoneyTransferActivity) activity).inputBoxColor, ((MoneyTransferActivity) activity).labelTextColor, ((MoneyTransferActivity) activity).labelTextStyle);
                            TextInputLayout textInputLayout_AddSender_FirstName = addsenderdialog.findViewById(R.id.textInputLayout_AddSender_FirstName);
                            ((MoneyTransferActivity) activity).viewStyler.applyInputStyle(textInputLayout_AddSender_FirstName, ((MoneyTransferActivity) activity).inputBoxColor, ((MoneyTransferActivity) activity).labelTextColor, ((MoneyTransferActivity) activity).labelTextStyle);
                            TextInputLayout textInputLayout_AddSender_LastName = addsenderdialog.findViewById(R.id.textInputLayout_AddSender_LastName);
                            ((MoneyTransferActivity) activity).viewStyler.applyInputStyle(textInputLayout_AddSender_LastName, ((MoneyTransferActivity) activity).inputBoxColor, ((MoneyTransferActivity) activity).labelTextColor, ((MoneyTransferActivity) activity).labelTextStyle);
                            TextInputLayout textInputLayout_AddSender_PinCode = addsenderdialog.findViewById(R.id.textInputLayout_AddSender_PinCode);
                            ((MoneyTransferActivity) activity).viewStyler.applyInputStyle(textInputLayout_AddSender_PinCode, ((MoneyTransferActivity) activity).inputBoxColor, ((MoneyTransferActivity) activity).labelTextColor, ((MoneyTransferActivity) activity).labelTextStyle);

                            // All four edit fields, including the names and pin code, get the same
                            // input text colour, size and style through applyPinStyle.
                            TextInputEditText textInputEditText_AddSender_MobileNumber = addsenderdialog.findViewById(R.id.textInputEditText_AddSender_MobileNumber);
                            ((MoneyTransferActivity) activity).viewStyler.applyPinStyle(textInputEditText_AddSender_MobileNumber, ((MoneyTransferActivity) activity).inputTextColor, ((MoneyTransferActivity) activity).inputTextSize, ((MoneyTransferActivity) activity).inputTextStyle);
                            TextInputEditText textInputEditText_AddSender_FristName = addsenderdialog.findViewById(R.id.textInputEditText_AddSender_FristName);
                            ((MoneyTransferActivity) activity).viewStyler.applyPinStyle(textInputEditText_AddSender_FristName, ((MoneyTransferActivity) activity).inputTextColor, ((MoneyTransferActivity) activity).inputTextSize, ((MoneyTransferActivity) activity).inputTextStyle);
                            TextInputEditText textInputEditText_AddSender_LastName = addsenderdialog.findViewById(R.id.textInputEditText_AddSender_LastName);
                            ((MoneyTransferActivity) activity).viewStyler.applyPinStyle(textInputEditText_AddSender_LastName, ((MoneyTransferActivity) activity).inputTextColor, ((MoneyTransferActivity) activity).inputTextSize, ((MoneyTransferActivity) activity).inputTextStyle);
                            TextInputEditText textInputEditText_AddSender_PinCode = addsenderdialog.findViewById(R.id.textInputEditText_AddSender_PinCode);
                            ((MoneyTransferActivity) activity).viewStyler.applyPinStyle(textInputEditText_AddSender_PinCode, ((MoneyTransferActivity) activity).inputTextColor, ((MoneyTransferActivity) activity).inputTextSize, ((MoneyTransferActivity) activity).inputTextStyle);

                            MaterialButton materialButton_AddSender_Submit = addsenderdialog.findViewById(R.id.materialButton_AddSender_Submit);
                            ((MoneyTransferActivity) activity).viewStyler.applyButtonStyle(materialButton_AddSender_Submit, ((MoneyTransferActivity) activity).submitButtonBackgroundColor, ((MoneyTransferActivity) activity).submitButtonTextColor, ((MoneyTransferActivity) activity).submitButtonCornerRadius, ((MoneyTransferActivity) activity).submitButtonTextStyle, ((MoneyTransferActivity) activity).submitButtonTextSize);

                            MaterialButton materialButton_AddSender_Cancel = addsenderdialog.findViewById(R.id.materialButton_AddSender_Cancel);
                            ((MoneyTransferActivity) activity).viewStyler.applyButtonStyle(materialButton_AddSender_Cancel, ((MoneyTransferActivity) activity).cancelButtonBackgroundColor, ((MoneyTransferActivity) activity).cancelButtonTextColor, ((MoneyTransferActivity) activity).cancelButtonCornerRadius, ((MoneyTransferActivity) activity).cancelButtonTextStyle, ((MoneyTransferActivity) activity).cancelButtonTextSize);

                            // For kind 3, dialog holds the sender mobile, so the form opens with
                            // that number filled in; a non-String value throws ClassCastException
                            // and lands in the EX001 message.
                            textInputEditText_AddSender_MobileNumber.setText((String) dialog);
                            // The submit listener receives this callback, all four fields, the
                            // dialog and action code 3; cancel uses dismiss code 1, unlike the 0
                            // used by the OTP dialog.
                            materialButton_AddSender_Submit.setOnClickListener(new MultiActionClickListener(this, textInputEditText_AddSender_MobileNumber, textInputEditText_AddSender_FristName, textInputEditText_AddSender_LastName, textInputEditText_AddSender_PinCode, addsenderdialog, 3));
                            materialButton_AddSender_Cancel.setOnClickListener(new DialogDismissListener(addsenderdialog, 1));
                        } catch (Exception e) {
                            MoneyTransferActivity.showMessage((MoneyTransferActivity) activity, "ERROR", "Error Occurred EX001", true);
                        }
                    } else {
                        // Reached for every statuscode and status pair not matched above; the
                        // toast shows the server's StatusDescription text.
                        Toast.makeText(((MoneyTransferActivity) activity).context, "Error: " + statusDescription, Toast.LENGTH_LONG).show();
                    }
                    break;
            }

        } catch (Exception ex) {
            // Parse errors and missing keys outside the two dialog branches end here as a long
            // toast with the exception message.
            Toast.makeText(((MoneyTransferActivity) activity).context, "Error: " + ex.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        ((MoneyTransferActivity) activity).showProgress(false);
    }

    /**
     * Handles mobile recharge replies by StatusType: CONFIRM builds the confirm dialog, RECHARGE
     * and RECHARGELIST store balances and reload the recharge list, and COMPLIANT shows a message.
     * After the switch the progress view is hidden, and the dialog given at construction, if any,
     * is dismissed.
     */
    private void handleMobileRechargeResponse(String data) {
        try {
            JSONObject dataObj = new JSONObject(data);
            String status = dataObj.getString("Status");
            String statusDescription = dataObj.getString("StatusDescription");
            String statusType = dataObj.getString("StatusType");

            // A Status other than SUCCESS shows StatusDescription with the flag set to true;
            // SUCCESS with an unlisted StatusType does nothing visible apart from the closing
            // steps.
            switch (status) {
                case "SUCCESS":
                    switch (statusType) {
                        case "CONFIRM":
                            AlertDialog.Builder alertdialogbuilder1;
                            View dialogView;
                            // The views from the freshly inflated layout replace the activity's
                            // label, value and pin fields, so the getters used below return this
                            // dialog's views and not those of an earlier dialog.
                            try {
                                alertdialogbuilder1 = new AlertDialog.Builder(((MobileRechargeActivity) activity).context);
                                dialogView = LayoutInflater.from(((MobileRechargeActivity) activity).context).inflate(R.layout.confirmmobilerecharge, null);
                                ((MobileRechargeActivity) activity).mobileNumberLabel = dialogView.findViewById(R.id.textView_ConfirmMobileRecharge_MobileNumber);
                                ((MobileRechargeActivity) activity).viewStyler.applyTextStyle(((MobileRechargeActivity) activity).mobileNumberLabel, "", ((MobileRechargeActivity) activity).labelTextColor, ((MobileRechargeActivity) activity).labelTextSize, ((MobileRechargeActivity) activity).labelTextStyle);
                                ((MobileRechargeActivity) activity).operatorNameLabel = dialogView.findViewById(R.id.textView_ConfirmMobileRecharge_OperatorName);
                                ((MobileRechargeActivity) activity).viewStyler.applyTextStyle(((MobileRechargeActivity) activity).operatorNameLabel, "", ((MobileRechargeActivity) activity).labelTextColor, ((MobileRechargeActivity) activity).labelTextSize, ((MobileRechargeActivity) activity).labelTextStyle);
                                ((MobileRechargeActivity) activity).circleNameLabel = dialogView.findViewById(R.id.textView_ConfirmMobileRecharge_CircleName);
                                ((MobileRechargeActivity) activity).viewStyler.applyTextStyle(((MobileRechargeActivity) activity).circleNameLabel, "", ((MobileRechargeActivity) activity).labelTextColor, ((MobileRechargeActivity) activity).labelTextSize, ((MobileRechargeActivity) activity).labelTextStyle);
                                ((MobileRechargeActivity) activity).rechargeTypeLabel = dialogView.findViewById(R.id.textView_ConfirmMobileRecharge_RechargeType);
                                ((MobileRechargeActivity) activity).viewStyler.applyTextStyle(((MobileRechargeActivity) activity).rechargeTypeLabel, "", ((MobileRechargeActivity) activity).labelTextColor, ((MobileRechargeActivity) activity).labelTextSize, ((MobileRechargeActivity) activity).labelTextStyle);
                                ((MobileRechargeActivity) activity).amountLabel = dialogView.findViewById(R.id.textView_ConfirmMobileRecharge_Amount);
                                ((MobileRechargeActivity) activity).viewStyler.applyTextStyle(((MobileRechargeActivity) activity).amountLabel, "", ((MobileRechargeActivity) activity).labelTextColor, ((MobileRechargeActivity) activity).labelTextSize, ((MobileRechargeActivity) activity).labelTextStyle);
                                ((MobileRechargeActivity) activity).mobileNumberValue = dialogView.findViewById(R.id.textView_ConfirmMobileRecharge_MobileNumberV);
                                ((MobileRechargeActivity) activity).viewStyler.applyTextStyle(((MobileRechargeActivity) activity).mobileNumberValue, "", ((MobileRechargeActivity) activity).valueTextColor, ((MobileRechargeActivity) activity).valueTextSize, ((MobileRechargeActivity) activity).valueTextStyle);
                                ((MobileRechargeActivity) activity).operatorNameValue = dialogView.findViewById(R.id.textView_ConfirmMobileRecharge_OperatorNameV);
                                ((MobileRechargeActivity) activity).viewStyler.applyTextStyle(((MobileRechargeActivity) activity).operatorNameValue, "", ((MobileRechargeActivity) activity).valueTextColor, ((MobileRechargeActivity) activity).valueTextSize, ((MobileRechargeActivity) activity).valueTextStyle);
                                ((MobileRechargeActivity) activity).circleNameValue = dialogView.findViewById(R.id.textView_ConfirmMobileRecharge_CircleNameV);
                                ((MobileRechargeActivity) activity).viewStyler.applyTextStyle(((MobileRechargeActivity) activity).circleNameValue, "", ((MobileRechargeActivity) activity).valueTextColor, ((MobileRechargeActivity) activity).valueTextSize, ((MobileRechargeActivity) activity).valueTextStyle);
                                ((MobileRechargeActivity) activity).rechargeTypeValue = dialogView.findViewById(R.id.textView_ConfirmMobileRecharge_RechargeTypeV);
                                ((MobileRechargeActivity) activity).viewStyler.applyTextStyle(((MobileRechargeActivity) activity).rechargeTypeValue, "", ((MobileRechargeActivity) activity).valueTextColor, ((MobileRechargeActivity) activity).valueTextSize, ((MobileRechargeActivity) activity).valueTextStyle);
                                ((MobileRechargeActivity) activity).amountValue = dialogView.findViewById(R.id.textView_ConfirmMobileRecharge_AmountV);
                                ((MobileRechargeActivity) activity).viewStyler.applyTextStyle(((MobileRechargeActivity) activity).amountValue, "", ((MobileRechargeActivity) activity).valueTextColor, ((MobileRechargeActivity) activity).valueTextSize, ((MobileRechargeActivity) activity).valueTextStyle);

                                ((MobileRechargeActivity) activity).pinInputLayout = dialogView.findViewById(R.id.textInputLayout_ConfirmMobileRecharge_PinNumber);
                                ((MobileRechargeActivity) activity).viewStyler.applyInputStyle(((MobileRechargeActivity) activity).pinInputLayout, ((MobileRechargeActivity) activity).inputBoxColor, ((MobileRechargeActivity) activity).labelTextColor, ((MobileRechargeActivity) activity).labelTextStyle);
                                ((MobileRechargeActivity) activity).pinInput = dialogView.findViewById(R.id.textInputEditText_ConfirmMobileRecharge_PinNumber);
                                ((MobileRechargeActivity) activity).viewStyler.applyPinStyle(((MobileRechargeActivity) activity).pinInput, ((MobileRechargeActivity) activity).inputTextColor, ((MobileRechargeActivity) activity).inputTextSize, ((MobileRechargeActivity) activity).inputTextStyle);
                                // Submit and cancel buttons are stored and read through static
                                // setters and getters on the activity; the styling reads the
                                // colour, text colour, radius, stroke and text size through
                                // getters too.
                                MobileRechargeActivity.setSubmitButton((MobileRechargeActivity) activity, (MaterialButton) dialogView.findViewById(R.id.materialButton_ConfirmMobileRecharge_Submit));
                                MobileRechargeActivity.getViewStyler((MobileRechargeActivity) activity).applyButtonStyle(MobileRechargeActivity.getSubmitButton((MobileRechargeActivity) activity), MobileRechargeActivity.getSubmitButtonColor((MobileRechargeActivity) activity), MobileRechargeActivity.getSubmitButtonTextColor((MobileRechargeActivity) activity), MobileRechargeActivity.getSubmitButtonRadius((MobileRechargeActivity) activity), MobileRechargeActivity.getSubmitButtonStroke((MobileRechargeActivity) activity), MobileRechargeActivity.getSubmitButtonTextSize((MobileRechargeActivity) activity));
                                MobileRechargeActivity.setCancelButton((MobileRechargeActivity) activity, (MaterialButton) dialogView.findViewById(R.id.materialButton_ConfirmMobileRecharge_Cancel));
                                MobileRechargeActivity.getViewStyler((MobileRechargeActivity) activity).applyButtonStyle(MobileRechargeActivity.getCancelButton((MobileRechargeActivity) activity), MobileRechargeActivity.getCancelButtonColor((MobileRechargeActivity) activity), MobileRechargeActivity.getCancelButtonTextColor((MobileRechargeActivity) activity), MobileRechargeActivity.getCancelButtonRadius((MobileRechargeActivity) activity), MobileRechargeActivity.getCancelButtonStroke((MobileRechargeActivity) activity), MobileRechargeActivity.getCancelButtonTextSize((MobileRechargeActivity) activity));

                                // The values come from top-level reply keys MobileNumber,
                                // OperatorName, CircleName, RechargeType and Amount; a missing key
                                // throws into the catch below before the dialog exists.
                                MobileRechargeActivity.getMobileNumberView((MobileRechargeActivity) activity).setText(dataObj.getString("MobileNumber"));
                                MobileRechargeActivity.getOperatorNameView((MobileRechargeActivity) activity).setText(dataObj.getString("OperatorName"));
                                MobileRechargeActivity.getCircleNameView((MobileRechargeActivity) activity).setText(dataObj.getString("CircleName"));
                                MobileRechargeActivity.getRechargeTypeView((MobileRechargeActivity) activity).setText(dataObj.getString("RechargeType"));
                                MobileRechargeActivity.getAmountView((MobileRechargeActivity) activity).setText(dataObj.getString("Amount"));
                                // With PinRequired true the pin field is cleared, shown and
                                // focused; with false it is cleared and set to GONE, so it takes
                                // no space. A missing PinRequired key throws into the EX001
                                // branch.
                                boolean pinRequired = dataObj.getBoolean("PinRequired");
                                if (pinRequired) {
                                    MobileRechargeActivity.getPinEditText((MobileRechargeActivity) activity).setText("");
                                    MobileRechargeActivity.getPinInputLayout((MobileRechargeActivity) activity).setVisibility(View.VISIBLE);
                                    MobileRechargeActivity.getPinEditText((MobileRechargeActivity) activity).setFocusable(true);
                                    MobileRechargeActivity.getPinEditText((MobileRechargeActivity) activity).setFocusableInTouchMode(true);
                                    MobileRechargeActivity.getPinEditText((MobileRechargeActivity) activity).requestFocus();
                                } else {
                                    MobileRechargeActivity.getPinEditText((MobileRechargeActivity) activity).setText("");
                                    MobileRechargeActivity.getPinInputLayout((MobileRechargeActivity) activity).setVisibility(View.GONE);
                                }
                            } catch (Exception ex) {
                                // The break leaves the StatusType switch and skips the watcher and
                                // the dialog; control then passes the outer break, hides the
                                // progress view and dismisses the stored dialog.
                                MobileRechargeActivity.showMessage((MobileRechargeActivity) activity, "ERROR", "Error Occurred EX001", true);
                                break;
                            }
                            try {
                                // The pin watcher gets code 3 and this callback; if attaching it
                                // fails, the failure is ignored so the confirm dialog still opens.
                                MobileRechargeActivity.getPinEditText((MobileRechargeActivity) activity).addTextChangedListener(new InputTextWatcher(3, this));
                            } catch (Exception ignored) {
                            }
                            // The local dialog below shadows the field dialog, so the button
                            // listeners get the new confirm dialog, while the dismiss after the
                            // switch acts on the dialog passed at construction.
                            try {
                                alertdialogbuilder1.setView(dialogView);
                                alertdialogbuilder1.setCancelable(false);
                                final AlertDialog dialog = alertdialogbuilder1.create();
                                dialog.show();

                                // Both buttons share ConfirmClickListener with the new dialog;
                                // code 0 marks submit and code 1 marks cancel.
                                MobileRechargeActivity.getSubmitButton((MobileRechargeActivity) activity).setOnClickListener(new ConfirmClickListener(this, dialog, 0));
                                MobileRechargeActivity.getCancelButton((MobileRechargeActivity) activity).setOnClickListener(new ConfirmClickListener(this, dialog, 1));
                            } catch (Exception ex) {
                                MobileRechargeActivity.showMessage((MobileRechargeActivity) activity, "ERROR", "Error Occurred EX001", true);
                            }
                            break;
                        case "RECHARGE":
                            // Balances are stored through setCloudKey and setCloudSecret in a try
                            // of their own, so a reply without Balance or DMRBalance still shows
                            // the recharge message; String.valueOf on 150.5 stores "150.5".
                            try {
                                Double Balance = dataObj.getDouble("Balance");
                                Double DMRBalance = dataObj.getDouble("DMRBalance");
                                ((MyCloudValues) ((MobileRechargeActivity) activity).getApplication()).setCloudKey(String.valueOf(Balance));
                                ((MyCloudValues) ((MobileRechargeActivity) activity).getApplication()).setCloudSecret(String.valueOf(DMRBalance));
                            } catch (Exception ignored) {
                            }
                            // The outer catch can only see an exception thrown by showMessage
                            // itself, because the list reload below swallows its own errors.
                            try {
                                MobileRechargeActivity.showMessage((MobileRechargeActivity) activity, "RECHARGE RESPONSE", statusDescription, false);
                                // The list reload has an empty catch, so a missing or malformed
                                // RechargesList leaves the old list on screen with no error once
                                // the message has been shown.
                                try {
                                    JSONArray rechargerListArray1 = dataObj.getJSONArray("RechargesList");
                                    Type livelocationmessagetype1 = new MobileRechargeListTypeAlt().getType();
                                    MobileRechargeActivity.setRechargeList((MobileRechargeActivity) activity, new Gson().fromJson(rechargerListArray1.toString(), livelocationmessagetype1));

                                    // The adapter gets code 7 for mobile recharge lists, the same
                                    // code the RECHARGELIST branch uses.
                                    RechargeListAdapter adapter1 = new RechargeListAdapter(activity, ((MobileRechargeActivity) activity).context, MobileRechargeActivity.getRechargeList((MobileRechargeActivity) activity), 7);
                                    MobileRechargeActivity.getRechargeRecyclerView((MobileRechargeActivity) activity).setHasFixedSize(true);
                                    // setHasFixedSize tells the RecyclerView that adapter changes
                                    // do not alter its own size, and the item view cache keeps up
                                    // to 20 off-screen rows before they are recycled.
                                    MobileRechargeActivity.getRechargeRecyclerView((MobileRechargeActivity) activity).setItemViewCacheSize(20);
                                    MobileRechargeActivity.getRechargeRecyclerView((MobileRechargeActivity) activity).setLayoutManager(new LinearLayoutManager(((MobileRechargeActivity) activity).context));
                                    MobileRechargeActivity.getRechargeRecyclerView((MobileRechargeActivity) activity).setAdapter(adapter1);
                                } catch (Exception ex) {
                                }
                            } catch (Exception ex) {
                                MobileRechargeActivity.showMessage((MobileRechargeActivity) activity, "ERROR", ex.getMessage().toString() + "Error Occurred EX003", true);
                            }
                            break;
                        // Stores balances the same way as RECHARGE, but shows no status message,
                        // and a list failure is reported as EX002 with the exception message
                        // appended.
                        case "RECHARGELIST":
                            try {
                                Double Balance = dataObj.getDouble("Balance");
                                Double DMRBalance = dataObj.getDouble("DMRBalance");
                                ((MyCloudValues) ((MobileRechargeActivity) activity).getApplication()).setCloudKey(String.valueOf(Balance));
                                ((MyCloudValues) ((MobileRechargeActivity) activity).getApplication()).setCloudSecret(String.valueOf(DMRBalance));
                            } catch (Exception ignored) {
                            }
                            try {
                                JSONArray rechargerListArray = dataObj.getJSONArray("RechargesList");
                                Type livelocationmessagetype1 = new MobileRechargeListTypeAlt().getType();
                                MobileRechargeActivity.setRechargeList((MobileRechargeActivity) activity, new Gson().fromJson(rechargerListArray.toString(), livelocationmessagetype1));
                                RechargeListAdapter adapter1 = new RechargeListAdapter(activity, ((MobileRechargeActivity) activity).context, MobileRechargeActivity.getRechargeList((MobileRechargeActivity) activity), 7);
                                MobileRechargeActivity.getRechargeRecyclerView((MobileRechargeActivity) activity).setHasFixedSize(true);
                                MobileRechargeActivity.getRechargeRecyclerView((MobileRechargeActivity) activity).setItemViewCacheSize(20);
                                MobileRechargeActivity.getRechargeRecyclerView((MobileRechargeActivity) activity).setLayoutManager(new LinearLayoutManager(((MobileRechargeActivity) activity).context));
                                MobileRechargeActivity.getRechargeRecyclerView((MobileRechargeActivity) activity).setAdapter(adapter1);
                            } catch (Exception ex) {
                                MobileRechargeActivity.showMessage((MobileRechargeActivity) activity, "ERROR", "Error Occurred EX002" + ex.getMessage().toString(), true);
                            }
                            break;
                        // COMPLIANT only shows StatusDescription with the flag set to false and
                        // changes no balance or list.
                        case "COMPLIANT":
                            MobileRechargeActivity.showMessage((MobileRechargeActivity) activity, "COMPLIANT RESPONSE", statusDescription, false);
                            break;
                    }
                    break;
                default:
                    MobileRechargeActivity.showMessage((MobileRechargeActivity) activity, "RECHARGE RESPONSE", statusDescription, true);
                    break;
            }
        } catch (Exception ex) {
            // Catches JSON parse errors and missing Status, StatusDescription or StatusType; the
            // exception message is placed in front of the EX003 text.
            MobileRechargeActivity.showMessage((MobileRechargeActivity) activity, "ERROR", ex.getMessage().toString() + "Error Occurred EX003", true);
        }
        // Runs once the switch or the catch above finishes, whether the reply succeeded or not.
        MobileRechargeActivity.hideProgress((MobileRechargeActivity) activity);
        // The field is cast inside a try, so a null field is skipped and a value of another type
        // is ignored without stopping the callback.
        try {
            AlertDialog shownDialog = (AlertDialog) dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * DTH counterpart of the mobile handler with the same flow. It has no circle or recharge type
     * rows, assigns the balance fields directly, and uses watcher code 1, DialogButtonListener3
     * for the buttons and adapter code 4. Its error texts carry no exception message.
     */
    private void handleDthRechargeResponse(String data) {
        try {
            JSONObject dataObj = new JSONObject(data);
            String status = dataObj.getString("Status");
            String statusDescription = dataObj.getString("StatusDescription");
            String statusType = dataObj.getString("StatusType");
            // As in the mobile handler, a Status other than SUCCESS shows StatusDescription with
            // the flag true, and an unlisted StatusType under SUCCESS shows nothing.
            switch (status) {
                case "SUCCESS":
                    JSONArray rechargerListArray, rechargerListArray1;
                    Type livelocationmessagetype1;
                    AlertDialog.Builder alertdialogbuilder1;
                    View dialogView;
                    switch (statusType) {
                        case "CONFIRM":
                            // Views from the DTH confirm layout replace the activity's fields
                            // directly, and the values shown come from the reply keys
                            // MobileNumber, OperatorName and Amount.
                            try {
                                alertdialogbuilder1 = new AlertDialog.Builder(((DTHRechargeActivity) activity).context);
                                dialogView = LayoutInflater.from(((DTHRechargeActivity) activity).context).inflate(R.layout.confirmdthrecharge, null);
                                ((DTHRechargeActivity) activity).mobileNumberLabel = dialogView.findViewById(R.id.textView_ConfirmDTHRecharge_MobileNumber);
                                ((DTHRechargeActivity) activity).viewStyler.applyTextStyle(((DTHRechargeActivity) activity).mobileNumberLabel, "", ((DTHRechargeActivity) activity).labelTextColor, ((DTHRechargeActivity) activity).labelTextSize, ((DTHRechargeActivity) activity).labelTextStyle);
                                ((DTHRechargeActivity) activity).mobileNumberValue = dialogView.findViewById(R.id.textView_ConfirmDTHRecharge_MobileNumberV);
                                ((DTHRechargeActivity) activity).viewStyler.applyTextStyle(((DTHRechargeActivity) activity).mobileNumberValue, "", ((DTHRechargeActivity) activity).valueTextColor, ((DTHRechargeActivity) activity).valueTextSize, ((DTHRechargeActivity) activity).valueTextStyle);
                                ((DTHRechargeActivity) activity).operatorNameLabel = dialogView.findViewById(R.id.textView_ConfirmDTHRecharge_OperatorName);
                                ((DTHRechargeActivity) activity).viewStyler.applyTextStyle(((DTHRechargeActivity) activity).operatorNameLabel, "", ((DTHRechargeActivity) activity).labelTextColor, ((DTHRechargeActivity) activity).labelTextSize, ((DTHRechargeActivity) activity).labelTextStyle);
                                ((DTHRechargeActivity) activity).operatorNameValue = dialogView.findViewById(R.id.textView_ConfirmDTHRecharge_OperatorNameV);
                                ((DTHRechargeActivity) activity).viewStyler.applyTextStyle(((DTHRechargeActivity) activity).operatorNameValue, "", ((DTHRechargeActivity) activity).valueTextColor, ((DTHRechargeActivity) activity).valueTextSize, ((DTHRechargeActivity) activity).valueTextStyle);
                                ((DTHRechargeActivity) activity).amountLabel = dialogView.findViewById(R.id.textView_ConfirmDTHRecharge_Amount);
                                ((DTHRechargeActivity) activity).viewStyler.applyTextStyle(((DTHRechargeActivity) activity).amountLabel, "", ((DTHRechargeActivity) activity).labelTextColor, ((DTHRechargeActivity) activity).labelTextSize, ((DTHRechargeActivity) activity).labelTextStyle);
                                ((DTHRechargeActivity) activity).amountValue = dialogView.findViewById(R.id.textView_ConfirmDTHRecharge_AmountV);
                                ((DTHRechargeActivity) activity).viewStyler.applyTextStyle(((DTHRechargeActivity) activity).amountValue, "", ((DTHRechargeActivity) activity).valueTextColor, ((DTHRechargeActivity) activity).valueTextSize, ((DTHRechargeActivity) activity).valueTextStyle);
                                ((DTHRechargeActivity) activity).pinInputLayout = dialogView.findViewById(R.id.textInputLayout_ConfirmDTHRecharge_PinNumber);
                                ((DTHRechargeActivity) activity).viewStyler.applyInputStyle(((DTHRechargeActivity) activity).pinInputLayout, ((DTHRechargeActivity) activity).inputBoxColor, ((DTHRechargeActivity) activity).labelTextColor, ((DTHRechargeActivity) activity).labelTextStyle);
                                ((DTHRechargeActivity) activity).pinEditText = dialogView.findViewById(R.id.textInputEditText_ConfirmDTHRecharge_PinNumber);
                                ((DTHRechargeActivity) activity).viewStyler.applyPinStyle(((DTHRechargeActivity) activity).pinEditText, ((DTHRechargeActivity) activity).inputTextColor, ((DTHRechargeActivity) activity).inputTextSize, ((DTHRechargeActivity) activity).inputTextStyle);
                                ((DTHRechargeActivity) activity).submitButton = dialogView.findViewById(R.id.materialButton_ConfirmDTHRecharge_Submit);
                                ((DTHRechargeActivity) activity).viewStyler.applyButtonStyle(((DTHRechargeActivity) activity).submitButton, ((DTHRechargeActivity) activity).submitButtonColor, ((DTHRechargeActivity) activity).submitButtonTextColor, ((DTHRechargeActivity) activity).submitButtonCornerRadius, ((DTHRechargeActivity) activity).submitButtonTextStyle, ((DTHRechargeActivity) activity).submitButtonTextSize);
                                ((DTHRechargeActivity) activity).cancelButton = dialogView.findViewById(R.id.materialButton_ConfirmDTHRecharge_Cancel);
                                ((DTHRechargeActivity) activity).viewStyler.applyButtonStyle(((DTHRechargeActivity) activity).cancelButton, ((DTHRechargeActivity) activity).cancelButtonColor, ((DTHRechargeActivity) activity).cancelButtonTextColor, ((DTHRechargeActivity) activity).cancelButtonCornerRadius, ((DTHRechargeActivity) activity).cancelButtonTextStyle, ((DTHRechargeActivity) activity).cancelButtonTextSize);
                                ((DTHRechargeActivity) activity).mobileNumberValue.setText(dataObj.getString("MobileNumber"));
                                ((DTHRechargeActivity) activity).operatorNameValue.setText(dataObj.getString("OperatorName"));
                                ((DTHRechargeActivity) activity).amountValue.setText(dataObj.getString("Amount"));
                                // PinRequired true clears, shows and focuses the pin field; false
                                // clears it and sets it to GONE. A missing key ends in the EX001
                                // branch.
                                boolean pinRequired = dataObj.getBoolean("PinRequired");
                                if (pinRequired) {
                                    ((DTHRechargeActivity) activity).pinEditText.setText("");
                                    ((DTHRechargeActivity) activity).pinInputLayout.setVisibility(View.VISIBLE);
                                    ((DTHRechargeActivity) activity).pinEditText.setFocusable(true);
                                    ((DTHRechargeActivity) activity).pinEditText.setFocusableInTouchMode(true);
                                    ((DTHRechargeActivity) activity).pinEditText.requestFocus();
                                } else {
                                    ((DTHRechargeActivity) activity).pinEditText.setText("");
                                    ((DTHRechargeActivity) activity).pinInputLayout.setVisibility(View.GONE);
                                }
                            } catch (Exception ex) {
                                DTHRechargeActivity.showMessage((DTHRechargeActivity) activity, "ERROR", "Error Occurred EX001", true);
                                // Leaves the StatusType switch without attaching the watcher or
                                // showing the dialog when building the views failed.
                                break;
                            }

                            try {
                                ((DTHRechargeActivity) activity).pinEditText.addTextChangedListener(new InputTextWatcher(1, this));
                            } catch (Exception ignored) {
                            }
                            // The local dialog shadows the field: DialogButtonListener3 receives
                            // the new dialog, with code 0 for submit and 1 for cancel, while the
                            // dismiss after the switch uses the dialog given at construction.
                            try {
                                alertdialogbuilder1.setView(dialogView);
                                alertdialogbuilder1.setCancelable(false);
                                final AlertDialog dialog = alertdialogbuilder1.create();
                                dialog.show();

                                ((DTHRechargeActivity) activity).submitButton.setOnClickListener(new DialogButtonListener3(this, dialog, 0));
                                ((DTHRechargeActivity) activity).cancelButton.setOnClickListener(new DialogButtonListener3(this, dialog, 1));
                            } catch (Exception ex) {
                                DTHRechargeActivity.showMessage((DTHRechargeActivity) activity, "ERROR", "Error Occurred EX001", true);
                            }
                            break;
                        // Balances are written straight into the cloudKey and cloudSecret fields
                        // of the MyCloudValues application, inside their own try, so missing
                        // values do not block the message.
                        case "RECHARGE":
                            try {
                                Double Balance = dataObj.getDouble("Balance");
                                Double DMRBalance = dataObj.getDouble("DMRBalance");
                                ((MyCloudValues) ((DTHRechargeActivity) activity).getApplication()).cloudKey = String.valueOf(Balance);
                                ((MyCloudValues) ((DTHRechargeActivity) activity).getApplication()).cloudSecret = String.valueOf(DMRBalance);
                            } catch (Exception ignored) {
                            }
                            try {
                                DTHRechargeActivity.showMessage((DTHRechargeActivity) activity, "RECHARGE RESPONSE", statusDescription, false);
                                // An empty catch guards the list reload, so a missing
                                // RechargesList leaves the current list untouched and reports
                                // nothing.
                                try {
                                    rechargerListArray1 = dataObj.getJSONArray("RechargesList");
                                    livelocationmessagetype1 = new MobileRechargeListTypeAlt().getType();
                                    ((DTHRechargeActivity) activity).rechargeList = new Gson().fromJson(rechargerListArray1.toString(), livelocationmessagetype1);
                                    RechargeListAdapter adapter1 = new RechargeListAdapter(activity, ((DTHRechargeActivity) activity).context, ((DTHRechargeActivity) activity).rechargeList, 4);
                                    ((DTHRechargeActivity) activity).rechargeRecyclerView.setHasFixedSize(true);
                                    ((DTHRechargeActivity) activity).rechargeRecyclerView.setItemViewCacheSize(20);
                                    ((DTHRechargeActivity) activity).rechargeRecyclerView.setLayoutManager(new LinearLayoutManager(((DTHRechargeActivity) activity).context));
                                    ((DTHRechargeActivity) activity).rechargeRecyclerView.setAdapter(adapter1);
                                } catch (Exception ex) {
                                }
                            } catch (Exception ex) {
                                DTHRechargeActivity.showMessage((DTHRechargeActivity) activity, "ERROR", "Error Occurred EX003", true);
                            }
                            break;
                        // Unlike the mobile handler, RECHARGELIST here does not update the stored
                        // balances; it only reloads the list, reporting failure as EX002.
                        case "RECHARGELIST":
                            try {
                                rechargerListArray = dataObj.getJSONArray("RechargesList");
                                livelocationmessagetype1 = new MobileRechargeListTypeAlt().getType();
                                ((DTHRechargeActivity) activity).rechargeList = new Gson().fromJson(rechargerListArray.toString(), livelocationmessagetype1);
                                RechargeListAdapter adapter1 = new RechargeListAdapter(activity, ((DTHRechargeActivity) activity).context, ((DTHRechargeActivity) activity).rechargeList, 4);
                                ((DTHRechargeActivity) activity).rechargeRecyclerView.setHasFixedSize(true);
                                ((DTHRechargeActivity) activity).rechargeRecyclerView.setItemViewCacheSize(20);
                                ((DTHRechargeActivity) activity).rechargeRecyclerView.setLayoutManager(new LinearLayoutManager(((DTHRechargeActivity) activity).context));
                                ((DTHRechargeActivity) activity).rechargeRecyclerView.setAdapter(adapter1);
                            } catch (Exception ex) {
                                DTHRechargeActivity.showMessage((DTHRechargeActivity) activity, "ERROR", "Error Occurred EX002", true);
                            }
                            break;
                        // COMPLIANT shows StatusDescription with the flag false and changes
                        // nothing else.
                        case "COMPLIANT":
                            DTHRechargeActivity.showMessage((DTHRechargeActivity) activity, "COMPLIANT RESPONSE", statusDescription, false);
                            break;
                    }
                    break;
                // Any Status other than SUCCESS shows StatusDescription with the flag true.
                default:
                    DTHRechargeActivity.showMessage((DTHRechargeActivity) activity, "RECHARGE RESPONSE", statusDescription, true);
                    break;
            }
        } catch (Exception ex) {
            DTHRechargeActivity.showMessage((DTHRechargeActivity) activity, "ERROR", "Error Occurred EX003", true);
        }
        ((DTHRechargeActivity) activity).showProgress(false);
        // The dialog field is dismissed only when it is a non-null AlertDialog; other values are
        // ignored by the empty catch.
        try {
            AlertDialog shownDialog = (AlertDialog) dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles the QR payment check (kind 5). SUCCESS with CHECKBALANCEREQUEST and FAILURE run the
     * same steps: show the message, refresh the balance texts and stored balances, stop the QR
     * countdown, close the QR dialog, and send the follow-up. Other statuses and StatusTypes do
     * nothing, and this handler never touches the progress indicator.
     */
    private void handleQrPaymentResponse(String data) {
        try {
            JSONObject dataObj = new JSONObject(data);
            String status = dataObj.getString("Status");
            String statusDescription = dataObj.getString("StatusDescription");
            String statusType = dataObj.getString("StatusType");
            switch (status) {
                case "SUCCESS":
                    switch (statusType) {
                        case "CHECKBALANCEREQUEST":
                            // The balance texts are set before anything else; getDouble throws on
                            // a missing key, which jumps to EX004 before the timer is cancelled or
                            // the follow-up is sent. 1234.5 is shown as "₹ 1234.50".
                            AddBalanceRequestActivity.showMessage((AddBalanceRequestActivity) activity, "ADD BALANCE RESPONSE", statusDescription, false);
                            ((AddBalanceRequestActivity) activity).balanceTextView.setText("₹ " + String.format("%.2f", dataObj.getDouble("Balance")));
                            ((AddBalanceRequestActivity) activity).dmrBalanceTextView.setText("₹ " + String.format("%.2f", dataObj.getDouble("DMRBalance")));
                            // Stores both balances as strings on the application object, inside a
                            // try whose empty catch lets the rest continue.
                            try {
                                Double Balance = dataObj.getDouble("Balance");
                                Double DMRBalance = dataObj.getDouble("DMRBalance");
                                ((MyCloudValues) ((AddBalanceRequestActivity) activity).getApplication()).cloudKey = String.valueOf(Balance);
                                ((MyCloudValues) ((AddBalanceRequestActivity) activity).getApplication()).cloudSecret = String.valueOf(DMRBalance);
                            } catch (Exception ignored) {
                            }

                            // qrTimer is the countdown stored by handleAddBalanceResponse; it is
                            // cancelled before the dialog is dismissed, and the follow-up below
                            // reuses the orderId saved by that same handler.
                            try {
                                ((AddBalanceRequestActivity) activity).qrTimer.cancel();
                                ((AlertDialog) dialog).dismiss();
                            } catch (Exception ignored) {
                            }

                            ((AddBalanceRequestActivity) activity).sendRequest(amount, number, reference, ((AddBalanceRequestActivity) activity).orderId, "", "", "", "", "", ((AddBalanceRequestActivity) activity).updateUrl);
                            break;
                    }
                    break;
                // FAILURE repeats the SUCCESS steps with the flag set to true, so the follow-up
                // request is still sent after a failed check.
                case "FAILURE":
                    AddBalanceRequestActivity.showMessage((AddBalanceRequestActivity) activity, "ADD BALANCE RESPONSE", statusDescription, true);
                    ((AddBalanceRequestActivity) activity).balanceTextView.setText("₹ " + String.format("%.2f", dataObj.getDouble("Balance")));
                    ((AddBalanceRequestActivity) activity).dmrBalanceTextView.setText("₹ " + String.format("%.2f", dataObj.getDouble("DMRBalance")));
                    try {
                        Double Balance = dataObj.getDouble("Balance");
                        Double DMRBalance = dataObj.getDouble("DMRBalance");
                        ((MyCloudValues) ((AddBalanceRequestActivity) activity).getApplication()).cloudKey = String.valueOf(Balance);
                        ((MyCloudValues) ((AddBalanceRequestActivity) activity).getApplication()).cloudSecret = String.valueOf(DMRBalance);
                    } catch (Exception ignored) {
                    }
                    try {
                        ((AddBalanceRequestActivity) activity).qrTimer.cancel();
                        ((AlertDialog) dialog).dismiss();
                    } catch (Exception ignored) {
                    }
                    ((AddBalanceRequestActivity) activity).sendRequest(amount, number, reference, ((AddBalanceRequestActivity) activity).orderId, "", "", "", "", "", ((AddBalanceRequestActivity) activity).updateUrl);

                    break;
            }
        } catch (Exception e) {
            // Parse errors and missing keys, including a missing Balance or DMRBalance for the
            // text views, end in this EX004 message.
            AddBalanceRequestActivity.showMessage((AddBalanceRequestActivity) activity, "ERROR", "Error Occurred EX004", true);
        }
    }

    /**
     * Handles payment request replies, where dialog carries a String forwarded to the follow-up
     * request; the progress indicator is switched off once the try or its catch finishes.
     */
    private void handlePaymentResponse(String data) {
        try {
            JSONObject dataObj = new JSONObject(data);
            String status = dataObj.getString("Status");
            String statusDescription = dataObj.getString("StatusDescription");
            String statusType = dataObj.getString("StatusType");

            switch (status) {
                case "SUCCESS":
                    switch (statusType) {
                        case "PAYMENTREQUEST":
                            PaymentRequestActivity.showMessage((PaymentRequestActivity) activity, "PAYREQ RESPONSE", statusDescription, false);
                            // The follow-up goes to refreshUrl through the static sendRequest that
                            // takes the activity first, with amount, number, reference, the String
                            // dialog and six empty strings.
                            PaymentRequestActivity.sendRequest((PaymentRequestActivity) activity, amount, number, reference, (String) dialog, "", "", "", "", "", "", ((PaymentRequestActivity) activity).refreshUrl);
                            break;
                        // Request list replies rebuild the adapter from scratch; a missing
                        // PaymentRequestsList shows EX002.
                        case "PAYMENTREQUESTLIST":
                            try {
                                JSONArray requesterListArray = dataObj.getJSONArray("PaymentRequestsList");
                                Type livelocationmessagetype1 = new PaymentRequestReportListType().getType();
                                // Gson builds an untyped List from the
                                // PaymentRequestReportListType; this list lives only in the
                                // adapter, with code 10, and is not stored on the activity.
                                List pendingList = new Gson().fromJson(requesterListArray.toString(), livelocationmessagetype1);
                                RechargeListAdapter payrequestlistadapter = new RechargeListAdapter(activity, ((PaymentRequestActivity) activity).context, pendingList, 10);

                                ((PaymentRequestActivity) activity).requestsRecyclerView.setHasFixedSize(true);
                                ((PaymentRequestActivity) activity).requestsRecyclerView.setItemViewCacheSize(20);
                                ((PaymentRequestActivity) activity).requestsRecyclerView.setLayoutManager(new LinearLayoutManager(((PaymentRequestActivity) activity).context));
                                ((PaymentRequestActivity) activity).requestsRecyclerView.setAdapter(payrequestlistadapter);
                            } catch (Exception ex) {
                                PaymentRequestActivity.showMessage((PaymentRequestActivity) activity, "ERROR", "Error Occurred EX002", true);
                            }
                            break;
                        case "PAYMENTREQUESTUSERDETAILS":
                            try {
                                // The old bankList is emptied before the field is replaced with
                                // the newly parsed list, so any holder of the old list instance
                                // sees it empty; a missing FBankList or a null bankList ends in
                                // EX002.
                                JSONArray bankslistarray = dataObj.getJSONArray("FBankList");
                                ((PaymentRequestActivity) activity).bankList.clear();
                                Type livelocationmessagetype1 = new UserBankListType().getType();
                                ((PaymentRequestActivity) activity).bankList = new Gson().fromJson(bankslistarray.toString(), livelocationmessagetype1);

                                // The new bank list feeds a dropdown adapter built on the
                                // dropdownrow layout and the activity's dropdown text colour, size
                                // and style; it is then set on bankInput.
                                OperatorDropdownAdapter bankAdapter = new OperatorDropdownAdapter(((PaymentRequestActivity) activity).context, R.layout.dropdownrow, ((PaymentRequestActivity) activity).bankList, ((PaymentRequestActivity) activity).dropdownTextColor, ((PaymentRequestActivity) activity).dropdownTextSize, ((PaymentRequestActivity) activity).dropdownTextStyle);
                                ((PaymentRequestActivity) activity).bankInput.setAdapter(bankAdapter);
                            } catch (Exception ex) {
                                PaymentRequestActivity.showMessage((PaymentRequestActivity) activity, "ERROR", "Error Occurred EX002", true);
                            }
                            break;
                    }
                    break;
                // Any Status other than SUCCESS shows StatusDescription with the flag true.
                default:
                    PaymentRequestActivity.showMessage((PaymentRequestActivity) activity, "PAYREQ RESPONSE", statusDescription, true);
                    break;
            }
        } catch (Exception ex) {
            // Parse errors and missing top-level keys end in this EX003 message.
            PaymentRequestActivity.showMessage((PaymentRequestActivity) activity, "ERROR", "Error Occurred EX003", true);
        }
        ((PaymentRequestActivity) activity).showProgress(false);
    }

    /**
     * Handles add balance replies. A successful ADDBALANCEREQUEST starts payment by deep link or
     * QR dialog; other StatusTypes refresh the request list, load balance and limits, or confirm a
     * balance check. A failed status shows the message and still sends the follow-up, and the
     * progress indicator is switched off once the try or its catch finishes.
     */
    private void handleAddBalanceResponse(String data) {
        String message;
        String type;
        boolean isSuccess;
        try {
            JSONObject dataObj = new JSONObject(data);
            String status = dataObj.getString("Status");
            message = dataObj.getString("StatusDescription");
            type = dataObj.getString("StatusType");
            // The comparison is exact and case-sensitive, so any other Status text, including
            // "success", takes the else branch.
            isSuccess = status.equals("SUCCESS");

            if (isSuccess) {
                switch (type) {
                    case "ADDBALANCEREQUEST":
                        ((AddBalanceRequestActivity) activity).orderId = dataObj.getString("orderid");
                        // orderId is already saved at this point; the next five reads must all
                        // succeed, even the deeplink and qrimage values that may later be
                        // replaced, before paymentStarted becomes true.
                        String gateway = dataObj.getString("paymentgatewayname");
                        String deeplink = dataObj.getString("deeplink");
                        String qrimage = dataObj.getString("qrimage");
                        // waitminutes and closebuttonwaitseconds are read as ints and passed only
                        // to the QR countdown; the deep link paths never use them.
                        Integer minutes = dataObj.getInt("waitminutes");
                        Integer seconds = dataObj.getInt("closebuttonwaitseconds");
                        ((AddBalanceRequestActivity) activity).paymentStarted = true;

                        // Only an exact match on this gateway name launches the first deeplink;
                        // every other gateway uses deeplink1 when the checkbox is ticked, and
                        // otherwise shows qrimage1 as a QR code.
                        if (gateway.equals("PAYTM")) {
                            Uri uri = Uri.parse(deeplink);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // The link is wrapped in a chooser titled "Pay with"; when
                            // resolveActivity returns null, no app can handle the URI, so a toast
                            // is shown instead of launching.
                            Intent chooser = Intent.createChooser(intent, "Pay with");
                            if (chooser.resolveActivity(((AddBalanceRequestActivity) activity).getPackageManager()) != null) {
                                ((AddBalanceRequestActivity) activity).paymentLauncher.launch(chooser);
                            } else {
                                Toast.makeText(((AddBalanceRequestActivity) activity).context, "No activity found to handle UPI Payment", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            if (((AddBalanceRequestActivity) activity).deepLinkCheckBox.isChecked()) {
                                // Replaces deeplink with deeplink1; a missing key throws into
                                // EX004 after paymentStarted is already true.
                                deeplink = dataObj.getString("deeplink1");
                                Uri uri = Uri.parse(deeplink);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                Intent chooser = Intent.createChooser(intent, "Pay with");
                                if (chooser.resolveActivity(((AddBalanceRequestActivity) activity).getPackageManager()) != null) {
                                    ((AddBalanceRequestActivity) activity).paymentLauncher.launch(chooser);
                                } else {
                                    Toast.makeText(((AddBalanceRequestActivity) activity).context, "No activity found to handle UPI Payment", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // qrimage1 replaces the qrimage read earlier, so only qrimage1 is
                                // drawn; it must be present even though qrimage was read too.
                                qrimage = dataObj.getString("qrimage1");

                                AlertDialog.Builder qrdialogbox = new AlertDialog.Builder(((AddBalanceRequestActivity) activity).context);
                                View dialogView = LayoutInflater.from(((AddBalanceRequestActivity) activity).context).inflate(R.layout.qrcodescreen, null);

                                TextView textView_ConfirmQRCode_Message = dialogView.findViewById(R.id.textView_ConfirmQRCode_Message);
                                TextView textView_ConfirmQRCode_Time = dialogView.findViewById(R.id.textView_ConfirmQRCode_Time);
                                ImageView imageView_ConfirmQRCode_QRCode = dialogView.findViewById(R.id.imageView_ConfirmQRCode_QRCode);
                                // amount is parsed as a double for display, so "500" shows as
                                // "Amount ₹500.00"; a non-numeric amount throws here, before the
                                // dialog is shown.
                                textView_ConfirmQRCode_Message.setText("Amount ₹" + String.format("%.2f", Double.parseDouble(amount)));

                                // The image text is Base64-decoded with default flags and the
                                // bytes are loaded by Glide; invalid Base64 throws
                                // IllegalArgumentException into EX004.
                                byte[] imagebyte = Base64.decode(qrimage, Base64.DEFAULT);
                                Glide.with(((AddBalanceRequestActivity) activity).context).load(imagebyte).into(imageView_ConfirmQRCode_QRCode);

                                MaterialButton materialButton_ConfirmQRCode_Cancel = dialogView.findViewById(R.id.materialButton_ConfirmQRCode_Cancel);
                                // The cancel button starts disabled; the countdown below receives
                                // it together with the wait seconds, wait minutes, time text view
                                // and dialog.
                                materialButton_ConfirmQRCode_Cancel.setEnabled(false);

                                // setCancelable(false) keeps the back key and outside taps from
                                // closing the QR dialog.
                                qrdialogbox.setView(dialogView);
                                qrdialogbox.setCancelable(false);
                                final AlertDialog dialog1 = qrdialogbox.create();
                                dialog1.show();

                                ((AddBalanceRequestActivity) activity).tickCount = 0;
                                // The timer length is fixed at two minutes, 120000 ms, whatever
                                // waitminutes says; waitminutes is passed to the timer separately.
                                // tickCount is reset to 0 before the new timer starts.
                                long milliseconds = TimeUnit.MINUTES.toMillis(2);
                                ((AddBalanceRequestActivity) activity).qrTimer = new QrCountdownTimer(this, milliseconds, seconds, minutes, materialButton_ConfirmQRCode_Cancel, textView_ConfirmQRCode_Time, dialog1).start();
                                // Cancel uses CancelClickListener2 with code 2 and the QR dialog;
                                // the countdown is stored on the activity as qrTimer, so the kind
                                // 5 handler can cancel it.
                                materialButton_ConfirmQRCode_Cancel.setOnClickListener(new CancelClickListener2(this, 2, dialog1));
                            }
                        }
                        break;
                    // Builds an untyped List from the PaymentRequestListType and shows it through
                    // adapter code 2; a missing PaymentRequestsList shows EX002.
                    case "PAYMENTREQUESTLIST":
                        try {
                            JSONArray reportListarray = dataObj.getJSONArray("PaymentRequestsList");
                            Type livelocationmessagetype1 = new PaymentRequestListType().getType();
                            List reportList = new Gson().fromJson(reportListarray.toString(), livelocationmessagetype1);
                            RechargeListAdapter adapter1 = new RechargeListAdapter(activity, ((AddBalanceRequestActivity) activity).context, reportList, 2);
                            ((AddBalanceRequestActivity) activity).requestsRecyclerView.setHasFixedSize(true);
                            ((AddBalanceRequestActivity) activity).requestsRecyclerView.setItemViewCacheSize(20);
                            ((AddBalanceRequestActivity) activity).requestsRecyclerView.setLayoutManager(new LinearLayoutManager(((AddBalanceRequestActivity) activity).context));
                            ((AddBalanceRequestActivity) activity).requestsRecyclerView.setAdapter(adapter1);
                        } catch (Exception ex) {
                            AddBalanceRequestActivity.showMessage((AddBalanceRequestActivity) activity, "ERROR", "Error Occurred EX002", true);
                        }
                        break;
                    // Stores minAmount and maxAmount on the activity; the range text uses
                    // String.valueOf, so 100 and 5000 appear as "Min ₹ 100.0, Max ₹ 5000.0",
                    // unlike the two-decimal balances. Any missing key shows EX003.
                    case "GETUSERBALANCEREQUEST":
                        try {
                            ((AddBalanceRequestActivity) activity).balanceTextView.setText("₹ " + String.format("%.2f", dataObj.getDouble("Balance")));
                            ((AddBalanceRequestActivity) activity).dmrBalanceTextView.setText("₹ " + String.format("%.2f", dataObj.getDouble("DMRBalance")));
                            ((AddBalanceRequestActivity) activity).minAmount = dataObj.getDouble("minAmount");
                            ((AddBalanceRequestActivity) activity).maxAmount = dataObj.getDouble("maxAmount");
                            ((AddBalanceRequestActivity) activity).amountRangeTextView.setText("Min ₹ " + String.valueOf(((AddBalanceRequestActivity) activity).minAmount) + ", Max ₹ " + String.valueOf(((AddBalanceRequestActivity) activity).maxAmount));
                        } catch (Exception ex) {
                            AddBalanceRequestActivity.showMessage((AddBalanceRequestActivity) activity, "ERROR", "Error Occurred EX003", true);
                        }
                        break;
                    // Shows the message with flag false and refreshes the balance texts; the
                    // follow-up request sits outside any inner try, so an exception in it reaches
                    // EX004.
                    case "CHECKBALANCEREQUEST":
                        AddBalanceRequestActivity.showMessage((AddBalanceRequestActivity) activity, "ADD BALANCE RESPONSE", message, false);
                        ((AddBalanceRequestActivity) activity).balanceTextView.setText("₹ " + String.format("%.2f", dataObj.getDouble("Balance")));
                        ((AddBalanceRequestActivity) activity).dmrBalanceTextView.setText("₹ " + String.format("%.2f", dataObj.getDouble("DMRBalance")));

                        // Stores the balances as strings on the application object, in a try whose
                        // empty catch lets the follow-up still run.
                        try {
                            double Balance = dataObj.getDouble("Balance");
                            double DMRBalance = dataObj.getDouble("DMRBalance");
                            ((MyCloudValues) ((AddBalanceRequestActivity) activity).getApplication()).cloudKey = String.valueOf(Balance);
                            ((MyCloudValues) ((AddBalanceRequestActivity) activity).getApplication()).cloudSecret = String.valueOf(DMRBalance);
                        } catch (Exception ignored) {
                        }
                        ((AddBalanceRequestActivity) activity).sendRequest(number, reference, (String) dialog, ((AddBalanceRequestActivity) activity).orderId, "", "", "", "", "", ((AddBalanceRequestActivity) activity).updateUrl);
                        break;
                }
            } else {
                // Any non-SUCCESS reply shows StatusDescription with the flag true and still sends
                // the follow-up with number, reference, the String dialog and the stored orderId.
                AddBalanceRequestActivity.showMessage((AddBalanceRequestActivity) activity, "ADD BALANCE RESPONSE", message, true);
                ((AddBalanceRequestActivity) activity).sendRequest(number, reference, (String) dialog, ((AddBalanceRequestActivity) activity).orderId, "", "", "", "", "", ((AddBalanceRequestActivity) activity).updateUrl);
            }
        } catch (Exception e) {
            // Parse errors, missing keys and failures in the follow-up call end in this EX004
            // message.
            AddBalanceRequestActivity.showMessage((AddBalanceRequestActivity) activity, "ERROR", "Error Occurred EX004", true);
        }
        ((AddBalanceRequestActivity) activity).showProgress(false);
    }
}
