/*
 * Drives the electricity bill screen on top of RechargeScreen, which supplies the theme, the
 * session, the device ID, the request queue and the progress and response helpers. onCreate must
 * bind every view before showForm runs, because showForm writes to those rows. It then sends the
 * form settings request and a history request with every field empty. Picking an operator reruns
 * showForm, which reads that operator's InputSetup to decide whether the customer mobile is
 * checked. All three static send methods pass through sendRequest, which builds a RechargeRequest
 * whose replies go to a DashboardResponseHandler of kind 1. That handler fills the confirm dialog
 * and the bill values through the static accessors.
 */
package com.brivanex;

import android.content.Context;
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

import org.json.JSONArray;

import java.util.concurrent.atomic.AtomicReference;

import style.ViewStyler;

/**
 * Electricity bill payment: fetch the bill (GETBILL), pay it (CONFIRM, then RECHARGE from the
 * confirm dialog), reset; replies go to DashboardResponseHandler kind 1. The reply handler reaches
 * the screen through the static accessors at the end; each is backed by the field the form's own
 * listeners use (e.g. the bill values are extraValue1..7, the confirm PIN is pinLayout/pinInput).
 */
public class ElectricityRechargeActivity extends RechargeScreen {
    /**
     * These are static, so they are shared by every instance and hold the URLs from the most
     * recent onCreate. resetMode is the history URL and rechargeUrl is the payment URL.
     */
    public static String resetMode = "", rechargeUrl = "";

    public Context self;
    public String username = "", password = "", androidId = "";
    /**
     * Holds the loaded session record for the listeners; it stays null when no session exists.
     */
    public AtomicReference<Record> pinStore = new AtomicReference<>();
    /**
     * Looks up the stored operator row by its display name, which showForm uses to read
     * InputSetup.
     */
    public ItemViewModel operatorStore;

    public AutoCompleteTextView operatorInput;
    public TextView referenceInput, notificationText;
    public TextInputEditText customerIdInput, customerNameInput, mobileInput, amountInput;
    public View operatorRow, customerIdRow, customerNameRow, mobileRow, amountRow, extraRow1, extraRow2, extraRow3, extraRow4, extraRow5;
    public TextView resultView, resultViewSecondary;
    public RecyclerView rechargesRecyclerView;
    public MaterialButton contactButton, fetchButton, payButton, resetButton;

    public boolean customerIdRequiredBill, customerNameRequiredBill, mobileRequiredBill;
    public boolean customerIdRequiredConfirm, customerNameRequiredConfirm, mobileRequiredConfirm, amountRequiredConfirm;
    /**
     * Validation flags are read by code outside this screen's own methods; onCreate and showForm
     * never set them.
     */
    public boolean mobileValid, amountValid, billerValid, consumerValid, dueValid, operatorValid, circleValid;
    // extraValue1..7: bill ID, bill number, bill date, bill period, due date, due amount, reference ID.
    public String customerNameValue = "", extraValue1 = "", extraValue2 = "", extraValue3 = "", extraValue4 = "", extraValue5 = "", extraValue6 = "", extraValue7 = "";
    /**
     * Operator, consumer, biller and circle codes start empty; no method here writes them.
     */
    public String operatorCode = "", consumerNumber = "", billerCode = "", circleCode = "";

    // Confirm dialog (confirmelectricityrecharge).
    public TextView operatorNameLabel, operatorNameValue, mobileNumberLabel, customerMobileNumberLabel, customerNameLabel, billNumberLabel, billDateLabel, billPeriodLabel, dueDateLabel;
    public TextView amountLabel, amountValue, extraAmountLabel, extraAmountValue, totalAmountLabel, totalAmountValue;
    public TextView numberInput, firstExtraInput, secondExtraInput, thirdExtraInput, fourthExtraInput, fifthExtraInput, sixthExtraInput;
    public TextInputLayout pinLayout;
    public TextInputEditText pinInput;
    public MaterialButton submitButton, cancelButton;

    public ViewStyler viewStyler = new ViewStyler();
    public String cardColor = "", cardContentColor = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // createScreen lays out the view and returns the theme row, or null when there is none, in
        // which case both card colors stay empty.
        AppConfig theme = createScreen(savedInstanceState, R.layout.activity_electricityrecharge, "ELECTRICITY");
        if (theme != null) {
            cardColor = theme.titleBarBackgroundColor;
            cardContentColor = theme.reportBackgroundColor;
        }
        self = context;
        String domain = getResources().getString(R.string.domain_name);
        // The payment and history endpoints are both built from the domain_name string resource.
        rechargeUrl = domain + "Android/Recharge";
        resetMode = domain + "Android/RechargeList";
        androidId = deviceId();
        operatorStore = new ViewModelProvider(this).get(ItemViewModel.class);
        // When the session is null the credentials stay empty strings and the requests below are
        // still sent.
        Record session = session();
        if (session != null) {
            pinStore.set(session);
            username = session.userName;
            password = session.password;
        }

        operatorInput = findViewById(R.id.autoCompleteTextView_ElectricityRecharge_Operator);
        operatorRow = findViewById(R.id.linearLayout_ElectricityRecharge_OperatorInfo);
        referenceInput = findViewById(R.id.textView_ElectricityRecharge_OperatorInfo);
        customerIdRow = findViewById(R.id.textInputLayout_ElectricityRecharge_CustomerID);
        customerIdInput = findViewById(R.id.textInputEditText_ElectricityRecharge_CustomerID);
        customerNameRow = findViewById(R.id.textInputLayout_ElectricityRecharge_CustomerName);
        customerNameInput = findViewById(R.id.textInputEditText_ElectricityRecharge_CustomerName);
        mobileRow = findViewById(R.id.textInputLayout_ElectricityRecharge_MobileNumber);
        mobileInput = findViewById(R.id.textInputEditText_ElectricityRecharge_MobileNumber);
        amountRow = findViewById(R.id.textInputLayout_ElectricityRecharge_Amount);
        amountInput = findViewById(R.id.textInputEditText_ElectricityRecharge_Amount);
        extraRow1 = findViewById(R.id.textView_ElectricityRecharge_Extra1);
        extraRow2 = findViewById(R.id.textView_ElectricityRecharge_Extra2);
        extraRow3 = findViewById(R.id.textView_ElectricityRecharge_Extra3);
        extraRow4 = findViewById(R.id.textView_ElectricityRecharge_Extra4);
        extraRow5 = findViewById(R.id.textView_ElectricityRecharge_Extra5);
        resultView = findViewById(R.id.textView_ElectricityRecharge_BillDetails);
        resultViewSecondary = findViewById(R.id.textView_ElectricityRecharge_Status);
        notificationText = findViewById(R.id.textView_ElectricityRecharge_Notification);
        rechargesRecyclerView = findViewById(R.id.recyclerView_ElectricityRecharge);
        progressBar = findViewById(R.id.progressBar_ElectricityRecharge);
        contactButton = findViewById(R.id.materialButton_ElectricityRecharge_Contact);
        fetchButton = findViewById(R.id.materialButton_ElectricityRecharge_FetchBill);
        payButton = findViewById(R.id.materialButton_ElectricityRecharge_Submit);
        resetButton = findViewById(R.id.materialButton_ElectricityRecharge_Reset);

        // Fills the operator dropdown with operators of type ELECTRICITY.
        showOperators(operatorInput, "ELECTRICITY");
        // Each pick reruns showForm so the mobile checks follow the newly chosen operator.
        operatorInput.setOnItemClickListener((parent, view, position, id) -> showForm());
        // The index tells the shared listener which button was pressed: 0 contact, 1 fetch, 2 pay,
        // 3 reset.
        contactButton.setOnClickListener(new ElectricityClickListener(this, 0));
        fetchButton.setOnClickListener(new ElectricityClickListener(this, 1));
        payButton.setOnClickListener(new ElectricityClickListener(this, 2));
        resetButton.setOnClickListener(new ElectricityClickListener(this, 3));
        // With no operator picked yet, the lookup inside showForm fails, so the mobile checks stay
        // off.
        showForm();

        showProgress(true);
        // Asks for form settings with request type 3; ElectricityCallback kind 0 receives both the
        // reply and any error.
        queue(new FormRequest(this, domain + "Android/FormSettings", new ElectricityCallback(this, 0), new ElectricityCallback(this, 0), username, password, androidId, 3));
        // Fetches the history with every field empty, using the list URL held in resetMode.
        sendRequest(this, username, password, androidId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", resetMode);
    }

    /**
     * The form's rows and checks: the consumer number is needed to fetch, it and the amount to pay;
     * the customer mobile is checked and sent as the operator's InputSetup says.
     */
    public void showForm() {
        // Every row is made visible on each call, so a reset or an operator change always restores
        // the full form.
        operatorRow.setVisibility(View.VISIBLE);
        customerIdRow.setVisibility(View.VISIBLE);
        customerNameRow.setVisibility(View.VISIBLE);
        mobileRow.setVisibility(View.VISIBLE);
        amountRow.setVisibility(View.VISIBLE);
        // Copies the operator's text into the info row under the dropdown.
        referenceInput.setText(operatorInput.getText());
        // These defaults are applied before the lookup, so a failure in it still leaves the
        // consumer number and amount required.
        customerIdRequiredBill = customerIdRequiredConfirm = amountRequiredConfirm = true;
        mobileRequiredBill = mobileRequiredConfirm = false;
        try {
            // Finds the stored operator by the dropdown's current text and parses its inputSetup
            // string as a JSON array.
            JSONArray setup = new JSONArray(operatorStore.loadItem(operatorInput.getText().toString()).inputSetup);
            for (int i = 0; i < setup.length(); i++) {
                // Only the CustomerMobileNumber entry is read. If several match, the last one
                // wins, e.g.
                // {"Name":"CustomerMobileNumber","BillValidate":true,"SubmitValidate":false} makes
                // the mobile required for the fetch but not for the payment.
                if (setup.getJSONObject(i).getString("Name").equals("CustomerMobileNumber")) {
                    // getBoolean throws when the key is missing, and the catch then keeps whatever
                    // flags were already set.
                    mobileRequiredBill = setup.getJSONObject(i).getBoolean("BillValidate");
                    mobileRequiredConfirm = setup.getJSONObject(i).getBoolean("SubmitValidate");
                }
            }
        } catch (Exception e) {
            // No operator picked yet (or none stored): the customer mobile stays unchecked and unsent.
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled; a cancelled pick or a missing intent leaves the mobile
        // field as it was.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            showPickedNumber(data, mobileInput);
        }
    }

    public void showProgress(boolean loading) {
        // Shows or hides loading through the base class, passing false as the second argument,
        // with the fetch and pay buttons as the buttons it handles.
        showProgress(loading, false, fetchButton, payButton);
    }

    /**
     * This static wrapper lets the reply handler stop the spinner without holding a typed
     * reference to this screen's methods.
     */
    public static void hideProgressDialog(ElectricityRechargeActivity activity) {
        activity.showProgress(false);
    }

    public static void showMessage(ElectricityRechargeActivity activity, String title, String message, boolean isError) {
        // Passes kind 4 to the inherited showResponse for every message from this screen.
        activity.showResponse(title, message, isError, 4);
    }

    /**
     * An alias of showMessage with identical behaviour.
     */
    public static void showMessageDialog(ElectricityRechargeActivity activity, String title, String message, boolean isError) {
        showMessage(activity, title, message, isError);
    }

    /** Bill fetch, confirm, complaint and the history (operatortype ELECTRICITY). */
    public static void sendRequest(ElectricityRechargeActivity activity, String username, String password, String androidId, String operatorName, String requestType, String mobileNumber, String amount, String pinNumber, String customerMobileNumber, String customerName, String billNumber, String billDate, String billPeriod, String dueDate, String dueAmount, String referenceId, String billId, String rechargeId, String complaintMessage, String url) {
        activity.showProgress(true);
        // RechargeRequest takes its arguments in a different order from this method: mobile,
        // customer mobile, amount, then PIN. Keep that order when changing either signature.
        // Replies go to DashboardResponseHandler kind 1, which holds the credentials, errors go to
        // ElectricityCallback kind 1, and the final 0 is passed unchanged.
        RechargeRequest request = new RechargeRequest(url, new DashboardResponseHandler(activity, username, password, androidId, 1), new ElectricityCallback(activity, 1), username, password, androidId, operatorName, requestType, mobileNumber, customerMobileNumber, amount, pinNumber, customerName, billNumber, billDate, billPeriod, dueDate, dueAmount, referenceId, billId, rechargeId, complaintMessage, 0);
        activity.queue(request);
    }

    public static void submitRequest(ElectricityRechargeActivity activity, String username, String password, String androidId, String operatorName, String requestType, String mobileNumber, String amount, String pinNumber, String customerMobileNumber, String customerName, String billNumber, String billDate, String billPeriod, String dueDate, String dueAmount, String referenceId, String billId, String rechargeId, String complaintMessage, String url) {
        // Forwards to sendRequest with its parameters in the same order.
        sendRequest(activity, username, password, androidId, operatorName, requestType, mobileNumber, amount, pinNumber, customerMobileNumber, customerName, billNumber, billDate, billPeriod, dueDate, dueAmount, referenceId, billId, rechargeId, complaintMessage, url);
    }

    /** The confirmed payment with the confirm dialog's values (customer mobile, name, bill number, dates). */
    public static void sendRechargeRequest(ElectricityRechargeActivity activity, String username, String password, String androidId, String mobileNumber, String requestType, String amount, String operatorName, String pinNumber, String customerMobileNumber, String customerName, String billNumber, String billDate, String billPeriod, String dueDate, String dueAmount, String referenceId, String billId, String rechargeId, String complaintMessage, String url) {
        // This method takes mobile, request type, amount and operator in an order different from
        // sendRequest's, and it reorders them when forwarding. Callers must follow this signature,
        // not sendRequest's.
        sendRequest(activity, username, password, androidId, operatorName, requestType, mobileNumber, amount, pinNumber, customerMobileNumber, customerName, billNumber, billDate, billPeriod, dueDate, dueAmount, referenceId, billId, rechargeId, complaintMessage, url);
    }

    /**
     * The confirm dialog's views are stored through these pairs so the reply handler can fill and
     * read them after it inflates the dialog.
     */
    public static void setOperatorNameLabel(ElectricityRechargeActivity activity, TextView value) { activity.operatorNameLabel = value; }
    public static TextView getOperatorNameLabel(ElectricityRechargeActivity activity) { return activity.operatorNameLabel; }
    public static void setOperatorNameValue(ElectricityRechargeActivity activity, TextView value) { activity.operatorNameValue = value; }
    public static TextView getOperatorNameValue(ElectricityRechargeActivity activity) { return activity.operatorNameValue; }
    public static void setMobileNumberLabel(ElectricityRechargeActivity activity, TextView value) { activity.mobileNumberLabel = value; }
    public static TextView getMobileNumberLabel(ElectricityRechargeActivity activity) { return activity.mobileNumberLabel; }
    /**
     * Each "Value" accessor is backed by a differently named field: the mobile by numberInput,
     * then the customer mobile, name, bill number, bill date, bill period and due date by
     * firstExtraInput through sixthExtraInput in that order.
     */
    public static void setMobileNumberValue(ElectricityRechargeActivity activity, TextView value) { activity.numberInput = value; }
    public static TextView getMobileNumberValue(ElectricityRechargeActivity activity) { return activity.numberInput; }
    public static void setCustomerMobileNumberLabel(ElectricityRechargeActivity activity, TextView value) { activity.customerMobileNumberLabel = value; }
    public static TextView getCustomerMobileNumberLabel(ElectricityRechargeActivity activity) { return activity.customerMobileNumberLabel; }
    public static void setCustomerMobileNumberValue(ElectricityRechargeActivity activity, TextView value) { activity.firstExtraInput = value; }
    public static TextView getCustomerMobileNumberValue(ElectricityRechargeActivity activity) { return activity.firstExtraInput; }
    public static void setCustomerNameLabel(ElectricityRechargeActivity activity, TextView value) { activity.customerNameLabel = value; }
    public static TextView getCustomerNameLabel(ElectricityRechargeActivity activity) { return activity.customerNameLabel; }
    public static void setCustomerNameValue(ElectricityRechargeActivity activity, TextView value) { activity.secondExtraInput = value; }
    public static TextView getCustomerNameValue(ElectricityRechargeActivity activity) { return activity.secondExtraInput; }
    public static void setBillNumberLabel(ElectricityRechargeActivity activity, TextView value) { activity.billNumberLabel = value; }
    public static TextView getBillNumberLabel(ElectricityRechargeActivity activity) { return activity.billNumberLabel; }
    public static void setBillNumberValue(ElectricityRechargeActivity activity, TextView value) { activity.thirdExtraInput = value; }
    public static TextView getBillNumberValue(ElectricityRechargeActivity activity) { return activity.thirdExtraInput; }
    public static void setBillDateLabel(ElectricityRechargeActivity activity, TextView value) { activity.billDateLabel = value; }
    public static TextView getBillDateLabel(ElectricityRechargeActivity activity) { return activity.billDateLabel; }
    public static void setBillDateValue(ElectricityRechargeActivity activity, TextView value) { activity.fourthExtraInput = value; }
    public static TextView getBillDateValue(ElectricityRechargeActivity activity) { return activity.fourthExtraInput; }
    public static void setBillPeriodLabel(ElectricityRechargeActivity activity, TextView value) { activity.billPeriodLabel = value; }
    public static TextView getBillPeriodLabel(ElectricityRechargeActivity activity) { return activity.billPeriodLabel; }
    public static void setBillPeriodValue(ElectricityRechargeActivity activity, TextView value) { activity.fifthExtraInput = value; }
    public static TextView getBillPeriodValue(ElectricityRechargeActivity activity) { return activity.fifthExtraInput; }
    public static void setDueDateLabel(ElectricityRechargeActivity activity, TextView value) { activity.dueDateLabel = value; }
    public static TextView getDueDateLabel(ElectricityRechargeActivity activity) { return activity.dueDateLabel; }
    public static void setDueDateValue(ElectricityRechargeActivity activity, TextView value) { activity.sixthExtraInput = value; }
    public static TextView getDueDateValue(ElectricityRechargeActivity activity) { return activity.sixthExtraInput; }
    public static void setAmountLabel(ElectricityRechargeActivity activity, TextView value) { activity.amountLabel = value; }
    public static TextView getAmountLabel(ElectricityRechargeActivity activity) { return activity.amountLabel; }
    public static void setAmountValue(ElectricityRechargeActivity activity, TextView value) { activity.amountValue = value; }
    public static TextView getAmountValue(ElectricityRechargeActivity activity) { return activity.amountValue; }
    public static void setExtraAmountLabel(ElectricityRechargeActivity activity, TextView value) { activity.extraAmountLabel = value; }
    public static TextView getExtraAmountLabel(ElectricityRechargeActivity activity) { return activity.extraAmountLabel; }
    public static void setExtraAmountValue(ElectricityRechargeActivity activity, TextView value) { activity.extraAmountValue = value; }
    public static TextView getExtraAmountValue(ElectricityRechargeActivity activity) { return activity.extraAmountValue; }
    public static void setTotalAmountLabel(ElectricityRechargeActivity activity, TextView value) { activity.totalAmountLabel = value; }
    public static TextView getTotalAmountLabel(ElectricityRechargeActivity activity) { return activity.totalAmountLabel; }
    public static void setTotalAmountValue(ElectricityRechargeActivity activity, TextView value) { activity.totalAmountValue = value; }
    public static TextView getTotalAmountValue(ElectricityRechargeActivity activity) { return activity.totalAmountValue; }
    /**
     * The PIN layout and input are stored here so the confirm dialog's submit can read the PIN the
     * user typed.
     */
    public static void setPinNumberLayout(ElectricityRechargeActivity activity, TextInputLayout value) { activity.pinLayout = value; }
    public static TextInputLayout getPinNumberLayout(ElectricityRechargeActivity activity) { return activity.pinLayout; }
    public static void setPinNumberInput(ElectricityRechargeActivity activity, TextInputEditText value) { activity.pinInput = value; }
    public static TextInputEditText getPinNumberInput(ElectricityRechargeActivity activity) { return activity.pinInput; }
    /**
     * These hold the confirm dialog's own buttons, which are separate from the screen's pay and
     * reset buttons.
     */
    public static void setSubmitButton(ElectricityRechargeActivity activity, MaterialButton value) { activity.submitButton = value; }
    public static MaterialButton getSubmitButton(ElectricityRechargeActivity activity) { return activity.submitButton; }
    public static void setCancelButton(ElectricityRechargeActivity activity, MaterialButton value) { activity.cancelButton = value; }
    public static MaterialButton getCancelButton(ElectricityRechargeActivity activity) { return activity.cancelButton; }
    /**
     * Bill values from the fetch reply go into extraValue1..7. Bill ID and reference ID have
     * setters only and are read from their fields directly.
     */
    public static void setBillId(ElectricityRechargeActivity activity, String value) { activity.extraValue1 = value; }
    public static void setBillNumber(ElectricityRechargeActivity activity, String value) { activity.extraValue2 = value; }
    public static String getBillNumber(ElectricityRechargeActivity activity) { return activity.extraValue2; }
    public static void setBillDate(ElectricityRechargeActivity activity, String value) { activity.extraValue3 = value; }
    public static String getBillDate(ElectricityRechargeActivity activity) { return activity.extraValue3; }
    public static void setBillPeriod(ElectricityRechargeActivity activity, String value) { activity.extraValue4 = value; }
    public static String getBillPeriod(ElectricityRechargeActivity activity) { return activity.extraValue4; }
    public static void setDueDate(ElectricityRechargeActivity activity, String value) { activity.extraValue5 = value; }
    public static String getDueDate(ElectricityRechargeActivity activity) { return activity.extraValue5; }
    public static void setDueAmount(ElectricityRechargeActivity activity, String value) { activity.extraValue6 = value; }
    public static String getDueAmount(ElectricityRechargeActivity activity) { return activity.extraValue6; }
    public static void setReferenceId(ElectricityRechargeActivity activity, String value) { activity.extraValue7 = value; }
    /**
     * Holds the customer name from the bill reply, which is separate from the text in
     * customerNameInput.
     */
    public static void setCustomerName(ElectricityRechargeActivity activity, String value) { activity.customerNameValue = value; }
    public static String getCustomerName(ElectricityRechargeActivity activity) { return activity.customerNameValue; }
    /**
     * These give the handler the form's input fields, the bill details text and the history list
     * so it can fill them from a reply.
     */
    public static TextInputEditText getCustomerNameInput(ElectricityRechargeActivity activity) { return activity.customerNameInput; }
    public static TextInputEditText getAmountInput(ElectricityRechargeActivity activity) { return activity.amountInput; }
    public static TextView getBillDetailsView(ElectricityRechargeActivity activity) { return activity.resultView; }
    public static RecyclerView getRechargesRecyclerView(ElectricityRechargeActivity activity) { return activity.rechargesRecyclerView; }
    public static ViewStyler getStyleHelper(ElectricityRechargeActivity activity) { return activity.viewStyler; }
    /**
     * Each returns exactly the inherited field in its body: getLabelFont gives the label text
     * color string, getLabelTextColor the label size and getLabelTextSize the label style. The
     * value getters below follow the same pattern.
     */
    public static String getLabelFont(ElectricityRechargeActivity activity) { return activity.labelTextColor; }
    public static int getLabelTextColor(ElectricityRechargeActivity activity) { return activity.labelTextSize; }
    public static int getLabelTextSize(ElectricityRechargeActivity activity) { return activity.labelTextStyle; }
    public static String getValueFont(ElectricityRechargeActivity activity) { return activity.valueTextColor; }
    public static int getValueTextColor(ElectricityRechargeActivity activity) { return activity.valueTextSize; }
    public static int getValueTextSize(ElectricityRechargeActivity activity) { return activity.valueTextStyle; }
    /**
     * The PIN layout getters return inputBoxColor, labelTextColor and labelTextStyle, in that
     * order.
     */
    public static String getPinLayoutHint(ElectricityRechargeActivity activity) { return activity.inputBoxColor; }
    public static String getPinLayoutFont(ElectricityRechargeActivity activity) { return activity.labelTextColor; }
    public static int getPinLayoutColor(ElectricityRechargeActivity activity) { return activity.labelTextStyle; }
    /**
     * The PIN input getters return the inherited input text color, size and style, in that order.
     */
    public static String getPinInputFont(ElectricityRechargeActivity activity) { return activity.inputTextColor; }
    public static int getPinInputTextColor(ElectricityRechargeActivity activity) { return activity.inputTextSize; }
    public static int getPinInputTextSize(ElectricityRechargeActivity activity) { return activity.inputTextStyle; }
    /**
     * The submit getters return, in order, the background color string, the text color string, the
     * text size, the text style and the corner radius.
     */
    public static String getSubmitButtonText(ElectricityRechargeActivity activity) { return activity.submitButtonColor; }
    public static String getSubmitButtonFont(ElectricityRechargeActivity activity) { return activity.submitButtonTextColor; }
    public static int getSubmitButtonTextColor(ElectricityRechargeActivity activity) { return activity.submitButtonTextSize; }
    public static int getSubmitButtonBackgroundColor(ElectricityRechargeActivity activity) { return activity.submitButtonTextStyle; }
    public static int getSubmitButtonTextSize(ElectricityRechargeActivity activity) { return activity.submitButtonCornerRadius; }
    /**
     * The cancel getters follow the same order as the submit getters, using the inherited cancel
     * button fields.
     */
    public static String getCancelButtonText(ElectricityRechargeActivity activity) { return activity.cancelButtonColor; }
    public static String getCancelButtonFont(ElectricityRechargeActivity activity) { return activity.cancelButtonTextColor; }
    public static int getCancelButtonTextColor(ElectricityRechargeActivity activity) { return activity.cancelButtonTextSize; }
    public static int getCancelButtonBackgroundColor(ElectricityRechargeActivity activity) { return activity.cancelButtonTextStyle; }
    public static int getCancelButtonTextSize(ElectricityRechargeActivity activity) { return activity.cancelButtonCornerRadius; }
}
