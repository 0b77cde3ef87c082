/*
 * Runs postpaid bill payment. Picking an operator shows the bill buttons and hands the pick to
 * ItemClickListener 4; then the user fetches the bill, pays it through a confirm dialog, or
 * resets. onCreate builds the screen through RechargeScreen, reads the session and wires five
 * PostpaidClickListener codes. It then loads the operator's form settings and the payment history.
 * Bill, confirm and history requests all pass through sendRequest, which shows loading first. The
 * public fields hold the form views, validate flags and last bill values.
 */
package com.brivanex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.atomic.AtomicReference;

import style.ViewStyler;

/**
 * Postpaid bill payment: the operator pick applies the operator's InputSetup (ItemClickListener 4),
 * fetch the bill (GETBILL), pay it (CONFIRM, then RECHARGE from the confirm dialog), reset;
 * replies go to DashboardResponseHandler kind 2. The reply handler reaches the screen through the
 * static accessors at the end, each backed by the field the form's own listeners use.
 */
public class PostpaidRechargeActivity extends RechargeScreen {
    public static String TAG = "PostpaidRechargeActivity";
    /**
     * Static, so every instance shares them and each onCreate overwrites them. resetRequestType
     * holds the RechargeList URL used to load the history, and rechargeUrl holds the Recharge URL.
     */
    public static String resetRequestType = "", rechargeUrl = "";

    /**
     * Stay empty when there is no session, so requests then go out with blank credentials.
     */
    public String username = "", password = "", androidId = "";
    /**
     * Holds the session record; it stays null when session() returns null.
     */
    public AtomicReference<Record> pinStore = new AtomicReference<>();
    public ItemViewModel operatorStore;

    // One view may go by several names: the form's listeners and the reply handlers spell them differently.
    public AutoCompleteTextView operatorInput;
    public TextView notificationText;
    public TextInputEditText mobileNumberInput, customerNameInput, customerMobileInput, amountInput;
    public TextInputLayout mobileNumberLayout, customerNameLayout, customerMobileLayout, amountLayout;
    /**
     * Plain View type is enough here, because the code only shows and hides these.
     */
    public View mobileNumberRow, customerNameRow, customerMobileRow, amountRow, billInfoLayout, fetchBillButton, payBillButton;
    public TextView billDetailView;
    public RecyclerView rechargeListView;
    public MaterialButton contactButton, customerContactButton, resetButton;

    // Validate flags set from the operator's InputSetup.
    public boolean mobileNumberBillValidate, customerNameBillValidate, customerMobileBillValidate;
    public boolean mobileNumberSubmitValidate, customerNameSubmitValidate, customerMobileSubmitValidate, amountSubmitValidate;
    public boolean mobileValid, amountValid, billerValid, customerValid, nameValid, dateValid, circleValid;
    // Bill values of the last GETBILL (billerName holds the bill ID).
    public String customerName = "", billCustomerName = "", billNumber = "", billAmount = "", billDueDate = "", billDate = "", billReference = "", billPeriod = "", billStatus = "", billerName = "";
    public String mobileNumber = "", circleCode = "", operatorCode = "";

    // Confirm dialog (confirmpostpaidrecharge).
    public TextView operatorNameLabel, operatorNameValue, mobileNumberLabel, customerMobileNumberLabel, customerNameLabel, billNumberLabel, billDateLabel, billPeriodLabel, dueDateLabel;
    public TextView amountLabel, amountValue, extraAmountLabel, extraAmountValue, totalAmountLabel, totalAmountValue;
    /**
     * Value views of the confirm dialog under generic names. numberInput holds the mobile number;
     * firstExtraInput to sixthExtraInput hold customer mobile, customer name, bill number, bill
     * date, bill period and due date, in that order, as the accessors below map them.
     */
    public TextView numberInput, firstExtraInput, secondExtraInput, thirdExtraInput, fourthExtraInput, fifthExtraInput, sixthExtraInput;
    public TextInputLayout pinLayout;
    public TextInputEditText pinInput;
    public MaterialButton submitButton, cancelButton;

    public ViewStyler viewStyler = new ViewStyler();
    public String strokeColor = "", operatorColor = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // createScreen may return null; strokeColor and operatorColor then stay blank.
        AppConfig theme = createScreen(savedInstanceState, R.layout.activity_postpaidrecharge, "POSTPAID");
        if (theme != null) {
            strokeColor = theme.titleBarBackgroundColor;
            operatorColor = theme.reportBackgroundColor;
        }
        String domain = getResources().getString(R.string.domain_name);
        rechargeUrl = domain + "Android/Recharge";
        resetRequestType = domain + "Android/RechargeList";
        androidId = deviceId();
        // The operator view model, fetched from this activity's ViewModelProvider.
        operatorStore = new ViewModelProvider(this).get(ItemViewModel.class);
        Record session = session();
        if (session != null) {
            pinStore.set(session);
            username = session.userName;
            password = session.password;
        }

        operatorInput = findViewById(R.id.autoCompleteTextView_PostpaidRecharge_Operator);
        mobileNumberRow = findViewById(R.id.linearLayout_PostpaidRecharge_MobileNumber);
        mobileNumberLayout = findViewById(R.id.textInputLayout_PostpaidRecharge_MobileNumber);
        mobileNumberInput = findViewById(R.id.textInputEditText_PostpaidRecharge_MobileNumber);
        customerNameRow = findViewById(R.id.linearLayout_PostpaidRecharge_CustomerName);
        customerNameLayout = findViewById(R.id.textInputLayout_PostpaidRecharge_CustomerName);
        customerNameInput = findViewById(R.id.textInputEditText_PostpaidRecharge_CustomerName);
        customerMobileRow = findViewById(R.id.linearLayout_PostpaidRecharge_CustomerMobileNumber);
        customerMobileLayout = findViewById(R.id.textInputLayout_PostpaidRecharge_CustomerMobileNumber);
        customerMobileInput = findViewById(R.id.textInputEditText_PostpaidRecharge_CustomerMobileNumber);
        amountRow = findViewById(R.id.linearLayout_PostpaidRecharge_Amount);
        amountLayout = findViewById(R.id.textInputLayout_PostpaidRecharge_Amount);
        amountInput = findViewById(R.id.textInputEditText_PostpaidRecharge_Amount);
        billInfoLayout = findViewById(R.id.textView_PostpaidRecharge_BillInfo);
        billDetailView = findViewById(R.id.textView_PostpaidRecharge_BillDetails);
        notificationText = findViewById(R.id.textView_PostpaidRecharge_Notification);
        rechargeListView = findViewById(R.id.recyclerView_PostpaidRecharge);
        progressBar = findViewById(R.id.progressBar_PostpaidRecharge);
        contactButton = findViewById(R.id.materialButton_PostpaidRecharge_Contact);
        customerContactButton = findViewById(R.id.materialButton_PostpaidRecharge_CustomerContact);
        fetchBillButton = findViewById(R.id.materialButton_PostpaidRecharge_FetchBill);
        payBillButton = findViewById(R.id.materialButton_PostpaidRecharge_Submit);
        resetButton = findViewById(R.id.materialButton_PostpaidRecharge_Reset);

        showOperators(operatorInput, "POSTPAID");
        ItemClickListener operatorPick = new ItemClickListener(this, 4);
        // A reset hides the bill buttons; picking an operator brings them back with its form.
        operatorInput.setOnItemClickListener((parent, view, position, id) -> {
            fetchBillButton.setVisibility(View.VISIBLE);
            payBillButton.setVisibility(View.VISIBLE);
            operatorPick.onItemClick(parent, view, position, id);
        });
        // Codes 0 and 1 are the two contact buttons, 2 fetches the bill, 3 pays and 4 resets.
        contactButton.setOnClickListener(new PostpaidClickListener(this, 0));
        customerContactButton.setOnClickListener(new PostpaidClickListener(this, 1));
        fetchBillButton.setOnClickListener(new PostpaidClickListener(this, 2));
        payBillButton.setOnClickListener(new PostpaidClickListener(this, 3));
        resetButton.setOnClickListener(new PostpaidClickListener(this, 4));

        // Set once for both requests below; sendRequest sets it again itself.
        setLoading(true);
        // Form settings request: handler kind 0 is both the reply and the error listener, and the
        // form kind is 6.
        queue(new FormRequest(this, domain + "Android/FormSettings", new RechargeResponseHandler3(this, 0), new RechargeResponseHandler3(this, 0), username, password, androidId, 6));
        // History load: all 16 request fields are blank and the request goes to the RechargeList
        // URL.
        sendRequest(this, username, password, androidId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", resetRequestType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 fills the account mobile input and 2 the customer mobile input. Any other
        // code, a cancelled result or missing data changes nothing.
        if ((requestCode == 1 || requestCode == 2) && resultCode == RESULT_OK && data != null) {
            showPickedNumber(data, requestCode == 1 ? mobileNumberInput : customerMobileInput);
        }
    }

    public void setLoading(boolean loading) {
        // The fetch and pay buttons go with the flag to the shared showProgress, along with false.
        showProgress(loading, false, fetchBillButton, payBillButton);
    }

    /**
     * A static entry point, so reply handlers holding only the activity can stop the loading
     * state.
     */
    public static void finishLoading(PostpaidRechargeActivity activity) {
        activity.setLoading(false);
    }

    public static void showMessage(PostpaidRechargeActivity activity, String title, String message, boolean isError) {
        // Passes 9 as the extra code to the shared showResponse.
        activity.showResponse(title, message, isError, 9);
    }

    /**
     * Another name for showMessage.
     */
    public static void showMessageDialog(PostpaidRechargeActivity activity, String title, String message, boolean isError) {
        showMessage(activity, title, message, isError);
    }

    /** Bill fetch, confirm, complaint and the history (operatortype POSTPAID). */
    public static void sendRequest(PostpaidRechargeActivity activity, String username, String password, String androidId, String operatorName, String requestType, String mobileNumber, String amount, String pinNumber, String customerMobileNumber, String customerName, String billNumber, String billDate, String dueDate, String billPeriod, String dueAmount, String billId, String referenceId, String rechargeId, String complaintMessage, String url) {
        activity.setLoading(true);
        // RechargeRequest takes customerMobileNumber before amount, billPeriod before dueDate and
        // referenceId before billId, unlike this method's parameters; the final argument is 1. A
        // change to either side must keep this mapping.
        RechargeRequest request = new RechargeRequest(url, new DashboardResponseHandler(activity, username, password, androidId, 2), new RechargeResponseHandler3(activity, 1), username, password, androidId, operatorName, requestType, mobileNumber, customerMobileNumber, amount, pinNumber, customerName, billNumber, billDate, billPeriod, dueDate, dueAmount, referenceId, billId, rechargeId, complaintMessage, 1);
        activity.queue(request);
    }

    public static void submitRequest(PostpaidRechargeActivity activity, String username, String password, String androidId, String operatorName, String requestType, String mobileNumber, String amount, String pinNumber, String customerMobileNumber, String customerName, String billNumber, String billDate, String dueDate, String billPeriod, String dueAmount, String billId, String referenceId, String rechargeId, String complaintMessage, String url) {
        // Another name for sendRequest with the same argument order.
        sendRequest(activity, username, password, androidId, operatorName, requestType, mobileNumber, amount, pinNumber, customerMobileNumber, customerName, billNumber, billDate, dueDate, billPeriod, dueAmount, billId, referenceId, rechargeId, complaintMessage, url);
    }

    /** The confirmed payment with the confirm dialog's values (customer mobile, name, bill number, dates). */
    public static void sendRechargeRequest(PostpaidRechargeActivity activity, String username, String password, String androidId, String mobileNumber, String requestType, String amount, String operatorName, String pinNumber, String customerMobileNumber, String customerName, String billNumber, String billDate, String billPeriod, String dueDate, String dueAmount, String referenceId, String billId, String rechargeId, String complaintMessage, String url) {
        // Its parameters put mobileNumber, requestType, amount and operatorName first, and
        // referenceId before billId. They are reordered here into sendRequest's order, so callers
        // pass values in this method's order.
        sendRequest(activity, username, password, androidId, operatorName, requestType, mobileNumber, amount, pinNumber, customerMobileNumber, customerName, billNumber, billDate, dueDate, billPeriod, dueAmount, billId, referenceId, rechargeId, complaintMessage, url);
    }

    /**
     * Each setter replaces the view held under that name, and the matching getter returns it. The
     * fields start null, so a getter called before its setter gives null.
     */
    public static void setOperatorNameLabel(PostpaidRechargeActivity activity, TextView value) { activity.operatorNameLabel = value; }
    public static TextView getOperatorNameLabel(PostpaidRechargeActivity activity) { return activity.operatorNameLabel; }
    public static void setOperatorNameValue(PostpaidRechargeActivity activity, TextView value) { activity.operatorNameValue = value; }
    public static TextView getOperatorNameValue(PostpaidRechargeActivity activity) { return activity.operatorNameValue; }
    public static void setMobileNumberLabel(PostpaidRechargeActivity activity, TextView value) { activity.mobileNumberLabel = value; }
    public static TextView getMobileNumberLabel(PostpaidRechargeActivity activity) { return activity.mobileNumberLabel; }
    public static void setMobileNumberValue(PostpaidRechargeActivity activity, TextView value) { activity.numberInput = value; }
    public static TextView getMobileNumberValue(PostpaidRechargeActivity activity) { return activity.numberInput; }
    public static void setCustomerMobileNumberLabel(PostpaidRechargeActivity activity, TextView value) { activity.customerMobileNumberLabel = value; }
    public static TextView getCustomerMobileNumberLabel(PostpaidRechargeActivity activity) { return activity.customerMobileNumberLabel; }
    public static void setCustomerMobileNumberValue(PostpaidRechargeActivity activity, TextView value) { activity.firstExtraInput = value; }
    public static TextView getCustomerMobileNumberValue(PostpaidRechargeActivity activity) { return activity.firstExtraInput; }
    public static void setCustomerNameLabel(PostpaidRechargeActivity activity, TextView value) { activity.customerNameLabel = value; }
    public static TextView getCustomerNameLabel(PostpaidRechargeActivity activity) { return activity.customerNameLabel; }
    public static void setCustomerNameValue(PostpaidRechargeActivity activity, TextView value) { activity.secondExtraInput = value; }
    public static TextView getCustomerNameValue(PostpaidRechargeActivity activity) { return activity.secondExtraInput; }
    public static void setBillNumberLabel(PostpaidRechargeActivity activity, TextView value) { activity.billNumberLabel = value; }
    public static TextView getBillNumberLabel(PostpaidRechargeActivity activity) { return activity.billNumberLabel; }
    public static void setBillNumberValue(PostpaidRechargeActivity activity, TextView value) { activity.thirdExtraInput = value; }
    public static TextView getBillNumberValue(PostpaidRechargeActivity activity) { return activity.thirdExtraInput; }
    public static void setBillDateLabel(PostpaidRechargeActivity activity, TextView value) { activity.billDateLabel = value; }
    public static TextView getBillDateLabel(PostpaidRechargeActivity activity) { return activity.billDateLabel; }
    public static void setBillDateValue(PostpaidRechargeActivity activity, TextView value) { activity.fourthExtraInput = value; }
    public static TextView getBillDateValue(PostpaidRechargeActivity activity) { return activity.fourthExtraInput; }
    public static void setBillPeriodLabel(PostpaidRechargeActivity activity, TextView value) { activity.billPeriodLabel = value; }
    public static TextView getBillPeriodLabel(PostpaidRechargeActivity activity) { return activity.billPeriodLabel; }
    public static void setBillPeriodValue(PostpaidRechargeActivity activity, TextView value) { activity.fifthExtraInput = value; }
    public static TextView getBillPeriodValue(PostpaidRechargeActivity activity) { return activity.fifthExtraInput; }
    public static void setDueDateLabel(PostpaidRechargeActivity activity, TextView value) { activity.dueDateLabel = value; }
    public static TextView getDueDateLabel(PostpaidRechargeActivity activity) { return activity.dueDateLabel; }
    public static void setDueDateValue(PostpaidRechargeActivity activity, TextView value) { activity.sixthExtraInput = value; }
    public static TextView getDueDateValue(PostpaidRechargeActivity activity) { return activity.sixthExtraInput; }
    public static void setAmountLabel(PostpaidRechargeActivity activity, TextView value) { activity.amountLabel = value; }
    public static TextView getAmountLabel(PostpaidRechargeActivity activity) { return activity.amountLabel; }
    public static void setAmountValue(PostpaidRechargeActivity activity, TextView value) { activity.amountValue = value; }
    public static TextView getAmountValue(PostpaidRechargeActivity activity) { return activity.amountValue; }
    public static void setExtraAmountLabel(PostpaidRechargeActivity activity, TextView value) { activity.extraAmountLabel = value; }
    public static TextView getExtraAmountLabel(PostpaidRechargeActivity activity) { return activity.extraAmountLabel; }
    public static void setExtraAmountValue(PostpaidRechargeActivity activity, TextView value) { activity.extraAmountValue = value; }
    public static TextView getExtraAmountValue(PostpaidRechargeActivity activity) { return activity.extraAmountValue; }
    public static void setTotalAmountLabel(PostpaidRechargeActivity activity, TextView value) { activity.totalAmountLabel = value; }
    public static TextView getTotalAmountLabel(PostpaidRechargeActivity activity) { return activity.totalAmountLabel; }
    public static void setTotalAmountValue(PostpaidRechargeActivity activity, TextView value) { activity.totalAmountValue = value; }
    public static TextView getTotalAmountValue(PostpaidRechargeActivity activity) { return activity.totalAmountValue; }
    public static void setPinLayout(PostpaidRechargeActivity activity, TextInputLayout value) { activity.pinLayout = value; }
    public static TextInputLayout getPinLayout(PostpaidRechargeActivity activity) { return activity.pinLayout; }
    public static void setPinEditText(PostpaidRechargeActivity activity, TextInputEditText value) { activity.pinInput = value; }
    public static TextInputEditText getPinEditText(PostpaidRechargeActivity activity) { return activity.pinInput; }
    public static void setSubmitButton(PostpaidRechargeActivity activity, MaterialButton value) { activity.submitButton = value; }
    public static MaterialButton getSubmitButton(PostpaidRechargeActivity activity) { return activity.submitButton; }
    public static void setCancelButton(PostpaidRechargeActivity activity, MaterialButton value) { activity.cancelButton = value; }
    public static MaterialButton getCancelButton(PostpaidRechargeActivity activity) { return activity.cancelButton; }
    /**
     * The bill ID is stored in billerName. Bill ID and reference have setters but no getters here,
     * so they are read from the fields billerName and billReference.
     */
    public static void setBillId(PostpaidRechargeActivity activity, String value) { activity.billerName = value; }
    public static void setBillNumber(PostpaidRechargeActivity activity, String value) { activity.billNumber = value; }
    public static String getBillNumber(PostpaidRechargeActivity activity) { return activity.billNumber; }
    public static void setBillDate(PostpaidRechargeActivity activity, String value) { activity.billDate = value; }
    public static String getBillDate(PostpaidRechargeActivity activity) { return activity.billDate; }
    public static void setBillPeriod(PostpaidRechargeActivity activity, String value) { activity.billPeriod = value; }
    public static String getBillPeriod(PostpaidRechargeActivity activity) { return activity.billPeriod; }
    /**
     * The due date goes into billDueDate and the due amount into billAmount.
     */
    public static void setDueDate(PostpaidRechargeActivity activity, String value) { activity.billDueDate = value; }
    public static String getDueDate(PostpaidRechargeActivity activity) { return activity.billDueDate; }
    public static void setDueAmount(PostpaidRechargeActivity activity, String value) { activity.billAmount = value; }
    public static String getDueAmount(PostpaidRechargeActivity activity) { return activity.billAmount; }
    public static void setReferenceId(PostpaidRechargeActivity activity, String value) { activity.billReference = value; }
    /**
     * Sets customerName, not billCustomerName.
     */
    public static void setCustomerName(PostpaidRechargeActivity activity, String value) { activity.customerName = value; }
    public static String getCustomerName(PostpaidRechargeActivity activity) { return activity.customerName; }
    public static TextInputEditText getCustomerNameInput(PostpaidRechargeActivity activity) { return activity.customerNameInput; }
    public static TextInputEditText getAmountInput(PostpaidRechargeActivity activity) { return activity.amountInput; }
    public static TextView getBillDetailsView(PostpaidRechargeActivity activity) { return activity.billDetailView; }
    public static RecyclerView getRechargeListView(PostpaidRechargeActivity activity) { return activity.rechargeListView; }
    public static ViewStyler getViewStyler(PostpaidRechargeActivity activity) { return activity.viewStyler; }
    /**
     * These return inherited RechargeScreen theme fields: getLabelFont gives labelTextColor,
     * getLabelColor labelTextSize and getLabelSize labelTextStyle. The three value getters do the
     * same from the valueText fields.
     */
    public static String getLabelFont(PostpaidRechargeActivity activity) { return activity.labelTextColor; }
    public static int getLabelColor(PostpaidRechargeActivity activity) { return activity.labelTextSize; }
    public static int getLabelSize(PostpaidRechargeActivity activity) { return activity.labelTextStyle; }
    public static String getValueFont(PostpaidRechargeActivity activity) { return activity.valueTextColor; }
    public static int getValueColor(PostpaidRechargeActivity activity) { return activity.valueTextSize; }
    public static int getValueSize(PostpaidRechargeActivity activity) { return activity.valueTextStyle; }
    /**
     * getPinHint returns inputBoxColor, getPinHintFont labelTextColor and getPinHintColor
     * labelTextStyle. getPinFont, getPinColor and getPinSize give inputTextColor, inputTextSize
     * and inputTextStyle.
     */
    public static String getPinHint(PostpaidRechargeActivity activity) { return activity.inputBoxColor; }
    public static String getPinHintFont(PostpaidRechargeActivity activity) { return activity.labelTextColor; }
    public static int getPinHintColor(PostpaidRechargeActivity activity) { return activity.labelTextStyle; }
    public static String getPinFont(PostpaidRechargeActivity activity) { return activity.inputTextColor; }
    public static int getPinColor(PostpaidRechargeActivity activity) { return activity.inputTextSize; }
    public static int getPinSize(PostpaidRechargeActivity activity) { return activity.inputTextStyle; }
    /**
     * In order, these give submitButtonColor, submitButtonTextColor, submitButtonTextSize,
     * submitButtonTextStyle and submitButtonCornerRadius.
     */
    public static String getSubmitText(PostpaidRechargeActivity activity) { return activity.submitButtonColor; }
    public static String getSubmitFont(PostpaidRechargeActivity activity) { return activity.submitButtonTextColor; }
    public static int getSubmitTextColor(PostpaidRechargeActivity activity) { return activity.submitButtonTextSize; }
    public static int getSubmitBackgroundColor(PostpaidRechargeActivity activity) { return activity.submitButtonTextStyle; }
    public static int getSubmitTextSize(PostpaidRechargeActivity activity) { return activity.submitButtonCornerRadius; }
    /**
     * In order, these give cancelButtonColor, cancelButtonTextColor, cancelButtonTextSize,
     * cancelButtonTextStyle and cancelButtonCornerRadius.
     */
    public static String getCancelText(PostpaidRechargeActivity activity) { return activity.cancelButtonColor; }
    public static String getCancelFont(PostpaidRechargeActivity activity) { return activity.cancelButtonTextColor; }
    public static int getCancelTextColor(PostpaidRechargeActivity activity) { return activity.cancelButtonTextSize; }
    public static int getCancelBackgroundColor(PostpaidRechargeActivity activity) { return activity.cancelButtonTextStyle; }
    public static int getCancelTextSize(PostpaidRechargeActivity activity) { return activity.cancelButtonCornerRadius; }
}
