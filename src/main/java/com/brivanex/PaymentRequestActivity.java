/*
 * Lets a user ask an upline user to credit the wallet, giving bank, payment mode, amount,
 * reference and a credit flag, and lists the requests already sent. onCreate must apply the stored
 * theme before super.onCreate. It then reads the session and the cached user list, wires the form
 * and loads the sent list by posting a request with every form field blank to the list URL. Each
 * request builder shows the progress bar and queues a MoneyTransferRequest2 on the shared Volley
 * queue with a 30-second timeout. Replies go to MoneyTransferParams and errors to
 * ActivityResultHandler.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;

import java.util.ArrayList;
import java.util.Arrays;

import style.ViewStyler;

/**
 * Payment request: ask an upline user to credit the wallet, naming the user's bank, the mode of
 * payment, the reference and the amount; the list of requests sent.
 */
public class PaymentRequestActivity extends AppCompatActivity {
    public Context context;
    public String userName, password, token, userId;
    /**
     * All three are the domain_name string plus a fixed path: requestView is the user details
     * endpoint, requestUrl the submit endpoint and refreshUrl the sent-list endpoint.
     */
    public String requestUrl, refreshUrl, requestView;
    public AutoCompleteTextView userInput, bankInput, paymentModeInput;
    public EditText amountInput, referenceInput, bankDetailsInput;
    public CheckBox creditCheckBox;
    public ArrayList<String> bankList = new ArrayList<>();
    public RecyclerView requestsRecyclerView;
    public ProgressBar progressBar;
    public final ViewStyler styleHelper = new ViewStyler();

    public String dropdownTextColor = "";
    public int dropdownTextSize, dropdownTextStyle;
    public String accentColor = "", contentColor = "", labelColor = "", valueColor = "";
    public int labelSize, labelStyle, valueSize, valueStyle;
    public String dmrBalanceColor = "", dmrBalanceTextColor = "", mainBalanceColor = "", mainBalanceTextColor = "", shareIconUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The settings row's theme applies before super.onCreate; with no row the app theme stays.
        try {
            // get(0) throws on an empty theme list; the catch then skips every line below. In that
            // case the colours stay blank, sizes and styles stay 0, and the manifest theme stays
            // in place.
            AppConfig theme = (AppConfig) new androidx.lifecycle.ViewModelProvider(this).get(ThemeViewModel.class).loadItems().get(0);
            // The style is found by name, so a themesName with no matching Theme.<name> style
            // gives resource ID 0.
            setTheme(getResources().getIdentifier("@style/Theme." + theme.themesName, null, getPackageName()));
            dropdownTextColor = theme.textBoxTextColor;
            dropdownTextSize = theme.textBoxTextSize;
            dropdownTextStyle = theme.textBoxTextStyle;
            accentColor = theme.titleBarBackgroundColor;
            contentColor = theme.reportBackgroundColor;
            labelColor = theme.labelTextColor;
            labelSize = theme.labelTextSize;
            labelStyle = theme.labelTextStyle;
            valueColor = theme.bodyTextColor;
            valueSize = theme.bodyTextSize;
            valueStyle = theme.bodyTextStyle;
            dmrBalanceColor = theme.dmrBalanceBackgroundColor;
            dmrBalanceTextColor = theme.dmrBalanceTextColor;
            mainBalanceColor = theme.normalBalanceBackgroundColor;
            mainBalanceTextColor = theme.normalBalanceTextColor;
            shareIconUrl = theme.shareIconUrl;
        } catch (Exception e) {
        }
        // Only after setTheme, because a theme set after the activity's views are created does not
        // restyle them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymentrequest);
        context = this;
        String domain = getResources().getString(R.string.domain_name);
        requestView = domain + "Android/PaymentRequestUserDetails";
        requestUrl = domain + "Android/PaymentRequest";
        refreshUrl = domain + "Android/PaymentRequestList";
        // The device's secure ANDROID_ID is sent with every request as the token.
        token = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        ArrayList<String> users = new ArrayList<>();
        try {
            Record session = new androidx.lifecycle.ViewModelProvider(this).get(SessionViewModel.class).loadSession();
            // userName and userId both take the session's userId. Any failure here, including a
            // null session or an error in the loop, blanks all three credentials, while users
            // already added stay in the list.
            userName = userId = session.userId;
            password = session.password;
            for (PaymentUser user : new androidx.lifecycle.ViewModelProvider(this).get(RechargeViewModel.class).loadItems()) {
                // Each entry is "userId/name"; for example, user ID 1042 with name A becomes
                // "1042/A".
                users.add(user.userId + "/" + user.name);
            }
        } catch (Exception e) {
            userName = userId = password = "";
        }
        // The caller may pass a title extra; without one, the screen keeps its default title.
        if (getIntent().getStringExtra("title") != null) {
            setTitle(getIntent().getStringExtra("title"));
        }
        progressBar = findViewById(R.id.progressBar_PaymentRequest);
        userInput = findViewById(R.id.autoCompleteTextView_PaymentRequest_User);
        bankInput = findViewById(R.id.autoCompleteTextView_PaymentRequest_Bank);
        paymentModeInput = findViewById(R.id.autoCompleteTextView_PaymentRequest_Mode);
        amountInput = findViewById(R.id.textInputEditText_PaymentRequest_Amount);
        referenceInput = findViewById(R.id.textInputEditText_PaymentRequest_Reference);
        bankDetailsInput = findViewById(R.id.textInputEditText_PaymentRequest_BankDetails);
        creditCheckBox = findViewById(R.id.checkBox_PaymentRequest_Credit);
        requestsRecyclerView = findViewById(R.id.recyclerView_PaymentRequest);
        requestsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        userInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, users));
        userInput.setOnItemClickListener(new ItemClickListener(this, 3));
        // Six fixed suggestions; the field still accepts typed text that is not in the list.
        paymentModeInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                new ArrayList<>(Arrays.asList("CASH", "IMPS", "NEFT", "RTGS", "UPI", "CHEQUE"))));
        // One listener class handles both buttons: code 0 submits and code 1 resets.
        findViewById(R.id.materialButton_PaymentRequest_Submit).setOnClickListener(new PaymentRequestClickListener(this, 0));
        findViewById(R.id.materialButton_PaymentRequest_Reset).setOnClickListener(new PaymentRequestClickListener(this, 1));
        // Loads the list of sent requests: every form field is blank and the request goes to the
        // list URL.
        sendPaymentRequest(this, userName, password, token, "", "", "", "", "", "", "", refreshUrl);
    }

    /**
     * The payment request form (MoneyTransferRequest2): the chosen upline user, bank, amount, the
     * credit flag (sent as dmr), mode, the sender's bank details and the reference.
     */
    public static void sendPaymentRequest(PaymentRequestActivity activity, String userName, String password, String token, String user, String bank, String amount, String credit, String paymentMode, String bankDetails, String reference, String url) {
        activity.showProgress(true);
        MoneyTransferParams handler = new MoneyTransferParams(activity, 4, user, userName, password, token);
        // The request takes credit, amount, then bank, not this method's bank, amount, credit
        // order, so changing either signature means keeping this mapping. The final 2 is the
        // request type, against 0 in submitRequest.
        MoneyTransferRequest2 request = new MoneyTransferRequest2(url, handler, new ActivityResultHandler(activity), userName, password, token, user, credit, amount, bank, paymentMode, bankDetails, reference, 2);
        // 30000 ms timeout, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(activity).add(request);
    }

    /** The chosen user's banks (MoneyTransferRequest2 type 0: userid). */
    public static void submitRequest(PaymentRequestActivity activity, String userId, String password, String token, String user, String amount, String dp, String dmr, String received, String paymentType, String remarks, String url) {
        activity.showProgress(true);
        MoneyTransferParams handler = new MoneyTransferParams(activity, 4, user, userId, password, token);
        // Same request class with type 0; the strings amount, dp, dmr, received, paymentType and
        // remarks fill the slots in their own order.
        MoneyTransferRequest2 request = new MoneyTransferRequest2(url, handler, new ActivityResultHandler(activity), userId, password, token, user, amount, dp, dmr, received, paymentType, remarks, 0);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(activity).add(request);
    }

    /**
     * Another name for sendPaymentRequest with the same arguments.
     */
    public static void sendRequest(PaymentRequestActivity activity, String userName, String password, String token, String user, String bank, String amount, String credit, String paymentMode, String bankDetails, String reference, String url) {
        sendPaymentRequest(activity, userName, password, token, user, bank, amount, credit, paymentMode, bankDetails, reference, url);
    }

    public static void showMessage(PaymentRequestActivity activity, String title, String message, boolean error) {
        // Not cancelable, so the dialog closes only through OK, whose null listener just dismisses
        // it.
        new AlertDialog.Builder(activity.context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", null).show();
    }

    public static void showResponseDialog(PaymentRequestActivity activity, String title, String message, boolean error) {
        showMessage(activity, title, message, error);
    }

    public void showProgress(boolean show) {
        // GONE also frees the bar's layout space, whereas INVISIBLE would keep it.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
