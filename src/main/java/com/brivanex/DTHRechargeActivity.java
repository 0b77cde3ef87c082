/*
 * Runs the DTH recharge screen. onCreate reads theme colours, builds the service URLs from the
 * domain resource, and copies the session and device id. It then binds the views and listeners,
 * queues the form settings request and the recharge history request, and starts a
 * PendingStatusPollTimer. The subscriber field, the operator list and the four buttons use
 * RechargeFocusListener, ItemClickListener and DthContactClickListener kinds. A recharge is posted
 * through sendRechargeRequest, and picker results come back through onActivityResult into the
 * amount or subscriber field.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import style.ViewStyler;

/**
 * DTH recharge screen: subscriber lookup with the best offer, plans, the CONFIRM / PIN / RECHARGE
 * exchange and the DTH recharge history of the signed-in user. Callers name some members two
 * ways; each pair (or set) holds the same value or view.
 */
public class DTHRechargeActivity extends RechargeScreen {
    /**
     * Stay empty when there is no session, and the requests are then sent with empty credentials.
     */
    public String userId = "";
    public String password = "";
    /**
     * imei and androidId hold the same device id; onCreate sets both together.
     */
    public String imei = "", androidId = "";
    /**
     * Holds the session record read in onCreate; it stays null when there is no session.
     */
    public AtomicReference<Record> pinStore = new AtomicReference<>();

    /**
     * Each URL is built in onCreate from the domain_name resource plus an Android/ path.
     */
    public String serviceUrl = "", planUrl = "", rechargeUrl = "", refreshUrl = "";

    public TextInputEditText subscriberInput;
    public TextInputEditText amountInput;
    public AutoCompleteTextView operatorInput;
    public TextView notificationText;
    public RecyclerView rechargeRecyclerView;
    public MaterialButton contactButton, planButton, rechargeButton, resetButton;

    public String lastNumber = "", lastOperator = "", operatorName = "", selectedOperator = "", customerInfo = "";
    public String planResponse = "", planDescription = "";
    public List rechargeList = new ArrayList();

    // Confirm dialog views (confirmdthrecharge)
    public TextView mobileNumberLabel, operatorNameLabel, amountLabel, mobileNumberValue, operatorNameValue, amountValue;
    public TextInputLayout pinInputLayout;
    public TextInputEditText pinEditText;
    public MaterialButton submitButton, cancelButton;

    public ViewStyler viewStyler = new ViewStyler();

    /**
     * accentColor takes the title bar colour and contentColor the report background colour; both
     * stay empty with no settings.
     */
    public String accentColor = "", contentColor = "";
    public String submitButtonBackgroundColor = "";
    public String cancelButtonBackgroundColor = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // createScreen returns the settings or null; null leaves the colour fields empty.
        AppConfig theme = createScreen(savedInstanceState, R.layout.activity_dthrecharge, "DTH RECHARGE");
        if (theme != null) {
            accentColor = theme.titleBarBackgroundColor;
            contentColor = theme.reportBackgroundColor;
            submitButtonBackgroundColor = theme.submitButtonBackgroundColor;
            cancelButtonBackgroundColor = theme.cancelButtonBackgroundColor;
        }
        String domain = getResources().getString(R.string.domain_name);
        serviceUrl = domain + "Android/DthCustomerInfo";
        planUrl = domain + "Android/DthPlans";
        rechargeUrl = domain + "Android/Recharge";
        refreshUrl = domain + "Android/RechargeList";
        // Both fields get the one deviceId() value.
        imei = androidId = deviceId();
        Record session = session();
        if (session != null) {
            pinStore.set(session);
            userId = session.userName;
            password = session.password;
        }

        subscriberInput = findViewById(R.id.textInputEditText_DTHRecharge_SubscriberID);
        amountInput = findViewById(R.id.textInputEditText_DTHRecharge_Amount);
        operatorInput = findViewById(R.id.autoCompleteTextView_DTHRecharge_Operator);
        notificationText = findViewById(R.id.textView_DTHRecharge_Notification);
        // Selected so the notification line can scroll as a marquee.
        notificationText.setSelected(true);
        rechargeRecyclerView = findViewById(R.id.recyclerView_DTHRecharge);
        progressBar = findViewById(R.id.progressBar_DTHRecharge);
        contactButton = findViewById(R.id.materialButton_DTHRecharge_Contact);
        planButton = findViewById(R.id.materialButton_DTHRecharge_Plans);
        rechargeButton = findViewById(R.id.materialButton_DTHRecharge_Submit);
        resetButton = findViewById(R.id.materialButton_DTHRecharge_Reset);

        // Gives showOperators the DTH type for this operator field.
        showOperators(operatorInput, "DTH");

        // Kind 1 is used for the focus and operator listeners here; the refresh screen uses kind 2
        // of the same classes.
        subscriberInput.setOnFocusChangeListener(new RechargeFocusListener(this, 1));
        operatorInput.setOnItemClickListener(new ItemClickListener(this, 1));
        // DthContactClickListener kinds match their buttons: 0 for contact, 3 for plans, 1 for
        // submit and 2 for reset.
        contactButton.setOnClickListener(new DthContactClickListener(this, 0));
        planButton.setOnClickListener(new DthContactClickListener(this, 3));
        rechargeButton.setOnClickListener(new DthContactClickListener(this, 1));
        resetButton.setOnClickListener(new DthContactClickListener(this, 2));

        // The form settings reply and error both go to DthRechargeResponseHandler kind 1. This
        // request is built with kind 0, and the history request with kind 1.
        queue(new ReportParamsRequest2(domain + "Android/FormSettings", new DthRechargeResponseHandler(this, 1), new DthRechargeResponseHandler(this, 1), userId, password, imei, 0));
        // The user id is passed as both the userId and the userName argument.
        refreshReport(userId, userId, password, refreshUrl);
        // The poll timer starts only after the first history request is queued.
        pollTimer = new PendingStatusPollTimer(this, 0);
        pollTimer.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and empty results are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // requestCode 1 fills the amount and requestCode 2 the subscriber field. Everything except
        // digits and dots is removed from the amount, so "₹1,299.00" becomes "1299.00".
        if (requestCode == 1) {
            // A picked plan comes back as its displayed amount ("₹" and the rupees).
            amountInput.setText(data.getStringExtra("result").replaceAll("[^0-9.]", ""));
        } else if (requestCode == 2) {
            // showPickedNumber writes the picked number into the subscriber field.
            showPickedNumber(data, subscriberInput);
        }
    }

    public void showProgress(boolean loading) {
        // Ties the recharge and reset buttons to the progress state through the shared
        // showProgress.
        showProgress(loading, true, rechargeButton, resetButton);
    }

    /** Re-reads the DTH recharge history (the full field set, all recharge fields empty). */
    public void refreshReport(String userId, String userName, String password, String url) {
        // The reply and the error both go to DthRechargeResponseHandler kind 0. The request kind
        // is 1, unlike the settings request's 0.
        ReportParamsRequest2 request = new ReportParamsRequest2(url, new DthRechargeResponseHandler(this, 0), new DthRechargeResponseHandler(this, 0), userId, password, imei, 1);
        queue(request);
    }

    /**
     * Posts the recharge form (kind 0, operatortype DTH). The reply goes to MoneyTransferParams
     * kind 1, which dismisses dialog once it has been handled.
     */
    public static void sendRechargeRequest(DTHRechargeActivity activity, String userId, String password, String imei, String subscriber, String amount, String pin, String operator, String rechargeType, String requestType, String rechargeId, String complaintMessage, String url, AlertDialog dialog) {
        // Progress is shown before the request is queued.
        activity.showProgress(true);
        // The reply goes to MoneyTransferParams kind 1 with the dialog and credentials, and a
        // transport error goes to ApiResponseHandler mode 3 with the dialog. The argument after
        // operator is sent empty.
        RechargeSubmitRequest request = new RechargeSubmitRequest(activity, url, new MoneyTransferParams(activity, 1, dialog, userId, password, imei), new ApiResponseHandler(activity, dialog, 3), userId, password, imei, subscriber, amount, pin, operator, "", rechargeType, requestType, rechargeId, complaintMessage, 0);
        activity.queue(request);
    }

    public static void sendRequest(DTHRechargeActivity activity, String userId, String password, String imei, String subscriber, String amount, String pin, String operator, String rechargeType, String requestType, String rechargeId, String complaintMessage, String url, AlertDialog dialog) {
        // Forwards every argument unchanged to sendRechargeRequest.
        sendRechargeRequest(activity, userId, password, imei, subscriber, amount, pin, operator, rechargeType, requestType, rechargeId, complaintMessage, url, dialog);
    }

    public static void submitRecharge(DTHRechargeActivity activity, String userId, String password, String imei, String subscriber, String amount, String pin, String operator, String rechargeType, String requestType, String rechargeId, String complaintMessage, String url, AlertDialog dialog) {
        // Forwards every argument unchanged to sendRechargeRequest.
        sendRechargeRequest(activity, userId, password, imei, subscriber, amount, pin, operator, rechargeType, requestType, rechargeId, complaintMessage, url, dialog);
    }

    public static void showMessage(DTHRechargeActivity activity, String title, String message, boolean isError) {
        // Passes 2 as the extra argument of showResponse.
        activity.showResponse(title, message, isError, 2);
    }

    public static void showMessageDialog(DTHRechargeActivity activity, String title, String message, boolean isError) {
        // Forwards to showMessage.
        showMessage(activity, title, message, isError);
    }
}
