/*
 * Runs the money transfer form. onCreate first copies colours, sizes and fonts from the stored
 * settings row into fields and applies its theme, then reads the session, wires numbered click
 * listeners, queues the form settings request and asks for the transfer list. Every server call
 * goes through the static queue helper, which sets one retry policy and adds the request to the
 * Volley queue from MyCloudValues. Each static send method builds a request for one step (transfer
 * form, sender form or beneficiary removal) with a response class that receives this activity, so
 * the public fields are the state those classes read and update. A dialog passed to a send method
 * goes along with the request so the reply side can close it.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import style.ViewStyler;

/**
 * Money transfer (IMPS) screen: sender lookup with OTP, add sender, beneficiaries, bank picker,
 * account verification, transfer with confirm and PIN, and the transfer history.
 */
public class MoneyTransferActivity extends AppCompatActivity {
    public static final String TAG = "MoneyTransferActivity";
    /**
     * Static, so every instance shares them and each onCreate resets them; they are null until
     * onCreate has run once.
     */
    public static String serviceUrl, formUrl;

    /**
     * Points at this activity once onCreate runs, and the dialogs below use it as their Context.
     */
    public MoneyTransferActivity context;
    /**
     * userId, userName and username all get the session's userId, and token equals androidId; each
     * helper reads whichever name it was given.
     */
    public String userId, password, token, userName, username, androidId;
    /**
     * Raw lists; beneficiaryList stays null until something sets it, and handleMainClick checks
     * for that before opening the dialog.
     */
    public List bankList;
    public List beneficiaryList;
    /**
     * Empty strings mean nothing has been picked yet; transferOption starts as IMPS.
     */
    public String bankId = "", selectedBankId = "", beneficiaryId = "", selectedBeneficiary = "", senderMobile = "", apiBid = "", transferOption = "IMPS";
    public double limitAvailable;
    public final AtomicReference<Record> pinStore = new AtomicReference<>();
    /**
     * A platform drawable id used as the close icon.
     */
    public int closeIcon = android.R.drawable.ic_menu_close_clear_cancel;

    public TextView notificationText;
    public Dialog bankDialog, beneficiaryDialog;
    public AlertDialog confirmDialog;
    public TextInputEditText mobileInput, accountNumberInput, confirmAccountNumberInput, bankNameInput, ifscInput, beneficiaryNameInput, amountInput;
    public TextInputLayout pinInputLayout;
    public TextInputEditText pinEditText;
    public MaterialButton submitButton, cancelButton;
    public TextView mobileNumberValueView, accountNumberValueView, bankNameValueView, ifscValueView, nameValueView, amountValueView;
    public View senderDetailsLayout;
    public TextView senderNameTextView, limitTextView;
    public RecyclerView rechargesRecyclerView;
    public ProgressBar progressBar;

    public final ViewStyler viewStyler = new ViewStyler();

    // Rows and lists: colours, text sizes in sp, typeface styles (0 normal, 1 bold)
    public String secondaryColor = "";
    public String labelTextColor = "", valueTextColor = "";
    public int labelTextSize, labelTextStyle, valueTextSize, valueTextStyle;
    public String successColor = "", successTextColor = "", failureColor = "", failureTextColor = "";
    public String suspenseColor = "", suspenseTextColor = "", refundColor = "", refundTextColor = "";
    public String otherStatusColor = "", otherStatusTextColor = "";
    public String dmrBalanceColor = "", dmrBalanceTextColor = "", mainBalanceColor = "", mainBalanceTextColor = "";
    public String shareIconUrl = "", complaintIconUrl = "", detailsIconUrl = "";
    // OTP and add-sender dialogs
    public String inputBoxColor = "", inputTextColor = "";
    public int inputTextSize, inputTextStyle;
    public String submitButtonTextColor = "", cancelButtonTextColor = "";
    public int submitButtonTextSize, cancelButtonTextSize;
    // Confirm, complaint and details dialogs
    public String titleBarColor = "", titleTextColor = "", closeIconUrl = "";
    public int titleTextSize, titleTextStyle;
    public int submitButtonTextStyle, submitButtonCornerRadius, cancelButtonTextStyle, cancelButtonCornerRadius;
    // The confirm dialog's own names (MoneyTransferResponseHandler): font families, the PIN box's colours and style
    public String labelFont = "", valueFont = "", editTextFont = "", submitButtonFont = "", cancelButtonFont = "";
    public String submitButtonBackgroundColor = "", cancelButtonBackgroundColor = "";
    public String progressBarColor = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The settings row's theme applies before super.onCreate; with no row the app theme stays.
        try {
            // get(0) throws on an empty list, and a null row throws on the first field read.
            // Either way the catch leaves every field from the failing line onward at its default,
            // while the fields already copied stay set.
            AppConfig theme = (AppConfig) new androidx.lifecycle.ViewModelProvider(this).get(ThemeViewModel.class).loadItems().get(0);
            // The style is looked up by the name Theme.<themesName>; getIdentifier returns 0 when
            // no style has that name.
            setTheme(getResources().getIdentifier("@style/Theme." + theme.themesName, null, getPackageName()));
            titleBarColor = theme.titleBarBackgroundColor;
            titleTextColor = theme.titleBarTextColor;
            titleTextSize = theme.titleBarTextSize;
            titleTextStyle = theme.titleBarTextStyle;
            secondaryColor = theme.reportBackgroundColor;
            labelTextColor = theme.labelTextColor;
            labelTextSize = theme.labelTextSize;
            labelTextStyle = theme.labelTextStyle;
            // The value fields take the body text settings from the row.
            valueTextColor = theme.bodyTextColor;
            valueTextSize = theme.bodyTextSize;
            valueTextStyle = theme.bodyTextStyle;
            successColor = theme.successBackgroundColor;
            successTextColor = theme.successTextColor;
            failureColor = theme.failureBackgroundColor;
            failureTextColor = theme.failureTextColor;
            suspenseColor = theme.suspenseBackgroundColor;
            suspenseTextColor = theme.suspenseTextColor;
            refundColor = theme.refundBackgroundColor;
            refundTextColor = theme.refundTextColor;
            // The pending colours stand in for any status other than success, failure, suspense
            // and refund.
            otherStatusColor = theme.pendingBackgroundColor;
            otherStatusTextColor = theme.pendingTextColor;
            dmrBalanceColor = theme.dmrBalanceBackgroundColor;
            dmrBalanceTextColor = theme.dmrBalanceTextColor;
            mainBalanceColor = theme.normalBalanceBackgroundColor;
            mainBalanceTextColor = theme.normalBalanceTextColor;
            shareIconUrl = theme.shareIconUrl;
            // complaintIconUrl reads the row's compliance icon, and detailsIconUrl its expand
            // icon.
            complaintIconUrl = theme.complianceIconUrl;
            detailsIconUrl = theme.expandIconUrl;
            closeIconUrl = theme.closeIconUrl;
            inputBoxColor = theme.textBoxNormalColor;
            inputTextColor = theme.textBoxTextColor;
            inputTextSize = theme.textBoxTextSize;
            inputTextStyle = theme.textBoxTextStyle;
            submitButtonBackgroundColor = theme.submitButtonBackgroundColor;
            submitButtonTextColor = theme.submitButtonTextColor;
            submitButtonTextSize = theme.submitButtonTextSize;
            submitButtonTextStyle = theme.submitButtonTextStyle;
            submitButtonCornerRadius = theme.submitButtonCornerRadius;
            cancelButtonBackgroundColor = theme.cancelButtonBackgroundColor;
            cancelButtonTextColor = theme.cancelButtonTextColor;
            cancelButtonTextSize = theme.cancelButtonTextSize;
            cancelButtonTextStyle = theme.cancelButtonTextStyle;
            cancelButtonCornerRadius = theme.cancelButtonCornerRadius;
            progressBarColor = theme.progressBarColor;
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moneytransfer);
        context = this;
        String domain = getResources().getString(R.string.domain_name);
        serviceUrl = domain + "Android/MoneyTransfer";
        formUrl = domain + "Android/FormSettings";
        // The device's ANDROID_ID serves as both the token and the androidId sent with each
        // request.
        androidId = token = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // pinStore is set before session is read, so a null session leaves pinStore holding
            // null. The resulting exception reaches the catch, which blanks all four credential
            // fields.
            Record session = new androidx.lifecycle.ViewModelProvider(this).get(SessionViewModel.class).loadSession();
            pinStore.set(session);
            userId = userName = username = session.userId;
            password = session.password;
        } catch (Exception e) {
            userId = userName = username = password = "";
        }
        // A caller can pass a title extra to replace the activity title.
        if (getIntent().getStringExtra("title") != null) {
            setTitle(getIntent().getStringExtra("title"));
        }

        notificationText = findViewById(R.id.textView_MoneyTransfer_Notification);
        progressBar = findViewById(R.id.progressBar_MoneyTransfer);
        mobileInput = findViewById(R.id.textInputEditText_MoneyTransfer_MobileNumber);
        senderDetailsLayout = findViewById(R.id.linearLayout_MoneyTransfer_SenderDetails);
        senderNameTextView = findViewById(R.id.textView_MoneyTransfer_SenderNameV);
        limitTextView = findViewById(R.id.textView_MoneyTransfer_LimitV);
        accountNumberInput = findViewById(R.id.textInputEditText_MoneyTransfer_AccountNumber);
        confirmAccountNumberInput = findViewById(R.id.textInputEditText_MoneyTransfer_ConfirmAccountNumber);
        bankNameInput = findViewById(R.id.textInputEditText_MoneyTransfer_BankName);
        ifscInput = findViewById(R.id.textInputEditText_MoneyTransfer_IFSC);
        beneficiaryNameInput = findViewById(R.id.textInputEditText_MoneyTransfer_BeneficiaryName);
        amountInput = findViewById(R.id.textInputEditText_MoneyTransfer_Amount);
        rechargesRecyclerView = findViewById(R.id.recyclerView_MoneyTransfer);
        // The list needs a layout manager before it can lay out any rows; a LinearLayoutManager
        // gives a vertical list.
        rechargesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The sender block starts hidden.
        senderDetailsLayout.setVisibility(View.GONE);

        mobileInput.addTextChangedListener(new InputTextWatcher(6, this));
        // Not focusable, so a tap opens no keyboard and runs click listener kind 1 instead.
        bankNameInput.setFocusable(false);
        bankNameInput.setOnClickListener(new MoneyTransferClickListener(this, 1));
        // Kind 0 is the beneficiaries button, 2 is verify, 3 is submit and 4 is refresh.
        findViewById(R.id.materialButton_MoneyTransfer_Beneficiaries).setOnClickListener(new MoneyTransferClickListener(this, 0));
        findViewById(R.id.materialButton_MoneyTransfer_Verify).setOnClickListener(new MoneyTransferClickListener(this, 2));
        findViewById(R.id.materialButton_MoneyTransfer_Submit).setOnClickListener(new MoneyTransferClickListener(this, 3));
        findViewById(R.id.materialButton_MoneyTransfer_Refresh).setOnClickListener(new MoneyTransferClickListener(this, 4));

        showProgress(true);
        // One callback object fills both handler slots of the form request, and the trailing 5 is
        // passed through to FormRequest.
        MoneyTransferCallback callback = new MoneyTransferCallback(this, 1);
        StringRequest formRequest = new FormRequest(this, formUrl, callback, callback, username, password, androidId, 5);
        queue(this, formRequest);
        // Only rechargeType is set, to RECHARGE; the twelve other fields are empty and there is no
        // dialog. This is the list load the screen starts with.
        sendRequest(this, userId, password, token, "RECHARGE", "", "", "", "", "", "", "", "", "", "", "", "", serviceUrl, null);
    }

    /** Adds a request with the 30 second policy used across the app. */
    public static void queue(Context context, Request<?> request) {
        // Volley's default timeout is shorter; here each attempt waits up to 30000 ms, with
        // Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(context).add(request);
    }

    /** The beneficiaries button: the list of the loaded sender, or the sender's mobile asked for. */
    public static void handleMainClick(MoneyTransferActivity activity) {
        // Both a loaded list and a sender mobile are needed. If either is missing, the mobile box
        // shows the error and no dialog opens.
        if (activity.beneficiaryList == null || activity.senderMobile.length() == 0) {
            activity.mobileInput.setError("Remitter Mobile Number Required");
            return;
        }
        showBeneficiaries(activity);
    }

    /** The money transfer form (confirm, verify name, transfer, list, complaint). */
    public static void sendRequest(MoneyTransferActivity activity, String username, String password, String androidId, String rechargeType, String mobileNumber, String customerMobileNumber, String bankName, String bankId, String ifsc, String customerName, String amount, String pinNumber, String mode, String requestType, String rechargeId, String complaintMessage, String url, AlertDialog dialog) {
        activity.setLoading(true);
        // The handler is built with the customer mobile, name, sender mobile, IFSC, amount and the
        // dialog, and ApiResponseHandler kind 9 gets the same dialog.
        MoneyTransferResponseHandler handler = new MoneyTransferResponseHandler(activity, customerMobileNumber, customerName, mobileNumber, ifsc, amount, dialog);
        // This method's parameter order differs from MoneyTransferParams2's, and values are
        // matched by position, so a swap here sends a value under the wrong field.
        queue(activity, new MoneyTransferParams2(activity, url, handler, new ApiResponseHandler(activity, dialog, 9), username, password, androidId, mobileNumber, customerMobileNumber, amount, pinNumber, rechargeType, requestType, customerName, bankName, bankId, ifsc, mode, rechargeId, complaintMessage));
    }

    public static void sendTransferRequest(MoneyTransferActivity activity, String username, String password, String androidId, String rechargeType, String mobileNumber, String customerMobileNumber, String bankName, String bankId, String ifsc, String customerName, String amount, String pinNumber, String mode, String requestType, String rechargeId, String complaintMessage, String url, AlertDialog dialog) {
        sendRequest(activity, username, password, androidId, rechargeType, mobileNumber, customerMobileNumber, bankName, bankId, ifsc, customerName, amount, pinNumber, mode, requestType, rechargeId, complaintMessage, url, dialog);
    }

    /** The confirmed transfer: values from the confirm dialog's handler, the PIN typed there. */
    public static void transfer(MoneyTransferActivity activity, String customerMobileNumber, String customerName, String mobileNumber, String ifsc, String first, String second, String bankName, String mode, String fourth, String fifth, String sixth, String pinNumber, String amount, String rechargeType, String rechargeId, String complaintMessage, String url, AlertDialog dialog) {
        // Credentials come from the activity's fields and the bank id from activity.bankId as
        // picked, while requestType is always sent empty.
        sendRequest(activity, activity.userId, activity.password, activity.token, rechargeType, mobileNumber, customerMobileNumber, bankName, activity.bankId, ifsc, customerName, amount, pinNumber, mode, "", rechargeId, complaintMessage, url, dialog);
    }

    /** Remove a beneficiary: first without OTP (the server sends one), then with it. */
    public static void sendRequest(MoneyTransferActivity activity, String userName, String password, String token, Integer index, String senderMobile, String beneficiaryId, String otp, String otpReference, String url) {
        // The listener keeps the list index, sender mobile and beneficiary id along with the
        // credentials, and ParamsRequest2 kind 1 sends otp and otpReference as given.
        activity.setLoading(true);
        MoneyTransferResponseListener listener = new MoneyTransferResponseListener(activity, userName, password, token, index, senderMobile, beneficiaryId);
        queue(activity, new ParamsRequest2(activity, url, listener, new ApiResponseHandler(activity, null, 9), userName, password, token, senderMobile, beneficiaryId, otp, otpReference, 1));
    }

    /** Sender lookup, sender OTP check and add sender: one form, the fields a step has filled. */
    public static void sendTransfer(MoneyTransferActivity activity, String username, String password, String androidId, String mobileNumber, String firstName, String lastName, String pinCode, String otp, String otpReference, String url) {
        activity.showProgress(true);
        MoneyTransferParams handler = new MoneyTransferParams(activity, 3, mobileNumber, username, password, androidId);
        // Volley's StringRequest takes the success listener and then the error listener:
        // MoneyTransferParams kind 3 receives the reply body, and ApiResponseHandler kind 9
        // receives any failure.
        StringRequest request = new StringRequest(Request.Method.POST, url, handler, new ApiResponseHandler(activity, null, 9)) {
            @Override
            protected HashMap<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("sendermobilenumber", mobileNumber);
                params.put("firstname", firstName);
                params.put("lastname", lastName);
                params.put("pincode", pinCode);
                params.put("senderotp", otp);
                params.put("senderotpref", otpReference);
                return params;
            }
        };
        queue(activity, request);
    }

    public static void submitRequest(MoneyTransferActivity activity, String username, String password, String androidId, String mobileNumber, String firstName, String lastName, String pinCode, String otp, String otpReference, String url) {
        sendTransfer(activity, username, password, androidId, mobileNumber, firstName, lastName, pinCode, otp, otpReference, url);
    }

    /** The sender's beneficiaries in a dialog with search; select fills the form, delete asks the server. */
    public static void showBeneficiaries(MoneyTransferActivity activity) {
        // Each call makes a new Dialog and replaces the stored reference; the adapter works on the
        // activity's current beneficiaryList object.
        activity.beneficiaryDialog = new Dialog(activity.context);
        activity.beneficiaryDialog.setContentView(R.layout.banklayout);
        activity.beneficiaryDialog.show();
        // Called after show(); the width fills the screen and the height wraps the list.
        activity.beneficiaryDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ((TextView) activity.beneficiaryDialog.findViewById(R.id.textView_BankLayout_Title)).setText("Select Beneficiary");
        // FilterableAdapter kind 1 and TextChangeWatcher kind 1 share one adapter, so text typed
        // in the search box filters the rows shown.
        FilterableAdapter adapter = new FilterableAdapter(activity, activity.context, activity.beneficiaryList, 1);
        RecyclerView list = activity.beneficiaryDialog.findViewById(R.id.recyclerView_BankList);
        list.setLayoutManager(new LinearLayoutManager(activity.context));
        list.setAdapter(adapter);
        ((EditText) activity.beneficiaryDialog.findViewById(R.id.editText_BankLayout_Search)).addTextChangedListener(new TextChangeWatcher(activity, 1, adapter));
        // CancelClickListener2 kind 20 is given the dialog it is to close.
        activity.beneficiaryDialog.findViewById(R.id.imageView_BankLayout_Close).setOnClickListener(new CancelClickListener2(activity, 20, activity.beneficiaryDialog));
    }

    public static void showMessage(MoneyTransferActivity activity, String title, String message, boolean error) {
        // Not cancellable, so the back key and taps outside do nothing; the OK button has a null
        // listener, so tapping it just dismisses the dialog.
        new AlertDialog.Builder(activity.context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", null).show();
    }

    public static void showResponseDialog(MoneyTransferActivity activity, String title, String message, boolean error) {
        showMessage(activity, title, message, error);
    }

    public void showProgress(boolean show) {
        // GONE also frees the bar's layout space, unlike INVISIBLE.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setLoading(boolean loading) {
        showProgress(loading);
    }

    public void setBusy(boolean busy) {
        showProgress(!busy);
        // getCurrentFocus returns null when no view has focus, and then the keyboard is left as it
        // is.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
