/*
 * Runs the fund-transfer screen. onCreate applies the stored theme, reads the login from the
 * session, finds the views, wires listeners for the user picker, recipient focus, DMR toggle,
 * amount and discount inputs and the submit and reset buttons, then fetches the payments list.
 * Every server call goes through sendRequest, which turns on the progress bar and posts a type 0
 * MoneyTransferRequest2 with a 30-second timeout. onInputChanged recomputes the discount, total
 * and the total in words from the amount and discount fields.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.google.android.material.button.MaterialButton;

/**
 * Payment to a user (fund transfer): the recipient picked from the stored user list, the
 * recipient's details, main or DMR wallet, amount with discount, confirm and pay; the payments
 * list.
 */
public class PaymentActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate; showMessage builds its dialogs from it.
     */
    public Context context;
    /**
     * userId and password come from the stored session and fall back to empty strings when it
     * cannot be read; androidId is the device's secure ANDROID_ID.
     */
    public String userId, password, androidId;
    /**
     * All three hold endpoint URLs built in onCreate: serviceUrl the user details, requestType the
     * payment and requestTag the payments list.
     */
    public String requestType, requestTag, serviceUrl;
    public EditText editTextToUserId, editTextAmount, editTextDiscountPercentage, editTextDiscountAmount, editTextTotalAmount, editTextRemarks;
    public TextView textAmountInWords, textToUserName, textToUserType;
    public CheckBox checkBoxOption, checkBoxDmr;
    public TextView textFromUserIdValue, textToUserIdValue, textPaymentTypeValue, textBalanceTypeValue, textAmountValue, textDiscountPercentageValue, textDiscountAmountValue, textTotalAmountValue, textTotalAmountInWordsValue;
    public MaterialButton buttonSubmit, buttonCancel;
    public ActivityResultLauncher<Intent> toUserListLauncher;
    public RecyclerView paymentsRecyclerView;
    public ProgressBar progressBar;

    /**
     * Theme values copied from the settings row in onCreate; when that row cannot be read they
     * stay at "" and 0.
     */
    public String titleColor = "";
    public int titleTextSize, titleTextStyle;
    public String submitButtonColor = "", submitButtonTextColor = "", cancelButtonColor = "", cancelButtonTextColor = "";
    public int submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius;
    public String themeColor = "", accentColor = "", labelColor = "", valueColor = "";
    public int labelSize, labelStyle, valueSize, valueStyle;
    public String creditColor = "", debitColor = "", dmrBalanceColor = "", dmrBalanceTextColor = "", mainBalanceColor = "", mainBalanceTextColor = "", shareIconUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The settings row's theme applies before super.onCreate; with no row the app theme stays.
        try {
            // The theme resource is looked up by name as Theme.<themesName>. If any step throws
            // partway, the fields already copied keep their values and the rest stay at their
            // defaults.
            AppConfig theme = (AppConfig) new androidx.lifecycle.ViewModelProvider(this).get(ThemeViewModel.class).loadItems().get(0);
            setTheme(getResources().getIdentifier("@style/Theme." + theme.themesName, null, getPackageName()));
            titleColor = theme.headerTextColor;
            titleTextSize = theme.headerTextSize;
            titleTextStyle = theme.headerTextStyle;
            themeColor = theme.titleBarBackgroundColor;
            accentColor = theme.reportBackgroundColor;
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
        setContentView(R.layout.activity_payment);
        context = this;
        String domain = getResources().getString(R.string.domain_name);
        serviceUrl = domain + "Android/PaymentUserDetails";
        requestType = domain + "Android/Payment";
        requestTag = domain + "Android/PaymentList";
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // A failed session read leaves both credentials empty rather than stopping the screen,
            // so later requests go out with blank login fields.
            Record session = new androidx.lifecycle.ViewModelProvider(this).get(SessionViewModel.class).loadSession();
            userId = session.userId;
            password = session.password;
        } catch (Exception e) {
            userId = password = "";
        }
        // The title extra is optional; without it the activity keeps its default title.
        if (getIntent().getStringExtra("title") != null) {
            setTitle(getIntent().getStringExtra("title"));
        }
        progressBar = findViewById(R.id.progressBar_Payment);
        editTextToUserId = findViewById(R.id.textInputEditText_Payment_ToUserID);
        textToUserName = findViewById(R.id.textView_Payment_ToUserName);
        textToUserType = findViewById(R.id.textView_Payment_ToUserBalance);
        checkBoxDmr = findViewById(R.id.checkBox_Payment_DMR);
        checkBoxOption = findViewById(R.id.checkBox_Payment_Received);
        editTextAmount = findViewById(R.id.textInputEditText_Payment_Amount);
        editTextDiscountPercentage = findViewById(R.id.textInputEditText_Payment_DiscountPercentage);
        editTextDiscountAmount = findViewById(R.id.textInputEditText_Payment_DiscountAmount);
        editTextTotalAmount = findViewById(R.id.textInputEditText_Payment_TotalAmount);
        textAmountInWords = findViewById(R.id.textView_Payment_AmountInWords);
        editTextRemarks = findViewById(R.id.textInputEditText_Payment_Remarks);
        paymentsRecyclerView = findViewById(R.id.recyclerView_Payment);
        paymentsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // PaymentResultListener receives the user-list result here and is also the error listener
        // in sendRequest.
        toUserListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PaymentResultListener(this));
        // PaymentClickListener is shared by the user-list icon (2), submit (0) and reset (1), told
        // apart by that number; the amount and discount watchers below are likewise told apart by
        // 0 and 1.
        findViewById(R.id.imageView_Payment_UserList).setOnClickListener(new PaymentClickListener(this, 2));
        editTextToUserId.setOnFocusChangeListener(new RechargeFocusListener(this, 3));
        checkBoxDmr.setOnCheckedChangeListener(new PaymentToggleListener(this));
        editTextAmount.addTextChangedListener(new PaymentTextWatcher(this, 0));
        editTextDiscountPercentage.addTextChangedListener(new PaymentTextWatcher(this, 1));
        findViewById(R.id.materialButton_Payment_Submit).setOnClickListener(new PaymentClickListener(this, 0));
        findViewById(R.id.materialButton_Payment_Reset).setOnClickListener(new PaymentClickListener(this, 1));
        // This first call sends only the login and device id, with every form field blank, to the
        // payments list URL.
        sendRequest(this, userId, password, androidId, "", "", "", "", "", "", "", requestTag);
    }

    /** The payment form (MoneyTransferRequest2 type 0): to user, amount, discount %, dmr, received, payment type, remarks. */
    public static void sendRequest(PaymentActivity activity, String userId, String password, String androidId, String toUserId, String amount, String dp, String dmr, String received, String paymentType, String remarks, String url) {
        activity.showProgress(true);
        // The dmr string goes to the success handler along with kind 0; PaymentResultListener
        // takes errors.
        ApiResponseHandler handler = new ApiResponseHandler(activity, dmr, 0);
        // toUserId fills the request's userId slot, so it is sent under the userid key.
        MoneyTransferRequest2 request = new MoneyTransferRequest2(url, handler, new PaymentResultListener(activity), userId, password, androidId, toUserId, amount, dp, dmr, received, paymentType, remarks, 0);
        // 30000 ms is the timeout per try; the retry count and backoff stay at Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(activity).add(request);
    }

    /** The recipient's details when the recipient field loses focus (dmr flag from the DMR box). */
    public static void startPayment(PaymentActivity activity, String userId, String password, String androidId, String toUserId, String amount, String dp, String dmr, String received, String paymentType, String remarks, String url) {
        // Builds the same type 0 request as sendRequest; the URL the caller passes decides which
        // endpoint it reaches.
        sendRequest(activity, userId, password, androidId, toUserId, amount, dp, dmr, received, paymentType, remarks, url);
    }

    /** Discount amount, total and the total in words from the amount and discount typed. */
    public static void onInputChanged(PaymentActivity activity) {
        double amount, percentage;
        try {
            // Empty or non-numeric text parses as 0 rather than failing, so clearing a field
            // resets the derived fields.
            amount = Double.parseDouble(activity.editTextAmount.getText().toString());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        try {
            percentage = Double.parseDouble(activity.editTextDiscountPercentage.getText().toString());
        } catch (NumberFormatException e) {
            percentage = 0;
        }
        // Example: amount 1000 at 2.5 percent gives discount 25.00 and total 975.00, worded "Nine
        // Hundred Seventy Five Rupees Only".
        double discount = amount * percentage / 100;
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale.
        activity.editTextDiscountAmount.setText(String.format(java.util.Locale.ROOT, "%.2f", discount));
        activity.editTextTotalAmount.setText(String.format(java.util.Locale.ROOT, "%.2f", amount - discount));
        // Words appear only for a nonzero amount whose total is 0 or more; the fraction is
        // dropped, so 975.60 reads as Nine Hundred Seventy Five. A discount over 100 percent gives
        // a negative total, shown in the box but with no words.
        activity.textAmountInWords.setText(amount == 0 || amount - discount < 0 ? "" : words((long) Math.floor(amount - discount)) + " Rupees Only");
    }

    /**
     * Indexed by value for 0 to 19; entry 0 is empty, so a round ten such as 40 reads as "Forty"
     * once trimmed.
     */
    private static final String[] ONES = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven", "Twelve",
            "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    /**
     * Indexed by the tens digit; entries 0 and 1 are never reached because numbers below 20 come
     * from ONES.
     */
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    /** A whole number in words, Indian style (thousand, lakh, crore). */
    static String words(long n) {
        // n must be 0 or more; onInputChanged only calls this when the total is not negative.
        if (n == 0) {
            return "Zero";
        }
        if (n < 20) {
            return ONES[(int) n];
        }
        if (n < 100) {
            return (TENS[(int) n / 10] + " " + ONES[(int) n % 10]).trim();
        }
        if (n < 1000) {
            // Each band splits n into a head worded recursively and a remainder that is skipped
            // when zero. Example: 250000 gives words(2) + " Lakh ", trimmed to "Two Lakh".
            return (ONES[(int) n / 100] + " Hundred " + (n % 100 == 0 ? "" : words(n % 100))).trim();
        }
        if (n < 100000) {
            return (words(n / 1000) + " Thousand " + (n % 1000 == 0 ? "" : words(n % 1000))).trim();
        }
        if (n < 10000000) {
            return (words(n / 100000) + " Lakh " + (n % 100000 == 0 ? "" : words(n % 100000))).trim();
        }
        // Anything from 10000000 up is worded in crores, with the crore count itself worded
        // recursively: 1500000000 gives words(150) + " Crore ", which is "One Hundred Fifty
        // Crore".
        return (words(n / 10000000) + " Crore " + (n % 10000000 == 0 ? "" : words(n % 10000000))).trim();
    }

    public static void hideKeyboard(PaymentActivity activity) {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void showMessage(PaymentActivity activity, String title, String message, boolean error) {
        // The dialog cannot be dismissed by back or an outside tap; the OK button, with no
        // listener of its own, only closes it.
        new AlertDialog.Builder(activity.context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", null).show();
    }

    /**
     * Shows the same dialog as showMessage.
     */
    public static void showMessageDialog(PaymentActivity activity, String title, String message, boolean error) {
        showMessage(activity, title, message, error);
    }

    /**
     * Shows the same dialog as showMessage.
     */
    public static void showResponseDialog(PaymentActivity activity, String title, String message, boolean error) {
        showMessage(activity, title, message, error);
    }

    public void showProgress(boolean show) {
        // GONE rather than INVISIBLE, so the hidden bar gives up its layout space.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setLoading(boolean loading) {
        // Does the same as showProgress.
        showProgress(loading);
    }
}
