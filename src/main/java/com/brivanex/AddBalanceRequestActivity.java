/*
 * Shows the add-balance screen and talks to four endpoints built from the domain string. onCreate
 * copies the first theme row's colours and sizes into fields and applies its style before
 * super.onCreate. It then reads the session credentials, binds the views and fires the balance and
 * request-list calls. Every call goes out as a MoneyTransferRequest on the shared MyCloudValues
 * queue with a 30-second timeout. Replies go to AddBalanceCallback kind 0 for sendRequest and kind
 * 1 for checkPaymentStatus, the same kind the payment launcher uses. Several public methods are
 * thin wrappers that funnel into sendRequest or checkPaymentStatus and pass on only some of their
 * arguments.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.google.android.material.textfield.TextInputEditText;

import style.ViewStyler;

/**
 * Add balance: the balances and the allowed amount range, an amount paid through the payment
 * gateway (a UPI app or a QR code) and checked with the two-minute status timers, and the list of
 * add-balance requests.
 */
public class AddBalanceRequestActivity extends AppCompatActivity {
    public Context context;
    /**
     * username, userName and userId all receive the session's userId; requestId and amount start
     * empty.
     */
    public String username, userName, userId, password, androidId, mpin, requestId = "", amount = "";
    public String requestUrl, statusUrl, updateUrl, requestParam = "", addBalanceUrl;
    public String newOrderId = "";
    /**
     * orderId is the order id that updateRequestStatus and checkPaymentStatus send, whatever their
     * own arguments. lastRecordId, still empty, is the order id of both startup calls.
     */
    public String orderId = "", lastRecordId = "";
    public boolean paymentStarted, isLoadingMore;
    public int recordCount, tickCount;
    public double minAmount, maxAmount;
    /**
     * checkRequestStatus makes qrTimer refer to the same timer object as statusTimer.
     */
    public CountDownTimer qrTimer, statusTimer;
    /**
     * Registered in onCreate, since the Activity Result API rejects registration once the activity
     * has reached STARTED.
     */
    public ActivityResultLauncher<android.content.Intent> paymentLauncher;
    public TextInputEditText amountInput;
    public CompoundButton dmrWalletOption, mainWalletOption, deepLinkCheckBox;
    public TextView balanceTextView, dmrBalanceTextView, amountRangeTextView;
    public RecyclerView requestsRecyclerView;
    public ProgressBar progressBar;
    public final ViewStyler viewStyler = new ViewStyler();

    /**
     * Style values from the theme row; they keep these empty or zero defaults when loading the row
     * fails.
     */
    public String messageTextColor = "";
    public int messageTextSize, messageTextStyle;
    public String submitButtonColor = "", submitButtonTextColor = "", cancelButtonColor = "", cancelButtonTextColor = "";
    public int submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius;
    public String cardColor = "", contentColor = "", labelColor = "";
    public int labelTextSize, labelTextStyle;
    public String dmrBalanceColor = "", dmrBalanceTextColor = "", normalBalanceColor = "", normalBalanceTextColor = "", shareIconUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The settings row's theme applies before super.onCreate; with no row the app theme stays.
        try {
            // An empty settings list makes get(0) throw, and the catch below then skips the whole
            // block, so no style field is set either.
            AppConfig theme = (AppConfig) new androidx.lifecycle.ViewModelProvider(this).get(ThemeViewModel.class).loadItems().get(0);
            // Looks the style up by name, e.g. themesName Blue gives @style/Theme.Blue. It runs
            // before super.onCreate so the theme is in force when the window and layout are
            // created.
            setTheme(getResources().getIdentifier("@style/Theme." + theme.themesName, null, getPackageName()));
            messageTextColor = theme.bodyTextColor;
            messageTextSize = theme.bodyTextSize;
            messageTextStyle = theme.bodyTextStyle;
            submitButtonColor = theme.submitButtonBackgroundColor;
            submitButtonTextColor = theme.submitButtonTextColor;
            submitButtonTextSize = theme.submitButtonTextSize;
            submitButtonTextStyle = theme.submitButtonTextStyle;
            submitButtonCornerRadius = theme.submitButtonCornerRadius;
            cancelButtonColor = theme.cancelButtonBackgroundColor;
            cancelButtonTextColor = theme.cancelButtonTextColor;
            cancelButtonTextSize = theme.cancelButtonTextSize;
            cancelButtonTextStyle = theme.cancelButtonTextStyle;
            cancelButtonCornerRadius = theme.cancelButtonCornerRadius;
            // The title bar background doubles as this screen's card colour, and the report
            // background as its content colour.
            cardColor = theme.titleBarBackgroundColor;
            contentColor = theme.reportBackgroundColor;
            labelColor = theme.labelTextColor;
            labelTextSize = theme.labelTextSize;
            labelTextStyle = theme.labelTextStyle;
            dmrBalanceColor = theme.dmrBalanceBackgroundColor;
            dmrBalanceTextColor = theme.dmrBalanceTextColor;
            normalBalanceColor = theme.normalBalanceBackgroundColor;
            normalBalanceTextColor = theme.normalBalanceTextColor;
            shareIconUrl = theme.shareIconUrl;
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbalancerequest);
        context = this;
        // Each endpoint is the domain_name resource with a path appended directly, so the resource
        // must end with a separator for these URLs to be well formed.
        String domain = getResources().getString(R.string.domain_name);
        requestUrl = domain + "Android/GetUserBalanceRequest";
        addBalanceUrl = domain + "Android/AddBalanceRequest";
        statusUrl = domain + "Android/CheckBalanceRequest";
        updateUrl = domain + "Android/AddBalanceRequestList";
        // The device's ANDROID_ID travels as androidid in every request this screen sends.
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // Any failure reading the session blanks all credentials, so the startup calls still
            // go out, with empty strings.
            Record session = new androidx.lifecycle.ViewModelProvider(this).get(SessionViewModel.class).loadSession();
            username = userName = userId = session.userId;
            password = session.password;
            mpin = session.mpin;
        } catch (Exception e) {
            username = userName = userId = password = mpin = "";
        }
        // A caller-supplied title overrides the activity label; without the extra the label stays.
        if (getIntent().getStringExtra("title") != null) {
            setTitle(getIntent().getStringExtra("title"));
        }
        // Results of activities started through this launcher go to AddBalanceCallback kind 1, the
        // same kind that handles the status replies of checkPaymentStatus.
        paymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AddBalanceCallback(this, 1));

        progressBar = findViewById(R.id.progressBar_AddBalance);
        balanceTextView = findViewById(R.id.textView_AddBalance_BalanceV);
        dmrBalanceTextView = findViewById(R.id.textView_AddBalance_DMRBalanceV);
        amountRangeTextView = findViewById(R.id.textView_AddBalance_AmountRange);
        amountInput = findViewById(R.id.textInputEditText_AddBalance_Amount);
        mainWalletOption = findViewById(R.id.radioButton_AddBalance_MainWallet);
        dmrWalletOption = findViewById(R.id.radioButton_AddBalance_DMRWallet);
        // The checkbox is held through its CompoundButton supertype, like the two wallet options.
        deepLinkCheckBox = (CheckBox) findViewById(R.id.checkBox_AddBalance_UPIApp);
        requestsRecyclerView = findViewById(R.id.recyclerView_AddBalance);
        // Without a layout manager the RecyclerView lays out no rows.
        requestsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Kind 0 on Submit and kind 1 on Reset select what the shared listener class does.
        findViewById(R.id.materialButton_AddBalance_Submit).setOnClickListener(new AddBalanceClickListener(this, 0));
        findViewById(R.id.materialButton_AddBalance_Reset).setOnClickListener(new AddBalanceClickListener(this, 1));

        // Two startup calls go out, to the balance endpoint and then to the request list, both
        // with an empty order id and no form values. Volley may deliver their replies in either
        // order.
        sendRequest(username, password, androidId, lastRecordId, "", "", "", "", "", requestUrl);
        sendRequest(username, password, androidId, lastRecordId, "", "", "", "", "", updateUrl);
    }

    /**
     * The add-balance form (MoneyTransferRequest): username, password, androidid, orderid, then
     * fbankdetails, amount, dmr, modesofpayment and tbankdetails; the reply goes to the kind 0
     * handler.
     */
    public void sendRequest(String username, String password, String androidId, String orderId, String fromBankDetails, String amount, String dmr, String paymentMode, String toBankDetails, String url) {
        // Shows the bar before queuing; nothing in this method hides it again.
        showProgress(true);
        // The parameter handler receives this call's amount and credentials, not the field values.
        MoneyTransferParams handler = new MoneyTransferParams(this, 0, androidId, amount, username, password);
        // Arguments follow the constructor's order, not this method's: dmr comes before amount,
        // and fromBankDetails follows amount. Swapping two adjacent strings would still compile.
        MoneyTransferRequest request = new MoneyTransferRequest(url, handler, new AddBalanceCallback(this, 0), username, password, androidId, orderId, dmr, amount, fromBankDetails, paymentMode, toBankDetails, 0);
        // A 30-second timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide queue from MyCloudValues, so the request runs off the main thread
        // and Volley delivers the reply back on it.
        MyCloudValues.requestQueue(this).add(request);
    }

    /**
     * Forwards with the orderId field as the order id; param is not sent, and a through e fill the
     * five form fields in order.
     */
    public void updateRequestStatus(String username, String password, String androidId, String param, String a, String b, String c, String d, String e, String url) {
        sendRequest(username, password, androidId, orderId, a, b, c, d, e, url);
    }

    /**
     * Sends userId as the username, the androidId field and an empty order id; userName and mpin
     * are not sent.
     */
    public void loadRequestReport(String userId, String userName, String password, String mpin, String a, String b, String c, String d, String e, String url) {
        sendRequest(userId, password, androidId, "", a, b, c, d, e, url);
    }

    /** The status of the order after the UPI app returned; the reply goes to the kind 0 handler. */
    public void checkStatus(String userId, String password, String amount, String orderId, String url, AlertDialog dialog) {
        // The order id here is the argument, unlike in checkPaymentStatus; amount and dialog are
        // not passed on.
        sendRequest(userId, password, androidId, orderId, "", "", "", "", "", url);
    }

    /** The status of the order while the QR code shows; a paid or failed order closes dialog. */
    public void checkPaymentStatus(String username, String password, String androidId, String param, String url, AlertDialog dialog) {
        // Unlike sendRequest, the handler here carries the dialog and no amount.
        MoneyTransferParams handler = new MoneyTransferParams(this, dialog, username, password, androidId);
        // The order id sent is the orderId field, not param. Every form field after it goes empty,
        // and the reply goes to callback kind 1.
        MoneyTransferRequest request = new MoneyTransferRequest(url, handler, new AddBalanceCallback(this, 1), username, password, androidId, orderId, "", "", "", "", "", 0);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(this).add(request);
    }

    /** The status check polled by the status timer; a paid or failed order stops it and closes dialog. */
    public void checkRequestStatus(String userId, String userName, String password, String mpin, String requestId, AlertDialog dialog) {
        // After this line qrTimer and statusTimer name the same timer. requestId is passed as
        // param, which checkPaymentStatus does not send.
        qrTimer = statusTimer;
        checkPaymentStatus(userId, password, androidId, requestId, statusUrl, dialog);
    }

    /**
     * A null button listener still dismisses the dialog on OK, and setCancelable(false) blocks
     * back and outside taps. The error flag does not change the dialog.
     */
    public static void showMessage(AddBalanceRequestActivity activity, String title, String message, boolean error) {
        new AlertDialog.Builder(activity.context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", null).show();
    }

    public static void showResponseDialog(AddBalanceRequestActivity activity, String title, String message, boolean error) {
        showMessage(activity, title, message, error);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
     */
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setLoading(boolean loading) {
        showProgress(loading);
    }
}
