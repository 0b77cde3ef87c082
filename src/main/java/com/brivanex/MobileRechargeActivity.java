/*
 * Runs the mobile recharge form on top of RechargeScreen. onCreate builds five endpoint URLs from
 * the domain_name string, takes the saved session's credentials and a device id, and wires
 * numbered listener objects to the inputs and buttons. It then queues the form settings request,
 * loads the recharge history and starts a poll timer. Listener and response classes reach back
 * into the activity through the public fields and the static helpers below, so those fields act as
 * the store they share. Plans come back from MobilePlanActivity under request code 1 and picked
 * contacts under request code 2.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import style.ViewStyler;

/**
 * Mobile prepaid recharge screen: number lookup, operator and circle pickers, plans, the
 * CONFIRM / PIN / RECHARGE exchange and the recharge history of the signed-in user.
 */
public class MobileRechargeActivity extends RechargeScreen {
    /**
     * Empty until onCreate copies them from the session; with no session, requests go out with
     * empty credentials.
     */
    public String userName = "", password = "", token = "";
    /**
     * Holds the session row read in onCreate, and stays empty when there is none.
     */
    public AtomicReference<Record> pinStore = new AtomicReference<>();
    public ItemViewModel operatorDao;

    public String serviceUrl = "", rechargeUrl = "", refreshUrl = "", operatorCheckUrl = "", circleCheckUrl = "";

    public TextInputEditText mobileInput, amountInput;
    public AutoCompleteTextView operatorInput, circleInput;
    public View rechargeTypeLayout;
    public RadioButton rechargeRadio, alternateRadio;
    public TextView notificationText;
    public RecyclerView rechargeRecyclerView;
    public MaterialButton contactButton, planButton, rechargeButton, resetButton;

    /**
     * Selection state filled by the picker listeners and the plan lookup; an empty string means
     * nothing has been picked yet.
     */
    public String operatorCode = "", circleCode = "", operatorDetail = "", circleDetail = "", planCode = "";
    public String selectedOperator = "", selectedCircle = "", selectedPlanType = "", selectedPlanName = "";
    /**
     * responseJson and extraResponseJson are raw JSON fragments that loadPlans joins into one
     * array, with extra first.
     */
    public String operatorName = "", circleName = "", bestOffer = "", responseJson = "", extraResponseJson = "";
    /**
     * Raw list replaced whole by setRechargeList; getRechargeList hands out this same reference.
     */
    public List rechargeList = new ArrayList();

    // Confirm dialog views (confirmmobilerecharge)
    public TextView mobileNumberLabel, operatorNameLabel, circleNameLabel, rechargeTypeLabel, amountLabel;
    /**
     * Read by the static getters below; onCreate leaves them null.
     */
    public TextView mobileNumberValue, operatorNameValue, circleNameValue, rechargeTypeValue, amountValue;
    public TextInputLayout pinInputLayout;
    public TextInputEditText pinInput;
    public MaterialButton submitButton, cancelButton;

    public ViewStyler viewStyler = new ViewStyler();

    public String secondaryColor = "", statusBarColor = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // createScreen receives the layout id and title and returns the theme row. When it returns
        // null, both colours keep their empty defaults.
        AppConfig theme = createScreen(savedInstanceState, R.layout.activity_mobilerecharge, "MOBILE RECHARGE");
        if (theme != null) {
            statusBarColor = theme.statusBarBackgroundColor;
            secondaryColor = theme.reportBackgroundColor;
        }
        // Paths are appended with no separator, so domain_name has to end with a slash for the
        // URLs to be well formed.
        String domain = getResources().getString(R.string.domain_name);
        serviceUrl = domain + "Android/MobileOperator";
        operatorCheckUrl = domain + "Android/MobilePlans";
        circleCheckUrl = domain + "Android/CirclePlans";
        rechargeUrl = domain + "Android/Recharge";
        refreshUrl = domain + "Android/RechargeList";
        token = deviceId();
        // ViewModelProvider scopes ItemViewModel to this activity, so the same instance survives
        // configuration changes such as rotation.
        operatorDao = new ViewModelProvider(this).get(ItemViewModel.class);
        Record session = session();
        if (session != null) {
            pinStore.set(session);
            userName = session.userName;
            password = session.password;
        }

        mobileInput = findViewById(R.id.textInputEditText_MobileRecharge_MobileNumber);
        amountInput = findViewById(R.id.textInputEditText_MobileRecharge_Amount);
        operatorInput = findViewById(R.id.autoCompleteTextView_MobileRecharge_Operator);
        circleInput = findViewById(R.id.autoCompleteTextView_MobileRecharge_Circle);
        rechargeTypeLayout = findViewById(R.id.radioGroup_MobileRecharge_RechargeType);
        rechargeRadio = findViewById(R.id.radioButton_MobileRecharge_Recharge);
        alternateRadio = findViewById(R.id.radioButton_MobileRecharge_TopUp);
        notificationText = findViewById(R.id.textView_MobileRecharge_Notification);
        // A marquee-ellipsized TextView only scrolls its text while it is selected or focused, so
        // selecting it here starts the scroll.
        notificationText.setSelected(true);
        rechargeRecyclerView = findViewById(R.id.recyclerView_MobileRecharge);
        progressBar = findViewById(R.id.progressBar_MobileRecharge);
        contactButton = findViewById(R.id.materialButton_MobileRecharge_Contact);
        planButton = findViewById(R.id.materialButton_MobileRecharge_Plans);
        rechargeButton = findViewById(R.id.materialButton_MobileRecharge_Submit);
        resetButton = findViewById(R.id.materialButton_MobileRecharge_Reset);

        // Fills the operator dropdown for the MOBILE operator type.
        showOperators(operatorInput, "MOBILE");
        ArrayList<String> circleNames = new ArrayList<>();
        try {
            // Circle names come from the stored CodeLabelPair rows. Any failure while loading or
            // casting ends the loop but keeps the names added so far, and the dropdown is still
            // set up with them, even if the list is empty.
            for (CodeLabelPair circle : (List<CodeLabelPair>) new ViewModelProvider(this).get(BankListViewModel.class).loadList()) {
                circleNames.add(circle.label);
            }
        } catch (Exception ignored) {
        }
        circleInput.setAdapter(new OperatorDropdownAdapter(this, R.layout.dropdownrow, circleNames, inputTextColor, inputTextSize, inputTextStyle));

        // Kind 4 of the shared watcher handles mobile number edits for this screen.
        mobileInput.addTextChangedListener(new InputTextWatcher(4, this));
        // One listener class serves both dropdowns: kind 0 handles an operator pick and kind 1 a
        // circle pick. The buttons likewise use kinds 0 to 3 for contact, plans, submit and reset.
        operatorInput.setOnItemClickListener(new MobileRechargeItemClickListener(this, 0));
        circleInput.setOnItemClickListener(new MobileRechargeItemClickListener(this, 1));
        contactButton.setOnClickListener(new MobileRechargeClickListener(this, 0));
        planButton.setOnClickListener(new MobileRechargeClickListener(this, 1));
        rechargeButton.setOnClickListener(new MobileRechargeClickListener(this, 2));
        resetButton.setOnClickListener(new MobileRechargeClickListener(this, 3));

        // The form settings request gets a kind 1 handler object in each of its two handler slots,
        // and the trailing 0 is passed through to FormRequest2.
        queue(new FormRequest2(domain + "Android/FormSettings", new RechargeResponseHandler(this, 1), new RechargeResponseHandler(this, 1), userName, password, token, 0));
        refreshReport(userName, password, token, refreshUrl);
        // Started after the history request is queued, and given this activity with kind 1.
        pollTimer = new PendingStatusPollTimer(this, 1);
        pollTimer.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing Intent leaves the form unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Code 1 is the plan screen opened by loadPlans; its result is stripped to digits and
        // dots, so "₹ 199.00" puts 199.00 in the amount box. Code 2 is a picked contact.
        if (requestCode == 1) {
            // A picked plan comes back as its displayed amount ("₹" and the rupees).
            amountInput.setText(data.getStringExtra("result").replaceAll("[^0-9.]", ""));
        } else if (requestCode == 2) {
            showPickedNumber(data, mobileInput);
        }
    }

    public void setLoading(boolean loading) {
        showProgress(loading);
    }

    public void showProgress(boolean loading) {
        // Hands the submit and reset buttons to the base class together with the flag.
        showProgress(loading, true, rechargeButton, resetButton);
    }

    /** Re-reads the recharge history (all recharge fields empty). */
    public void refreshReport(String userName, String password, String token, String url) {
        // Nine empty recharge fields and a null dialog, so the reply has no dialog to dismiss.
        sendRechargeRequest(this, userName, password, token, "", "", "", "", "", "", "", "", "", url, null);
    }

    /**
     * Posts the recharge form (kind 1, operatortype MOBILE). The reply goes to MoneyTransferParams
     * kind 2, which dismisses dialog once it has been handled.
     */
    public static void sendRechargeRequest(MobileRechargeActivity activity, String userName, String password, String token, String mobile, String amount, String pin, String operator, String circle, String rechargeType, String requestType, String rechargeId, String complaintMessage, String url, AlertDialog dialog) {
        // Progress turns on before the request is queued; the static hideProgress turns it off
        // again.
        activity.showProgress(true);
        RechargeSubmitRequest request = new RechargeSubmitRequest(activity, url, new MoneyTransferParams(activity, 2, dialog, userName, password, token), new ApiResponseHandler(activity, dialog, 8), userName, password, token, mobile, amount, pin, operator, circle, rechargeType, requestType, rechargeId, complaintMessage, 1);
        activity.queue(request);
    }

    /** Opens the plans screen from the stored plan lookup; the codes remember what was looked up. */
    public static void processResponse(MobileRechargeActivity activity, String circle) {
        // operatorCode takes the operator box's current text, not an id, and circleCode takes the
        // given circle, recording what the plans were loaded for.
        activity.operatorCode = activity.operatorInput.getText().toString();
        activity.circleCode = circle;
        loadPlans(activity, circle);
    }

    public static void loadPlans(MobileRechargeActivity activity, String circle) {
        Intent intent = new Intent(activity, MobilePlanActivity.class);
        // Wraps the two stored JSON fragments as a two-element array under jresponse, extra first:
        // fragments A and B give {"jresponse":[A,B]}.
        intent.putExtra("response", "{\"jresponse\":[" + activity.extraResponseJson + "," + activity.responseJson + "]}");
        intent.putExtra("circlename", circle);
        // Request code 1 routes the chosen plan back into onActivityResult.
        activity.startActivityForResult(intent, 1);
    }

    public static void selectCircle(MobileRechargeActivity activity, String circle) {
        // Stores the picked circle and snapshots the current operatorName, so both selections are
        // recorded at the same moment.
        activity.selectedCircle = circle;
        activity.selectedOperator = activity.operatorName;
    }

    public static void showMessage(MobileRechargeActivity activity, String title, String message, boolean isError) {
        activity.showResponse(title, message, isError, 5);
    }

    public static void showMessageDialog(MobileRechargeActivity activity, String title, String message, boolean isError) {
        showMessage(activity, title, message, isError);
    }

    public static void hideProgress(MobileRechargeActivity activity) {
        activity.showProgress(false);
    }

    /**
     * These static accessors let the listener, adapter and response classes read and replace the
     * activity's views, list and styles. They return the live fields, so any change made through
     * them affects this screen directly.
     */
    public static List getRechargeList(MobileRechargeActivity activity) {
        return activity.rechargeList;
    }

    public static void setRechargeList(MobileRechargeActivity activity, List list) {
        activity.rechargeList = list;
    }

    public static RecyclerView getRechargeRecyclerView(MobileRechargeActivity activity) {
        return activity.rechargeRecyclerView;
    }

    public static TextView getMobileNumberView(MobileRechargeActivity activity) {
        return activity.mobileNumberValue;
    }

    public static TextView getOperatorNameView(MobileRechargeActivity activity) {
        return activity.operatorNameValue;
    }

    public static TextView getCircleNameView(MobileRechargeActivity activity) {
        return activity.circleNameValue;
    }

    public static TextView getRechargeTypeView(MobileRechargeActivity activity) {
        return activity.rechargeTypeValue;
    }

    public static TextView getAmountView(MobileRechargeActivity activity) {
        return activity.amountValue;
    }

    public static TextInputEditText getPinEditText(MobileRechargeActivity activity) {
        return activity.pinInput;
    }

    public static TextInputLayout getPinInputLayout(MobileRechargeActivity activity) {
        return activity.pinInputLayout;
    }

    public static ViewStyler getViewStyler(MobileRechargeActivity activity) {
        return activity.viewStyler;
    }

    public static MaterialButton getSubmitButton(MobileRechargeActivity activity) {
        return activity.submitButton;
    }

    /**
     * Lets the code that builds the dialog store the buttons it created, so the matching getters
     * return them later.
     */
    public static void setSubmitButton(MobileRechargeActivity activity, MaterialButton button) {
        activity.submitButton = button;
    }

    public static MaterialButton getCancelButton(MobileRechargeActivity activity) {
        return activity.cancelButton;
    }

    public static void setCancelButton(MobileRechargeActivity activity, MaterialButton button) {
        activity.cancelButton = button;
    }

    public static String getSubmitButtonColor(MobileRechargeActivity activity) {
        return activity.submitButtonColor;
    }

    public static String getSubmitButtonTextColor(MobileRechargeActivity activity) {
        return activity.submitButtonTextColor;
    }

    public static int getSubmitButtonRadius(MobileRechargeActivity activity) {
        return activity.submitButtonTextSize;
    }

    public static int getSubmitButtonStroke(MobileRechargeActivity activity) {
        return activity.submitButtonTextStyle;
    }

    public static int getSubmitButtonTextSize(MobileRechargeActivity activity) {
        return activity.submitButtonCornerRadius;
    }

    public static String getCancelButtonColor(MobileRechargeActivity activity) {
        return activity.cancelButtonColor;
    }

    public static String getCancelButtonTextColor(MobileRechargeActivity activity) {
        return activity.cancelButtonTextColor;
    }

    public static int getCancelButtonRadius(MobileRechargeActivity activity) {
        return activity.cancelButtonTextSize;
    }

    public static int getCancelButtonStroke(MobileRechargeActivity activity) {
        return activity.cancelButtonTextStyle;
    }

    public static int getCancelButtonTextSize(MobileRechargeActivity activity) {
        return activity.cancelButtonCornerRadius;
    }
}
