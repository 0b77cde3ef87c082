/*
 * Drives the broadband payment form on top of RechargeScreen. onCreate gets the theme from
 * createScreen, writes the endpoint URLs into static fields, and reads the device id and session.
 * It then binds the views, wires one listener kind per control, and queues the form settings and
 * the recharge list. sendRequest, submitRequest and sendRechargeRequest each build a
 * BroadbandRequest. Replies go to DashboardResponseHandler kind 0 and errors to
 * BroadbandResponseHandler kind 3, and the request is passed to post, which shows the progress bar
 * and queues it.
 */
package com.brivanex;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.atomic.AtomicReference;

import style.ViewStyler;

/**
 * Broadband bill payment: the operator pick applies the operator's InputSetup (ItemClickListener
 * 0), EMSBROADBAND looks the customer up from the mobile number and lists its plans, other
 * operators fetch the bill (GETBILL); pay is CONFIRM then RECHARGE (DashboardResponseHandler 0).
 */
public class BroadbandRechargeActivity extends RechargeScreen {
    public static String TAG = "BroadbandRechargeActivity";
    /**
     * Static, so every instance shares them and classes holding no activity can read them. Each
     * onCreate overwrites them, and they stay empty until the first one runs.
     */
    public static String serviceUrl = "", emsBroadbandEndpoint = "", resetEndpoint = "", rechargeUrl = "";

    /**
     * Both alias RechargeScreen's context, copied in onCreate after createScreen.
     */
    public Context activityContext, selfRef;
    /**
     * authToken and androidId both hold the device id; startup passes androidId where the helpers
     * take authToken.
     */
    public String userId = "", password = "", authToken = "", androidId = "";
    /**
     * Holds the session record when one exists and stays unset otherwise.
     */
    public AtomicReference<Record> pinStore = new AtomicReference<>();
    /**
     * Obtained from ViewModelProvider in onCreate, so it outlives configuration changes of this
     * activity.
     */
    public ItemViewModel operatorStore;

    // One view may go by several names: the form's listeners and the reply handlers spell them differently.
    public AutoCompleteTextView operatorInput;
    public ImageView operatorImage;
    public TextInputEditText accountNumberInput;
    public TextInputEditText numberInput;
    public TextInputEditText customerNameInput;
    public TextInputEditText customerMobileInput;
    public TextInputEditText amountInput;
    public TextInputLayout accountNumberLayout, numberLayout, customerNameLayout, customerMobileLayout, amountLayout;
    public View accountNumberRow, numberRow, customerNameRow, customerMobileRow, amountRow;
    /**
     * Typed as View, so only View methods such as setVisibility are available without a cast.
     */
    public View billNumberLayout, billDateLayout, billDueDateLayout, billAmountLayout, billPeriodLayout;
    public TextView messageTextView;
    public TextView txtNotification;
    public RecyclerView rvBroadbandRecharge_RechargeList;
    public MaterialButton contactButton, fetchButton, payButton, resetButton;
    public Dialog planDialog;

    // Validate flags set from the operator's InputSetup.
    public boolean accountNumberBillValidate, numberBillValidate, customerNameBillValidate, customerMobileBillValidate;
    /**
     * All flags start false until something sets them.
     */
    public boolean accountNumberSubmitValidate, numberSubmitValidate, customerNameSubmitValidate, customerMobileSubmitValidate, amountSubmitValidate;
    public boolean mobileValid, amountValid, confirmValid, pinValid, emailValid, customerValid, planValid, operatorValid, circleValid;

    // Bill and customer values.
    public String billCustomerName = "", billNumber = "", billAmount = "", billDueDate = "", billDate = "", billReference = "", billPeriod = "", billStatus = "";
    /**
     * A second set of bill values with the s prefix, kept apart from the bill fields above; all
     * start empty.
     */
    public String savedCustomerName = "";
    public String sBillID = "", sBillNumber = "", sBillDate = "", sBillPeriod = "", sDueDate = "", sDueAmount = "", sReferenceID = "", sCustomerName = "";
    public String customerId = "", customerName = "", customerPhone = "", customerEmail = "", customerAddress = "", customerCity = "", customerState = "", customerPin = "", postCode = "";
    public String operatorCode = "", circleCode = "", productCode = "", mobileNumber = "", planId = "", billerId = "", referenceId = "";

    // Confirm dialog (confirmbroadbandrecharge); the PIN and the values sent with RECHARGE go by two names.
    public TextView tvConfirmBroadbandRecharge_OperatorName, tvConfirmBroadbandRecharge_OperatorNameV, tvConfirmBroadbandRecharge_AccountNumber, tvConfirmBroadbandRecharge_AccountNumberV;
    public TextView tvConfirmBroadbandRecharge_LandlineNumber, tvConfirmBroadbandRecharge_LandlineNumberV, tvConfirmBroadbandRecharge_CustomerMobileNumber, tvConfirmBroadbandRecharge_CustomerMobileNumberV;
    public TextView tvConfirmBroadbandRecharge_CustomerName, tvConfirmBroadbandRecharge_CustomerNameV, tvConfirmBroadbandRecharge_BillNumber, tvConfirmBroadbandRecharge_BillNumberV;
    public TextView tvConfirmBroadbandRecharge_BillDate, tvConfirmBroadbandRecharge_BillDateV, tvConfirmBroadbandRecharge_BillPeriod, tvConfirmBroadbandRecharge_BillPeriodV;
    public TextView tvConfirmBroadbandRecharge_DueDate, tvConfirmBroadbandRecharge_DueDateV, tvConfirmBroadbandRecharge_Amount, tvConfirmBroadbandRecharge_AmountV;
    public TextView tvConfirmBroadbandRecharge_ExtraAmount, tvConfirmBroadbandRecharge_ExtraAmountV, tvConfirmBroadbandRecharge_TotalAmount, tvConfirmBroadbandRecharge_TotalAmountV;
    public TextView firstExtraInput, secondExtraInput, thirdExtraInput, fourthExtraInput, fifthExtraInput, sixthExtraInput;
    public TextInputLayout tilConfirmBroadbandRecharge_PinNumber, pinLayout;
    public TextInputEditText tietConfirmBroadbandRecharge_PinNumber, pinInput;
    public MaterialButton mbConfirmBroadbandRecharge_Submit, mbConfirmBroadbandRecharge_Cancel;

    public ViewStyler viewStyler = new ViewStyler();
    /**
     * Image URLs, built from the domain in onCreate.
     */
    public String broadbandImage = "", emsBroadbandImage = "";
    public String contentColor = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // createScreen takes the layout and the BROADBAND service name and returns the theme row
        // or null. Only a non-null theme sets contentColor.
        AppConfig theme = createScreen(savedInstanceState, R.layout.activity_broadbandrecharge, "BROADBAND");
        if (theme != null) {
            contentColor = theme.reportBackgroundColor;
        }
        activityContext = selfRef = context;
        String domain = getResources().getString(R.string.domain_name);
        // Endpoint and image URLs are the domain_name resource plus a path; resetEndpoint is the
        // recharge list that startup loads.
        serviceUrl = domain + "Android/BroadbandCustomer";
        rechargeUrl = domain + "Android/Recharge";
        emsBroadbandEndpoint = domain + "Android/BroadbandPlans";
        resetEndpoint = domain + "Android/RechargeList";
        broadbandImage = domain + "images/broadband.png";
        emsBroadbandImage = domain + "images/emsbroadband.png";
        // deviceId comes from RechargeScreen; the one value serves as both androidId and
        // authToken.
        authToken = androidId = deviceId();
        operatorStore = new ViewModelProvider(this).get(ItemViewModel.class);
        // With no session, userId and password stay empty and pinStore stays unset, but the
        // startup calls still go out.
        Record session = session();
        if (session != null) {
            pinStore.set(session);
            // userId here comes from session.userName, not from session.userId.
            userId = session.userName;
            password = session.password;
        }

        operatorInput = findViewById(R.id.autoCompleteTextView_BroadbandRecharge_Operator);
        operatorImage = findViewById(R.id.imageView_BroadbandRecharge_Operator);
        accountNumberRow = findViewById(R.id.linearLayout_BroadbandRecharge_AccountNumber);
        accountNumberLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_AccountNumber);
        accountNumberInput = findViewById(R.id.textInputEditText_BroadbandRecharge_AccountNumber);
        numberRow = findViewById(R.id.linearLayout_BroadbandRecharge_Number);
        numberLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_Number);
        numberInput = findViewById(R.id.textInputEditText_BroadbandRecharge_Number);
        customerNameRow = findViewById(R.id.linearLayout_BroadbandRecharge_CustomerName);
        customerNameLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_CustomerName);
        customerNameInput = findViewById(R.id.textInputEditText_BroadbandRecharge_CustomerName);
        customerMobileRow = findViewById(R.id.linearLayout_BroadbandRecharge_CustomerMobileNumber);
        customerMobileLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_CustomerMobileNumber);
        customerMobileInput = findViewById(R.id.textInputEditText_BroadbandRecharge_CustomerMobileNumber);
        amountRow = findViewById(R.id.linearLayout_BroadbandRecharge_Amount);
        amountLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_Amount);
        amountInput = findViewById(R.id.textInputEditText_BroadbandRecharge_Amount);
        billNumberLayout = findViewById(R.id.textView_BroadbandRecharge_BillNumber);
        billDateLayout = findViewById(R.id.textView_BroadbandRecharge_BillDate);
        billDueDateLayout = findViewById(R.id.textView_BroadbandRecharge_DueDate);
        billAmountLayout = findViewById(R.id.textView_BroadbandRecharge_BillAmount);
        billPeriodLayout = findViewById(R.id.textView_BroadbandRecharge_BillPeriod);
        messageTextView = findViewById(R.id.textView_BroadbandRecharge_BillDetails);
        txtNotification = findViewById(R.id.textView_BroadbandRecharge_Notification);
        rvBroadbandRecharge_RechargeList = findViewById(R.id.recyclerView_BroadbandRecharge);
        progressBar = findViewById(R.id.progressBar_BroadbandRecharge);
        contactButton = findViewById(R.id.materialButton_BroadbandRecharge_Contact);
        fetchButton = findViewById(R.id.materialButton_BroadbandRecharge_FetchBill);
        payButton = findViewById(R.id.materialButton_BroadbandRecharge_Submit);
        resetButton = findViewById(R.id.materialButton_BroadbandRecharge_Reset);

        // Populates operatorInput with BROADBAND operators through RechargeScreen, before its
        // click listener is attached.
        showOperators(operatorInput, "BROADBAND");
        operatorInput.setOnItemClickListener(new ItemClickListener(this, 0));
        // The customer mobile field reacts to focus changes rather than to typing.
        customerMobileInput.setOnFocusChangeListener(new RechargeFocusListener(this, 0));
        // One listener class with four kinds: 0 on Contact, 1 on Fetch Bill, 2 on Submit and 3 on
        // Reset.
        contactButton.setOnClickListener(new BroadbandRechargeClickListener(this, 0));
        fetchButton.setOnClickListener(new BroadbandRechargeClickListener(this, 1));
        payButton.setOnClickListener(new BroadbandRechargeClickListener(this, 2));
        resetButton.setOnClickListener(new BroadbandRechargeClickListener(this, 3));

        // Shown before the form-settings request, which is queued directly rather than through
        // post.
        showProgress(true);
        // BroadbandResponseHandler kind 0 is both the success and the error listener, so a failed
        // form-settings call reaches the same code.
        queue(new FormRequest(this, domain + "Android/FormSettings", new BroadbandResponseHandler(this, 0), new BroadbandResponseHandler(this, 0), userId, password, androidId, 0));
        // Every form value is empty and only credentials and resetEndpoint are set, so this call
        // carries no bill data. The device id goes in as authToken.
        sendRequest(this, userId, password, androidId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", resetEndpoint);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 returning RESULT_OK with an Intent is handled; a cancelled pick
        // leaves the field as it was.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            showPickedNumber(data, customerMobileInput);
        }
    }

    /**
     * RechargeScreen's four-argument form also receives the fetch and pay buttons, with false as
     * its second argument.
     */
    public void showProgress(boolean loading) {
        showProgress(loading, false, fetchButton, payButton);
    }

    public void progressHide() {
        showProgress(false);
    }

    /**
     * Both entry points end in showResponse with kind 1.
     */
    public void showAlert(String title, String message, boolean isError) {
        generateAlertDialog(this, title, message, isError);
    }

    public static void generateAlertDialog(BroadbandRechargeActivity activity, String title, String message, boolean isError) {
        activity.showResponse(title, message, isError, 1);
    }

    /** Bill fetch, confirm and the history (reply: DashboardResponseHandler 0). */
    public static void sendRequest(BroadbandRechargeActivity activity, String userId, String password, String authToken, String operatorName, String requestType, String accountNumber, String number, String amount, String pin, String customerMobile, String customerName, String billNumber, String billDate, String dueDate, String dueAmount, String billPeriod, String billStatus, String referenceId, String rechargeId, String complaintMessage, String url) {
        // The constructor's order differs from this method's: customerMobile precedes amount and
        // pin, and billPeriod precedes dueDate. After dueAmount come billStatus, referenceId, an
        // empty billId, rechargeId and complaintMessage.
        post(activity, url, new BroadbandRequest(url, new DashboardResponseHandler(activity, userId, password, authToken, 0), new BroadbandResponseHandler(activity, 3), userId, password, authToken, operatorName, requestType, accountNumber, number, customerMobile, amount, pin, customerName, billNumber, billDate, billPeriod, dueDate, dueAmount, billStatus, referenceId, "", rechargeId, complaintMessage));
    }

    /** A complaint about one recharge of the list (same form). */
    public static void submitRequest(BroadbandRechargeActivity activity, String userId, String password, String authToken, String operatorName, String requestType, String accountNumber, String number, String amount, String pin, String customerMobile, String customerName, String billNumber, String billDate, String dueDate, String dueAmount, String billPeriod, String billStatus, String referenceId, String rechargeId, String complaintMessage, String url) {
        // Forwards every argument unchanged, so a complaint posts the same form as sendRequest to
        // the url given.
        sendRequest(activity, userId, password, authToken, operatorName, requestType, accountNumber, number, amount, pin, customerMobile, customerName, billNumber, billDate, dueDate, dueAmount, billPeriod, billStatus, referenceId, rechargeId, complaintMessage, url);
    }

    /** The confirmed payment (requesttype RECHARGE) with the values of the confirm dialog. */
    public static void sendRechargeRequest(BroadbandRechargeActivity activity, String userId, String password, String authToken, String number, String requestType, String accountNumber, String amount, String operatorName, String pin, String customerMobile, String customerName, String billNumber, String billDate, String billPeriod, String dueDate, String dueAmount, String referenceId, String billId, String rechargeId, String complaintMessage, String url) {
        // Same constructor as in sendRequest, but the billStatus slot is empty and billId fills
        // the slot after referenceId. This method's own parameters put number before requestType
        // and billPeriod before dueDate, unlike sendRequest.
        post(activity, url, new BroadbandRequest(url, new DashboardResponseHandler(activity, userId, password, authToken, 0), new BroadbandResponseHandler(activity, 3), userId, password, authToken, operatorName, requestType, accountNumber, number, customerMobile, amount, pin, customerName, billNumber, billDate, billPeriod, dueDate, dueAmount, "", referenceId, billId, rechargeId, complaintMessage));
    }

    /**
     * Every helper request passes through here: the bar is shown first, then the request joins the
     * queue.
     */
    private static void post(BroadbandRechargeActivity activity, String url, BroadbandRequest request) {
        activity.showProgress(true);
        activity.queue(request);
    }
}
