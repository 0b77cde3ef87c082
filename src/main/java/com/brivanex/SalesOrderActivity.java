/*
 * Shows a sales order form whose theme, colours, sizes and logo come from the first stored
 * AppConfig, whose category dropdown is filled from a local product query, and which requests form
 * settings from the server as soon as it opens. onCreate applies the theme before super.onCreate,
 * then looks up and styles every view, starts the settings request and attaches the listeners. The
 * public fields hold the views, session values and style values so that classes given this
 * activity can read and change them. The static helpers take the activity as a parameter and work
 * only through those fields: sendSalesOrder queues an order submission, calculateTotal fills the
 * total field from quantity times amount, and showResponseDialog builds a styled message dialog.
 * setLoading swaps the progress bar with the submit and cancel buttons while a request is in
 * flight.
 */
package com.brivanex;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import style.ViewStyler;
import util.ViewUtils;

/**
 * Members are public so that the callback, listener and watcher classes built with this activity
 * can reach its views and style values directly.
 */
public class SalesOrderActivity extends AppCompatActivity {

    /**
     * Always the same object as this; it is used where the activity is passed on, as in the Glide
     * call and showResponseDialog.
     */
    public final SalesOrderActivity activityRef = this;

    /**
     * The view fields are assigned by findViewById in onCreate and stay null until then, so the
     * static helpers and listeners must not run before onCreate has finished.
     */
    public AutoCompleteTextView productSelector, categorySelector;
    public MaterialButton submitButton, cancelButton, reloadButton, spareButton;

    public ProgressBar progressBar;

    public TextInputEditText quantityInput, amountInput, totalInput;
    public TextInputEditText mobileInput, nameInput, addressInput, pinCodeInput;
    public TextView productLabel, categoryLabel, quantityLabel, amountLabel, totalLabel;
    public TextView mobileLabel, nameLabel, addressLabel, pinCodeLabel;

    public TextView categoryValue, productValue, quantityValue, amountValue, totalAmountValue;
    public TextView mobileNumberValue, nameValue, addressValue, pinCodeValue;

    public TextView notificationText;
    public RecyclerView reportList;

    /**
     * userToken takes the session's password field; userName and userToken stay null if loading
     * the session throws, and deviceId is the device's ANDROID_ID.
     */
    public String userToken, userName, deviceId;
    public static final int defaultFlag = 0;

    public ViewStyler styleHelper;

    /**
     * Every style value is copied from AppConfig in onCreate; if that copy throws partway, the
     * fields not yet reached keep these "" or 0 defaults.
     */
    public String backgroundColor = ""; public String backgroundImageUrl = ""; public String primaryColor = ""; public String titleColor = ""; public String statusBarColor = "";
    public String buttonColor = ""; public String buttonTextColor = ""; public String cancelColor = ""; public String cancelTextColor = ""; public String notificationColor = ""; public String notificationTextColor = "";
    public String labelColor = ""; public String inputColor = ""; public String progressColor = ""; public String inputTextColor = ""; public String rowLabelColor = ""; public String rowValueColor = ""; public String errorTextColor = "";
    public String dropdownTextColor = ""; public String dropdownBorderColor = ""; public String dropdownHintColor = ""; public String dropdownAccentColor = ""; public String dropdownIconColor = "";
    public String otherButtonColor = ""; public String otherButtonTextColor = ""; public String reportBackgroundColor = ""; public String reportActionColor = ""; public String logoUrl = ""; public String shareIconUrl = "";
    public int titleSize = 0; public int titleStyle = 0; public int buttonSize = 0; public int buttonStyle = 0; public int buttonRadius = 0; public int cancelSize = 0; public int cancelStyle = 0; public int cancelRadius = 0;
    public int notificationSize = 0; public int notificationStyle = 0; public int inputTextSize = 0; public int inputTextStyle = 0; public int labelStyle = 0; public int rowLabelSize = 0;
    public int rowLabelStyle = 0;
    public int rowValueSize = 0;
    public int rowValueStyle = 0;
    /**
     * Order status colours reuse the generic palette: delivered takes the success colours,
     * cancelled the failure colours, shipped the refund colours and any other status the pending
     * colours.
     */
    public String deliveredTextColor = "", deliveredColor = "", cancelledTextColor = "", cancelledColor = "";
    public String shippedTextColor = "", shippedColor = "", otherStatusTextColor = "", otherStatusColor = "";

    /**
     * Both view models come from ViewModelProvider in onCreate; catalogViewModel supplies the
     * repository for the category query and salesOrderViewModel supplies the stored session.
     */
    public LoaderViewModel catalogViewModel;
    public SessionViewModel salesOrderViewModel;
    /**
     * The lists are final so the adapters rebuilt in onResume always wrap the same instances;
     * productItems and productImages are passed together to OperatorAdapter.
     */
    public final ArrayList<String> productItems = new ArrayList<>();
    public final ArrayList<String> productImages = new ArrayList<>();
    public final ArrayList<String> categoryItems = new ArrayList<>();

    /**
     * Each URL is the domain_name string resource plus a fixed path, assigned in onCreate.
     */
    public String salesOrderUrl = "";
    public String salesOrderListUrl = "";
    public String formSettingsUrl = "";

    /**
     * While loading, the spinner replaces both buttons so the form cannot be submitted or
     * cancelled twice; passing false restores the buttons.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // The theme settings are read before super.onCreate because setTheme only affects
            // views created after it is called.
            ThemeViewModel viewModel = (ThemeViewModel) new ViewModelProvider(this).get(ThemeViewModel.class);
            List<AppConfig> settingsList = viewModel.loadItems();
            // Only the first AppConfig row is used; an empty list makes get(0) throw, which the
            // catch swallows, leaving every style field at its default.
            AppConfig settings = settingsList.get(0);
            // The resource name is "@style/Theme." plus themesName, so a themesName of "Blue"
            // looks up Theme.Blue; getIdentifier returns 0 when no such style exists.
            setTheme(getResources().getIdentifier("@style/Theme." + settings.themesName, null, getPackageName()));

            backgroundColor = settings.otherPageBackgroundColor;
            backgroundImageUrl = settings.otherPageBackgroundImageUrl;
            primaryColor = settings.titleBarBackgroundColor;
            titleColor = settings.titleBarTextColor;
            titleSize = settings.titleBarTextSize;
            titleStyle = settings.titleBarTextStyle;
            statusBarColor = settings.statusBarBackgroundColor;

            buttonColor = settings.submitButtonBackgroundColor;
            buttonTextColor = settings.submitButtonTextColor;
            buttonSize = settings.submitButtonTextSize;
            buttonStyle = settings.submitButtonTextStyle;
            buttonRadius = settings.submitButtonCornerRadius;

            cancelColor = settings.cancelButtonBackgroundColor;
            cancelTextColor = settings.cancelButtonTextColor;
            cancelSize = settings.cancelButtonTextSize;
            cancelStyle = settings.cancelButtonTextStyle;
            cancelRadius = settings.cancelButtonCornerRadius;

            notificationColor = settings.notificationBackgroundColor;
            notificationTextColor = settings.notificationTextColor;
            notificationSize = settings.notificationTextSize;
            notificationStyle = settings.notificationTextStyle;

            labelColor = settings.labelTextColor;
            inputColor = settings.textBoxNormalColor;
            progressColor = settings.progressBarColor;
            inputTextColor = settings.textBoxTextColor;
            inputTextSize = settings.textBoxTextSize;
            inputTextStyle = settings.textBoxTextStyle;
            labelStyle = settings.labelTextStyle;
            // Row labels and, below, the dropdown hint both reuse labelTextColor, so changing that
            // one setting recolours all three.
            rowLabelColor = settings.labelTextColor;

            rowLabelSize = settings.labelTextSize;
            rowLabelStyle = settings.labelTextStyle;

            rowValueColor = settings.bodyTextColor;
            rowValueSize = settings.bodyTextSize;
            rowValueStyle = settings.bodyTextStyle;
            // failureTextColor feeds both errorTextColor and cancelledTextColor.
            errorTextColor = settings.failureTextColor;

            dropdownTextColor = settings.textBoxTextColor;
            dropdownBorderColor = settings.textBoxNormalColor;
            dropdownHintColor = settings.labelTextColor;
            dropdownAccentColor = settings.textBoxActiveColor;
            dropdownIconColor = settings.checkBoxActiveColor;

            otherButtonColor = settings.otherButtonBackgroundColor;
            otherButtonTextColor = settings.otherButtonTextColor;
            reportBackgroundColor = settings.reportBackgroundColor;
            reportActionColor = settings.reportActionBackgroundColor;
            logoUrl = settings.logoUrl;
            shareIconUrl = settings.shareIconUrl;
            deliveredTextColor = settings.successTextColor;
            deliveredColor = settings.successBackgroundColor;
            cancelledTextColor = settings.failureTextColor;
            cancelledColor = settings.failureBackgroundColor;
            shippedTextColor = settings.refundTextColor;
            shippedColor = settings.refundBackgroundColor;
            otherStatusTextColor = settings.pendingTextColor;
            otherStatusColor = settings.pendingBackgroundColor;
        } catch (Exception ignored) { }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_order);

        ActionBar mainMenu = getSupportActionBar();
        mainMenu.setDisplayHomeAsUpEnabled(true);
        // Converts 32 dp to pixels for the logo, e.g. 32 × a density of 2.0 gives 64 px, so the
        // logo is cropped to a square of that size.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        RequestBuilder<Drawable> logoRequest = Glide.with(activityRef).load(logoUrl)
                .override(size, size).centerCrop();
        // The loaded logo drawable is handed to DrawableLoadTarget together with the action bar
        // rather than to an ImageView.
        logoRequest.into(new DrawableLoadTarget(this, 24, mainMenu));
        mainMenu.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));
        // Setting the status bar colour needs API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must
        // be set for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow(); window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        String title;
        // When the intent carries no extras, getExtras() returns null and the call throws, so the
        // title falls back to "SALES ORDER FORM"; extras without a "title" key give a null title
        // instead.
        try {
            title = getIntent().getExtras().getString("title");
        } catch (Exception exe) {
            title = "SALES ORDER FORM";
        }
        // The title is passed to ViewUtils.buildHtmlTitle as the pieces of an HTML font tag
        // coloured with titleColor.
        setTitle(ViewUtils.buildHtmlTitle(new StringBuilder("<font color=\""), titleColor, "\">", title, "</font>"));
        styleHelper = new ViewStyler();

        RelativeLayout RELATIVELAYOUT = findViewById(R.id.SalesOrderScreen);
        styleHelper.applyScreenStyle(RELATIVELAYOUT, backgroundImageUrl, backgroundColor, activityRef);
        salesOrderUrl = getResources().getString(R.string.domain_name) + "Android/SalesOrder";
        salesOrderListUrl = getResources().getString(R.string.domain_name) + "Android/SalesOrderList";
        formSettingsUrl = getResources().getString(R.string.domain_name) + "Android/FormSettings";
        salesOrderViewModel = (SessionViewModel) new ViewModelProvider(this).get(SessionViewModel.class);
        catalogViewModel = (LoaderViewModel) new ViewModelProvider(this).get(LoaderViewModel.class);
        deviceId = Settings.Secure.getString(activityRef.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // The session supplies the credentials sent with every request; a failure here is
            // swallowed and leaves them null.
            Record session = salesOrderViewModel.loadSession();
            userName = session.userName;
            userToken = session.password;
        } catch (Exception ignored) { }

        TextInputLayout categoryLabelLayout = findViewById(R.id.textInputLayout_SalesOrder_Category);
        styleHelper.applyInputStyle(categoryLabelLayout, inputColor, labelColor, labelStyle);
        categorySelector = findViewById(R.id.autoCompleteTextView_SalesOrder_Category);
        styleHelper.applyDropdownStyle(categorySelector, inputTextColor, inputTextSize, inputTextStyle);
        // Distinct category names for the category dropdown
        try {
            AdapterHolder repository = catalogViewModel.repository;
            // Runs ProductQueryTask in mode 2 and waits on get(), so onCreate blocks until the
            // query returns.
            List<CatalogItem> categoryResult = (List<CatalogItem>) new ProductQueryTask(repository.dao, 2)
                    .execute(new String[0]).get();
            // Duplicate category names are dropped while the first-seen order is kept, e.g. rows
            // with categories A, B, A give the list [A, B].
            categoryItems.clear();
            for (int i = 0; i < categoryResult.size(); i++) {
                String categoryName = categoryResult.get(i).category;
                if (!categoryItems.contains(categoryName)) {
                    categoryItems.add(categoryName);
                }
            }
            categorySelector.setAdapter(new OperatorDropdownAdapter(this, R.layout.dropdownimagerow, categoryItems, inputTextColor, inputTextSize, inputTextStyle));
        } catch (Exception ignored) { }

        TextInputLayout productLabelLayout = findViewById(R.id.textInputLayout_SalesOrder_Product);
        styleHelper.applyInputStyle(productLabelLayout, inputColor, labelColor, labelStyle);
        productSelector = findViewById(R.id.autoCompleteTextView_SalesOrder_Product);
        styleHelper.applyDropdownStyle(productSelector, inputTextColor, inputTextSize, inputTextStyle);

        TextInputLayout quantityLabelLayout = findViewById(R.id.textInputLayout_SalesOrder_Qty);
        styleHelper.applyInputStyle(quantityLabelLayout, inputColor, labelColor, labelStyle);
        TextInputLayout amountLabelLayout = findViewById(R.id.textInputLayout_SalesOrder_Amount);
        styleHelper.applyInputStyle(amountLabelLayout, inputColor, labelColor, labelStyle);
        TextInputLayout totalLabelLayout = findViewById(R.id.textInputLayout_SalesOrder_TotalAmount);
        styleHelper.applyInputStyle(totalLabelLayout, inputColor, labelColor, labelStyle);

        TextInputLayout mobileInputLayout = findViewById(R.id.textInputLayout_SalesOrder_MobileNumber);
        styleHelper.applyInputStyle(mobileInputLayout, inputColor, labelColor, labelStyle);
        TextInputLayout nameInputLayout = findViewById(R.id.textInputLayout_SalesOrder_Name);
        styleHelper.applyInputStyle(nameInputLayout, inputColor, labelColor, labelStyle);
        TextInputLayout addressInputLayout = findViewById(R.id.textInputLayout_SalesOrder_Address);
        styleHelper.applyInputStyle(addressInputLayout, inputColor, labelColor, labelStyle);
        TextInputLayout pinCodeInputLayout = findViewById(R.id.textInputLayout_SalesOrder_PinCode);
        styleHelper.applyInputStyle(pinCodeInputLayout, inputColor, labelColor, labelStyle);

        quantityInput = findViewById(R.id.textInputEditText_SalesOrder_Qty);
        styleHelper.applyPinStyle(quantityInput, inputTextColor, inputTextSize, inputTextStyle);
        amountInput = findViewById(R.id.textInputEditText_SalesOrder_Amount);
        styleHelper.applyPinStyle(amountInput, inputTextColor, inputTextSize, inputTextStyle);
        totalInput = findViewById(R.id.textInputEditText_SalesOrder_TotalAmount);
        styleHelper.applyPinStyle(totalInput, inputTextColor, inputTextSize, inputTextStyle);

        mobileInput = findViewById(R.id.textInputEditText_SalesOrder_MobileNumber);
        styleHelper.applyPinStyle(mobileInput, inputTextColor, inputTextSize, inputTextStyle);
        nameInput = findViewById(R.id.textInputEditText_SalesOrder_Name);
        styleHelper.applyPinStyle(nameInput, inputTextColor, inputTextSize, inputTextStyle);
        addressInput = findViewById(R.id.textInputEditText_SalesOrder_Address);
        styleHelper.applyPinStyle(addressInput, inputTextColor, inputTextSize, inputTextStyle);
        pinCodeInput = findViewById(R.id.textInputEditText_SalesOrder_PinCode);
        styleHelper.applyPinStyle(pinCodeInput, inputTextColor, inputTextSize, inputTextStyle);
        progressBar = findViewById(R.id.progressBar_SalesOrder);
        // SRC_IN tints the indeterminate spinner drawable with progressColor while keeping its
        // shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        submitButton = findViewById(R.id.materialButton_SalesOrder_Submit);
        styleHelper.applyButtonStyle(submitButton, buttonColor, buttonTextColor, buttonSize, buttonStyle, buttonRadius);
        cancelButton = findViewById(R.id.materialButton_SalesOrder_Cancel);
        styleHelper.applyButtonStyle(cancelButton, cancelColor, cancelTextColor, cancelSize, cancelStyle, cancelRadius);
        reportList = findViewById(R.id.recyclerView_SalesOrderReport);

        notificationText = findViewById(R.id.textView_SalesOrder_NotificationText);
        // setSelected(true) is what starts marquee scrolling on a TextView whose layout uses
        // marquee ellipsizing.
        notificationText.setSelected(true);
        styleHelper.applyTextStyle(notificationText, notificationColor, notificationTextColor, notificationSize, notificationStyle);
        // These locals shadow the fields of the same names and copy them for the request;
        // operatorName carries the form settings URL.
        String userToken, userName, deviceId, operatorName;
        userName = this.userName; userToken = this.userToken; deviceId = this.deviceId; operatorName = this.formSettingsUrl;
        // The buttons stay hidden from here until something calls setLoading(false).
        setLoading(true);
        // Load the form settings from the server
        FormRequest myRequest = new FormRequest(SalesOrderActivity.this,
                operatorName,
                new SalesOrderCallback(SalesOrderActivity.this, 2),
                new SalesOrderCallback(SalesOrderActivity.this, 3),
                userName, userToken, deviceId, 8);
        // Each attempt waits up to 30 s, with Volley's default retry count and backoff multiplier.
        myRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(SalesOrderActivity.this).add(myRequest);
        // One listener class serves both buttons, told apart by code 0 for submit and 1 for
        // cancel; the item listeners below use 0 for category and 1 for product.
        submitButton.setOnClickListener(new SalesOrderClickListener(SalesOrderActivity.this, 0));
        cancelButton.setOnClickListener(new SalesOrderClickListener(SalesOrderActivity.this, 1));
        categorySelector.setOnItemClickListener(new SalesOrderItemClickListener(this, 0));
        productSelector.setOnItemClickListener(new SalesOrderItemClickListener(this, 1));
        // The watcher is built with code 8 and this activity, so it runs whenever the quantity
        // text changes.
        quantityInput.addTextChangedListener(new InputTextWatcher(8, SalesOrderActivity.this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action bar's up arrow closes this screen and returns true to mark the event handled;
        // other items go to the default handling.
        if (menuItem.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception ignored) {}
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The adapters are rebuilt on every resume, so whatever the three lists hold at that
        // moment is shown, including changes made while the activity was paused.
        productSelector.setAdapter(new OperatorAdapter(activityRef, productItems, productImages, inputTextColor, inputTextSize, inputTextStyle));
        categorySelector.setAdapter(new OperatorDropdownAdapter(activityRef, R.layout.dropdownimagerow, categoryItems, inputTextColor, inputTextSize, inputTextStyle));
    }
    /**
     * Static so that code holding only the activity can submit an order; the request carries the
     * form fields, location, device id and session credentials.
     */
    public static void sendSalesOrder(SalesOrderActivity activity, String mobileNumber, String amount, String pinNumber, String operatorCode,
                        String operatorType, String categoryCode, String optionCode, String longitude, String latitude,
                        String deviceId, String userName, String userToken, String dataUrl) {
        // Hides the buttons before queuing, matching the loading state used for the settings
        // request.
        activity.setLoading(true);
        // SalesOrderCallback codes 0 and 1 separate the handlers for this submission from codes 2
        // and 3 used for the form settings request.
        StringRequest myRequest = new RechargeSubmitRequest(activity, dataUrl,
                new SalesOrderCallback(activity, 0),
                new SalesOrderCallback(activity, 1),
                mobileNumber, amount, pinNumber, operatorType, operatorCode, categoryCode, optionCode, longitude, latitude, deviceId, userName, userToken, 3);
        myRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(activity).add(myRequest);
    }

    /**
     * A field that is empty or not a number counts as 0, so the total is still written: quantity
     * "3" and amount "12.5" give "37.50", while an empty quantity gives "0.00".
     */
    public static void calculateTotal(SalesOrderActivity activity) {
        double quantity = 0, amount = 0, total;

        try {
            quantity = Double.parseDouble(activity.quantityInput.getText().toString());
        } catch (Exception ignored) { }

        try {
            amount = Double.parseDouble(activity.amountInput.getText().toString());
        } catch (Exception ignored) { }

        total = quantity * amount;
        // String.format uses the default locale, so the decimal separator follows the device
        // setting.
        activity.totalInput.setText(String.format("%.2f", total));
    }

    /**
     * dialogType chooses the title colour and is also passed to the OK button's listener.
     */
    public static void showResponseDialog(SalesOrderActivity activity, String message, String response, boolean dialogType) {
        SalesOrderActivity context = activity.activityRef;
        AlertDialog.Builder responseDialogBuilder = new AlertDialog.Builder(context);
        final View responseDialogView = LayoutInflater.from(context).inflate(R.layout.responsedialog, null);

        RelativeLayout responseTitleLayout = responseDialogView.findViewById(R.id.relativeLayout_Response_Title);
        // A true dialogType gives a red title bar; false uses the theme's primaryColor.
        responseTitleLayout.setBackgroundColor(dialogType ? activity.getResources().getColor(R.color.colorRed) : Color.parseColor(activity.primaryColor));
        TextView responseTitle = responseDialogView.findViewById(R.id.textView_Response_Title);
        // An empty background colour string is passed for the title and message, with text colours
        // taken from the theme.
        activity.styleHelper.applyTextStyle(responseTitle, "", activity.titleColor, activity.titleSize, activity.titleStyle);
        responseTitle.setText(message);

        TextView responseMessage = responseDialogView.findViewById(R.id.textView_Response_Message);
        activity.styleHelper.applyTextStyle(responseMessage, "", activity.rowValueColor, activity.rowValueSize, activity.rowValueStyle);
        responseMessage.setText(response);

        MaterialButton OKButton = responseDialogView.findViewById(R.id.materialButton_Response_Ok);
        activity.styleHelper.applyButtonStyle(OKButton, activity.buttonColor, activity.buttonTextColor, activity.buttonSize, activity.buttonStyle, activity.buttonRadius);

        // The builder, the inflated view and false go to ViewUtils.createDialog, and the dialog it
        // returns is handed to the OK listener together with dialogType and code 12.
        AlertDialog responseDialog = ViewUtils.createDialog(responseDialogBuilder, responseDialogView, false);
        OKButton.setOnClickListener(new DialogButtonListener2(activity, dialogType, responseDialog, 12));
    }
}
