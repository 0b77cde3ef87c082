/*
 * Runs the DTH refresh screen. onCreate builds the DthRefresh URL, copies the session and device
 * id, and binds the views. It sets focus and operator listeners of kind 2, and FormClickListener
 * kinds 0 to 2 on the contact, submit and reset buttons. A contact picked with requestCode 2 lands
 * in the subscriber field. showText shows each reply in a coloured view that hides itself when the
 * text is empty.
 */
package com.brivanex;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * DTH refresh screen: leaving the subscriber field looks up the customer (operator and details),
 * REFRESH asks the operator to refresh the subscriber's box and shows the reply. Callers name the
 * subscriber field and the sign-in values two ways; each pair holds the same view or value.
 */
public class DTHRefreshActivity extends RechargeScreen {
    /**
     * userToken holds the device id; userId and userPassword stay empty with no session.
     */
    public String userId = "", userPassword = "", userToken = "";
    public String serviceUrl = "";
    public String lastRef = "", lastResult = "", selectedOperator = "";

    public TextInputEditText subscriberNumberInput;
    public AutoCompleteTextView operatorInput;
    public TextView customerInfoText, resultText;
    public MaterialButton contactButton, submitButton, resetButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        createScreen(savedInstanceState, R.layout.activity_dthrefresh, "DTH REFRESH");
        serviceUrl = getResources().getString(R.string.domain_name) + "Android/DthRefresh";
        userToken = deviceId();
        Record session = session();
        // Without a session, the credentials stay empty.
        if (session != null) {
            userId = session.userName;
            userPassword = session.password;
        }

        subscriberNumberInput = findViewById(R.id.textInputEditText_DTHRefresh_SubscriberID);
        operatorInput = findViewById(R.id.autoCompleteTextView_DTHRefresh_Operator);
        customerInfoText = findViewById(R.id.textView_DTHRefresh_CustomerInfo);
        resultText = findViewById(R.id.textView_DTHRefresh_Result);
        progressBar = findViewById(R.id.progressBar_DTHRefresh);
        contactButton = findViewById(R.id.materialButton_DTHRefresh_Contact);
        submitButton = findViewById(R.id.materialButton_DTHRefresh_Submit);
        resetButton = findViewById(R.id.materialButton_DTHRefresh_Reset);

        showOperators(operatorInput, "DTH");

        // Kind 2 of the focus and operator listeners is used here, while the recharge screen uses
        // kind 1.
        subscriberNumberInput.setOnFocusChangeListener(new RechargeFocusListener(this, 2));
        operatorInput.setOnItemClickListener(new ItemClickListener(this, 2));
        contactButton.setOnClickListener(new FormClickListener(this, 0));
        submitButton.setOnClickListener(new FormClickListener(this, 1));
        resetButton.setOnClickListener(new FormClickListener(this, 2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful contact pick, with requestCode 2 and data, is used.
        if (requestCode != 2 || resultCode != RESULT_OK || data == null) {
            return;
        }
        showPickedNumber(data, subscriberNumberInput);
    }

    public void showProgress(boolean loading) {
        // Ties the submit and reset buttons to the progress state through the shared showProgress.
        showProgress(loading, true, submitButton, resetButton);
    }

    /** Shows a reply in one of the two text views (customer information or refresh result). */
    public void showText(TextView view, String text, boolean isError) {
        view.setText(text);
        // Uses failureTextColor for an error and successTextColor otherwise; a malformed colour
        // makes parseColor throw.
        view.setTextColor(Color.parseColor(isError ? failureTextColor : successTextColor));
        // Empty text hides the view and takes no space; for example, showText(resultText, "",
        // false) clears and hides the result.
        view.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
