/*
 * Runs the EMS bill payment screen: onCreate reads theme values, the session's credentials and the
 * device's ANDROID_ID, binds the views and at once asks for the payment list. Both the list and
 * the payment go through sendRequest, which builds a MoneyTransferRequest2 with one EmsPayHandler
 * as both its reply and error listener. The handler stores any returned balances on the
 * MyCloudValues application object, clears the form after a payment and replaces the list adapter.
 * The progress bar is shown when a request is queued and hidden when its reply or error arrives.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

/**
 * EMS pay: a bill number paid from the wallet (DEBIT) after a confirm dialog; the list of EMS
 * payments.
 */
public class EMSPayActivity extends AppCompatActivity {
    /**
     * Holds this activity itself, set in onCreate after super.onCreate.
     */
    public EMSPayActivity selfRef;
    public Context context;
    /**
     * displayUserId starts as "EMS" and is copied into token in onCreate.
     */
    public String userId, password, imei, token, displayUserId = "EMS";
    public String requestUrl, paymentUrl;
    public EditText amountInput, billNumberInput;
    public TextView userIdValue, billNumberValue, paymentTypeValue, amountValue;
    public MaterialButton submitButton, cancelButton;
    public RecyclerView paymentsRecyclerView;
    public ProgressBar progressBar;

    /**
     * Theme values default to empty strings and zeros, and they keep those values when the
     * settings row can't be read.
     */
    public String labelColor = "", valueColor = "";
    public int labelSize, valueSize;
    public String submitButtonColor = "", submitButtonTextColor = "", cancelButtonColor = "", cancelButtonTextColor = "";
    public int submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius;
    public String themeColor = "", accentColor = "", creditColor = "", debitColor = "";
    public String dmrBalanceColor = "", dmrBalanceTextColor = "", mainBalanceColor = "", mainBalanceTextColor = "", shareIconUrl = "";
    public int labelStyle, valueStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The settings row's theme applies before super.onCreate; with no row the app theme stays.
        try {
            // If the list of settings rows is empty, get(0) throws, so every field below keeps its
            // default.
            AppConfig theme = (AppConfig) new androidx.lifecycle.ViewModelProvider(this).get(ThemeViewModel.class).loadItems().get(0);
            // Resolves the style resource by its name, "Theme." plus the row's themesName, within
            // this package.
            setTheme(getResources().getIdentifier("@style/Theme." + theme.themesName, null, getPackageName()));
            labelColor = theme.labelTextColor;
            labelSize = theme.labelTextSize;
            labelStyle = theme.labelTextStyle;
            valueColor = theme.bodyTextColor;
            valueSize = theme.bodyTextSize;
            valueStyle = theme.bodyTextStyle;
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
            themeColor = theme.titleBarBackgroundColor;
            accentColor = theme.reportBackgroundColor;
            creditColor = theme.creditBackgroundColor;
            debitColor = theme.debitBackgroundColor;
            dmrBalanceColor = theme.dmrBalanceBackgroundColor;
            dmrBalanceTextColor = theme.dmrBalanceTextColor;
            mainBalanceColor = theme.normalBalanceBackgroundColor;
            mainBalanceTextColor = theme.normalBalanceTextColor;
            shareIconUrl = theme.shareIconUrl;
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emspay);
        selfRef = this;
        context = this;
        String domain = getResources().getString(R.string.domain_name);
        paymentUrl = domain + "Android/EMSPay";
        requestUrl = domain + "Android/EMSPayList";
        // Identifies the device by its Settings.Secure ANDROID_ID, which is sent with every
        // request from this screen.
        imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        token = displayUserId;
        try {
            // If the session can't be loaded, the credentials become empty strings and the list
            // request below is still sent with them.
            Record session = new androidx.lifecycle.ViewModelProvider(this).get(SessionViewModel.class).loadSession();
            userId = session.userId;
            password = session.password;
        } catch (Exception e) {
            userId = password = "";
        }
        if (getIntent().getStringExtra("title") != null) {
            setTitle(getIntent().getStringExtra("title"));
        }
        progressBar = findViewById(R.id.progressBar_EMSPay);
        billNumberInput = findViewById(R.id.textInputEditText_EMSPay_BillNumber);
        amountInput = findViewById(R.id.textInputEditText_EMSPay_Amount);
        paymentsRecyclerView = findViewById(R.id.recyclerView_EMSPay);
        paymentsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.materialButton_EMSPay_Submit).setOnClickListener(new EmsPayClickListener(this, 0));
        findViewById(R.id.materialButton_EMSPay_Reset).setOnClickListener(new EmsPayClickListener(this, 1));
        // Sends the list request with every payment field empty. Its reply has no Balance, so the
        // handler fills only the list.
        sendRequest(this, userId, password, imei, "", "", "", "", "", "", "", requestUrl);
    }

    /** The EMS list (MoneyTransferRequest2 type 0 with empty fields). */
    public static void sendRequest(EMSPayActivity activity, String username, String password, String androidId, String toUserId, String amount, String dp, String dmr, String received, String paymentType, String remarks, String url) {
        activity.showProgress(true);
        EmsPayHandler handler = new EmsPayHandler(activity);
        // The same handler object is the reply listener and the error listener, and the final 0 is
        // the request type passed to MoneyTransferRequest2.
        MoneyTransferRequest2 request = new MoneyTransferRequest2(url, handler, handler, username, password, androidId, toUserId, amount, dp, dmr, received, paymentType, remarks, 0);
        // Allows 30 seconds per attempt and uses Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(activity).add(request);
    }

    /** The payment: bill number as remarks, payment type DEBIT. */
    public static void sendPaymentRequest(EMSPayActivity activity, String username, String password, String androidId, String toUserId, String amount, String dp, String dmr, String received, String paymentType, String remarks, String url) {
        // Forwards every argument unchanged, so a payment differs from a list request only in the
        // values the caller passes.
        sendRequest(activity, username, password, androidId, toUserId, amount, dp, dmr, received, paymentType, remarks, url);
    }

    /**
     * The dialog can't be dismissed by back or by tapping outside, only with OK, which has no
     * action of its own.
     */
    public static void showResponseDialog(EMSPayActivity activity, String title, String message, boolean error) {
        new AlertDialog.Builder(activity.context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", null).show();
    }

    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The EMS replies: EMSPAY (message, balances, list) and EMSPAYLIST (list), rows of viewType 5. */
    static final class EmsPayHandler implements Response.Listener<String>, Response.ErrorListener {
        /**
         * Keeps a reference to the activity until Volley delivers the reply or the error.
         */
        final EMSPayActivity activity;

        EmsPayHandler(EMSPayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(String response) {
            try {
                JSONObject obj = new JSONObject(response);
                String status = obj.getString("Status");
                String description = obj.getString("StatusDescription");
                // The value is not used, but a reply without StatusType throws here and ends in
                // the EX003 dialog.
                obj.getString("StatusType");
                if (status.equals("SUCCESS")) {
                    // Only a payment reply carries Balance; a list reply skips the dialog and the
                    // form reset.
                    if (obj.has("Balance")) {
                        MyCloudValues values = (MyCloudValues) activity.getApplication();
                        // Stores the balances as strings on the application object, e.g. 1500.5
                        // becomes "1500.5" and 100 becomes "100.0". When Balance is present,
                        // DMRBalance must be present too, or the reply ends in EX003.
                        values.cloudKey = String.valueOf(obj.getDouble("Balance"));
                        values.cloudSecret = String.valueOf(obj.getDouble("DMRBalance"));
                        showResponseDialog(activity, "EMS PAY RESPONSE", description, false);
                        activity.billNumberInput.setText("");
                        activity.amountInput.setText("");
                    }
                    // PaymentsList is required on SUCCESS, and if it is missing the catch shows
                    // EX003. Gson maps it using the type from PaymentReportListTypeD.
                    List list = new Gson().fromJson(obj.getJSONArray("PaymentsList").toString(), new PaymentReportListTypeD().getType());
                    // Replaces the adapter on each reply, so the list shows only the latest rows.
                    activity.paymentsRecyclerView.setAdapter(new RechargeListAdapter(activity, activity.context, list, 5));
                } else {
                    showResponseDialog(activity, "EMS PAY RESPONSE", description, true);
                }
            } catch (Exception e) {
                showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
            }
            // Runs after both the success path and the catch, so the spinner is cleared for any
            // reply body.
            activity.showProgress(false);
        }

        @Override
        public void onErrorResponse(com.android.volley.VolleyError error) {
            // Network failures, timeouts and HTTP errors reach this method instead of onResponse.
            showResponseDialog(activity, "ERROR", "Error Occurred EX004", true);
            activity.showProgress(false);
        }
    }
}
