package com.brivanex;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Applies replies for the electricity recharge screen by writing parsed values into that
 * activity's fields and views.
 */
public final class DashboardResponseHandler implements s1.m_2 {

    /**
     * Every use casts this to ElectricityRechargeActivity, so it must hold that activity.
     * Otherwise the cast in the EX003 handler itself throws.
     */
    public final f.o_2 activity;

    /**
     * Dispatches one server reply for the electricity recharge screen. The reply must be a JSON
     * object with Status, StatusDescription and StatusType; if any of them is missing, or the text
     * is not JSON, the EX003 error is shown. Only Status "SUCCESS" reaches the StatusType
     * branches, and any other status shows StatusDescription as information. A SUCCESS reply with
     * an unlisted StatusType shows nothing and only hides the progress dialog.
     */
    private void handleElectricityRechargeResponse(String response) {

        f.o_2 activity = this.activity;

        try {

            JSONObject responseJObject = new JSONObject(response);

            String statusString = responseJObject.getString("Status");
            String statusDescriptionString = responseJObject.getString("StatusDescription");
            String statusTypeString = responseJObject.getString("StatusType");

            if (statusString.equals("SUCCESS")) {

                if (statusTypeString.equals("GETBILL")) {

                    // Store the fetched bill and show its summary
                    try {

                        // Each setter stores a value on the activity in turn. If a later key is
                        // missing, getString throws and the values already stored stay set. The
                        // catch below then ignores the error, and neither the inputs nor the
                        // summary are updated. All eight keys must be present for the summary to
                        // appear.
                        ElectricityRechargeActivity.setBillId((ElectricityRechargeActivity) activity, responseJObject.getString("BillID"));
                        ElectricityRechargeActivity.setBillNumber((ElectricityRechargeActivity) activity, responseJObject.getString("BillNumber"));
                        // Every backslash is stripped, so "a\/b" becomes "a/b". The same stripping
                        // is applied to DueDate here and to both dates in the confirm dialog.
                        ElectricityRechargeActivity.setBillDate((ElectricityRechargeActivity) activity, responseJObject.getString("BillDate").replace("\\", ""));
                        ElectricityRechargeActivity.setBillPeriod((ElectricityRechargeActivity) activity, responseJObject.getString("BillPeriod"));
                        ElectricityRechargeActivity.setDueDate((ElectricityRechargeActivity) activity, responseJObject.getString("DueDate").replace("\\", ""));
                        ElectricityRechargeActivity.setDueAmount((ElectricityRechargeActivity) activity, responseJObject.getString("DueAmount"));
                        ElectricityRechargeActivity.setReferenceId((ElectricityRechargeActivity) activity, responseJObject.getString("ReferenceID"));
                        ElectricityRechargeActivity.setCustomerName((ElectricityRechargeActivity) activity, responseJObject.getString("CustomerName"));
                        // The getters read back the values stored just above, so these two lines
                        // must stay after the setters. The amount input is prefilled with the due
                        // amount.
                        ElectricityRechargeActivity.getCustomerNameInput((ElectricityRechargeActivity) activity).setText(ElectricityRechargeActivity.getCustomerName((ElectricityRechargeActivity) activity));
                        ElectricityRechargeActivity.getAmountInput((ElectricityRechargeActivity) activity).setText(ElectricityRechargeActivity.getDueAmount((ElectricityRechargeActivity) activity));

                        // The customer name is taken straight from the reply while the other parts
                        // read the stored fields; at this point both hold the same text. Each part
                        // goes on its own line.
                        String BillDetails = "Customer Name: " + responseJObject.getString("CustomerName") + "\n" + "Bill Number: " + ElectricityRechargeActivity.getBillNumber((ElectricityRechargeActivity) activity) + "\n" + "Bill Date: " + ElectricityRechargeActivity.getBillDate((ElectricityRechargeActivity) activity) + "\n" + "Bill Period: " + ElectricityRechargeActivity.getBillPeriod((ElectricityRechargeActivity) activity) + "\n" + "Due Date: " + ElectricityRechargeActivity.getDueDate((ElectricityRechargeActivity) activity) + "\n" + "Due Amount: " + ElectricityRechargeActivity.getDueAmount((ElectricityRechargeActivity) activity);

                        ElectricityRechargeActivity.getBillDetailsView((ElectricityRechargeActivity) activity).setText(BillDetails);
                        ElectricityRechargeActivity.getBillDetailsView((ElectricityRechargeActivity) activity).setVisibility(View.VISIBLE);
                        ElectricityRechargeActivity.getBillDetailsView((ElectricityRechargeActivity) activity).setBackground(((ElectricityRechargeActivity) activity).getResources().getDrawable(R.drawable.listviewitembackground));

                    } catch (Exception e) {


                    }

                } else if (statusTypeString.equals("CONFIRM")) {

                    // Ask the user to confirm the recharge in a dialog
                    try {

                        // Both the builder and the inflater use the activity's context field.
                        // Inflating with a null parent drops the root layout parameters from the
                        // layout file; the dialog supplies the container when setView is called.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(((ElectricityRechargeActivity) activity).context);

                        View viewInflated = LayoutInflater.from(((ElectricityRechargeActivity) activity).context).inflate(R.layout.confirmelectricityrecharge, null);

                        {

                            // Each view is stored on the activity first and then read back to be
                            // styled, so every setter must stay before its styling call. Because
                            // the references live on the activity, a later CONFIRM reply replaces
                            // them with the new dialog's views.
                            ElectricityRechargeActivity.setOperatorNameLabel((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_OperatorName));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getOperatorNameLabel((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getLabelFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setOperatorNameValue((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_OperatorNameV));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getOperatorNameValue((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getValueFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setMobileNumberLabel((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_MobileNumber));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getMobileNumberLabel((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getLabelFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setMobileNumberValue((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_MobileNumberV));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getMobileNumberValue((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getValueFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setCustomerMobileNumberLabel((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_CustomerMobileNumber));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getCustomerMobileNumberLabel((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getLabelFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setCustomerMobileNumberValue((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_CustomerMobileNumberV));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getCustomerMobileNumberValue((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getValueFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setCustomerNameLabel((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_CustomerName));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getCustomerNameLabel((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getLabelFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setCustomerNameValue((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_CustomerNameV));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getCustomerNameValue((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getValueFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setBillNumberLabel((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_BillNumber));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getBillNumberLabel((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getLabelFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setBillNumberValue((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_BillNumberV));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getBillNumberValue((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getValueFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setBillDateLabel((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_BillDate));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getBillDateLabel((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getLabelFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setBillDateValue((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_BillDateV));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getBillDateValue((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getValueFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setBillPeriodLabel((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_BillPeriod));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getBillPeriodLabel((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getLabelFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setBillPeriodValue((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_BillPeriodV));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getBillPeriodValue((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getValueFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setDueDateLabel((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_DueDate));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getDueDateLabel((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getLabelFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setDueDateValue((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_DueDateV));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getDueDateValue((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getValueFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setAmountLabel((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_Amount));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getAmountLabel((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getLabelFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setAmountValue((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_AmountV));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getAmountValue((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getValueFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setExtraAmountLabel((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_ExtraAmount));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getExtraAmountLabel((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getLabelFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setExtraAmountValue((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_ExtraAmountV));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getExtraAmountValue((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getValueFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setTotalAmountLabel((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_TotalAmount));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getTotalAmountLabel((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getLabelFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getLabelTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setTotalAmountValue((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_TotalAmountV));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyTextStyle(ElectricityRechargeActivity.getTotalAmountValue((ElectricityRechargeActivity) activity), "", ElectricityRechargeActivity.getValueFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getValueTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setPinNumberLayout((ElectricityRechargeActivity) activity, (TextInputLayout) viewInflated.findViewById(R.id.textInputLayout_ConfirmElectricityRecharge_PinNumber));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyInputStyle(ElectricityRechargeActivity.getPinNumberLayout((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getPinLayoutHint((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getPinLayoutFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getPinLayoutColor((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setPinNumberInput((ElectricityRechargeActivity) activity, (TextInputEditText) viewInflated.findViewById(R.id.textInputEditText_ConfirmElectricityRecharge_PinNumber));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyPinStyle(ElectricityRechargeActivity.getPinNumberInput((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getPinInputFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getPinInputTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getPinInputTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setSubmitButton((ElectricityRechargeActivity) activity, (MaterialButton) viewInflated.findViewById(R.id.materialButton_ConfirmElectricityRecharge_Submit));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyButtonStyle(ElectricityRechargeActivity.getSubmitButton((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getSubmitButtonText((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getSubmitButtonFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getSubmitButtonTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getSubmitButtonBackgroundColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getSubmitButtonTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setCancelButton((ElectricityRechargeActivity) activity, (MaterialButton) viewInflated.findViewById(R.id.materialButton_ConfirmElectricityRecharge_Cancel));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyButtonStyle(ElectricityRechargeActivity.getCancelButton((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getCancelButtonText((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getCancelButtonFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getCancelButtonTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getCancelButtonBackgroundColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getCancelButtonTextSize((ElectricityRechargeActivity) activity));

                            // These four keys are read without a null check, so a JSON null here
                            // shows as the text "null" in the dialog.
                            ElectricityRechargeActivity.getOperatorNameValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("OperatorName"));
                            ElectricityRechargeActivity.getMobileNumberValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("MobileNumber"));
                            ElectricityRechargeActivity.getCustomerMobileNumberValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("CustomerMobileNumber"));
                            ElectricityRechargeActivity.getAmountValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("Amount"));
                            // The main screen's amount input is overwritten with the confirmed
                            // amount before the dialog is shown, so it keeps that value even if
                            // the dialog is cancelled.
                            ElectricityRechargeActivity.getAmountInput((ElectricityRechargeActivity) activity).setText(responseJObject.getString("Amount"));

                            // getBoolean also accepts the strings "true" and "false". A missing
                            // key or any other value throws and ends in EX001.
                            if (responseJObject.getBoolean("PinRequired")) {

                                // The PIN text is cleared in both branches. When a PIN is
                                // required, the field is made focusable and takes focus, so typing
                                // goes straight to it.
                                ElectricityRechargeActivity.getPinNumberInput((ElectricityRechargeActivity) activity).setText("");
                                ElectricityRechargeActivity.getPinNumberLayout((ElectricityRechargeActivity) activity).setVisibility(View.VISIBLE);

                                ElectricityRechargeActivity.getPinNumberInput((ElectricityRechargeActivity) activity).setFocusable(true);
                                ElectricityRechargeActivity.getPinNumberInput((ElectricityRechargeActivity) activity).setFocusableInTouchMode(true);
                                ElectricityRechargeActivity.getPinNumberInput((ElectricityRechargeActivity) activity).requestFocus();

                            } else {

                                ElectricityRechargeActivity.getPinNumberInput((ElectricityRechargeActivity) activity).setText("");
                                // When no PIN is needed, the whole layout is set to GONE rather
                                // than hidden, so it takes no space in the dialog.
                                ElectricityRechargeActivity.getPinNumberLayout((ElectricityRechargeActivity) activity).setVisibility(View.GONE);

                            }

                            // With the platform's org.json, getString on a JSON null returns the
                            // text "null". This test therefore catches both a JSON null and a
                            // literal "null" string, and shows an empty field for either. A
                            // missing key is different: getString throws and the whole dialog is
                            // replaced by the EX001 error.
                            if (responseJObject.getString("CustomerName").equals("null")) {

                                ElectricityRechargeActivity.getCustomerNameValue((ElectricityRechargeActivity) activity).setText("");

                            } else {

                                ElectricityRechargeActivity.getCustomerNameValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("CustomerName"));
                                // Only a non-null name is copied back into the main screen's name
                                // input; a null name leaves that input as it was.
                                ElectricityRechargeActivity.getCustomerNameInput((ElectricityRechargeActivity) activity).setText(responseJObject.getString("CustomerName"));

                            }

                            if (responseJObject.getString("BillNumber").equals("null")) {

                                ElectricityRechargeActivity.getBillNumberValue((ElectricityRechargeActivity) activity).setText("");

                            } else {

                                ElectricityRechargeActivity.getBillNumberValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("BillNumber"));

                            }

                            if (responseJObject.getString("BillDate").equals("null")) {

                                ElectricityRechargeActivity.getBillDateValue((ElectricityRechargeActivity) activity).setText("");

                            } else {

                                ElectricityRechargeActivity.getBillDateValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("BillDate").replace("\\", ""));

                            }

                            if (responseJObject.getString("BillPeriod").equals("null")) {

                                ElectricityRechargeActivity.getBillPeriodValue((ElectricityRechargeActivity) activity).setText("");

                            } else {

                                ElectricityRechargeActivity.getBillPeriodValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("BillPeriod"));

                            }

                            if (responseJObject.getString("DueDate").equals("null")) {

                                ElectricityRechargeActivity.getDueDateValue((ElectricityRechargeActivity) activity).setText("");

                            } else {

                                ElectricityRechargeActivity.getDueDateValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("DueDate").replace("\\", ""));

                            }

                            // A null extra amount is shown as "0.00" rather than blank, unlike the
                            // text fields above; TotalAmount follows the same rule.
                            if (responseJObject.getString("ExtraAmount").equals("null")) {

                                ElectricityRechargeActivity.getExtraAmountValue((ElectricityRechargeActivity) activity).setText("0.00");

                            } else {

                                ElectricityRechargeActivity.getExtraAmountValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("ExtraAmount"));

                            }

                            if (responseJObject.getString("TotalAmount").equals("null")) {

                                ElectricityRechargeActivity.getTotalAmountValue((ElectricityRechargeActivity) activity).setText("0.00");

                            } else {

                                ElectricityRechargeActivity.getTotalAmountValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("TotalAmount"));

                            }

                            // These three values are normalised to "" when null and handed to the
                            // submit listener, so the listener never receives the text "null". All
                            // three keys must still be present in the reply, or the dialog fails
                            // with EX001.
                            String DueAmount = responseJObject.getString("DueAmount").equals("null") ? "" : responseJObject.getString("DueAmount");
                            String ReferenceID = responseJObject.getString("ReferenceID").equals("null") ? "" : responseJObject.getString("ReferenceID");
                            String BillID = responseJObject.getString("BillID").equals("null") ? "" : responseJObject.getString("BillID");

                            try {

                                // A watcher is added to the newly inflated PIN field. If adding it
                                // fails, the error is ignored and the dialog is still shown.
                                ElectricityRechargeActivity.getPinNumberInput((ElectricityRechargeActivity) activity).addTextChangedListener(new InputTextWatcher(2, this));

                            } catch (Exception e) {


                            }

                            builder.setView(viewInflated);
                            // Back presses and outside touches do not dismiss this dialog. Both
                            // buttons below are given the dialog instance.
                            builder.setCancelable(false);

                            final AlertDialog alertDialog = builder.create();
                            alertDialog.show();

                            // The submit listener receives the normalised due amount, reference ID
                            // and bill ID captured here, together with the dialog. The same 2 is
                            // passed to the PIN watcher above.
                            ElectricityRechargeActivity.getSubmitButton((ElectricityRechargeActivity) activity).setOnClickListener(new RechargeClickListener(this, DueAmount, ReferenceID, BillID, alertDialog, 2));

                            ElectricityRechargeActivity.getCancelButton((ElectricityRechargeActivity) activity).setOnClickListener(new ActionClickListener(this, 14, alertDialog));

                        }

                    } catch (Exception e) {

                        // EX001 covers any failure while building or filling the confirm dialog,
                        // including a missing reply key.
                        ElectricityRechargeActivity.showMessage((ElectricityRechargeActivity) activity, "ERROR", "Error Occurred EX001", true);

                    }

                } else if (statusTypeString.equals("RECHARGE")) {

                    try {

                        // Both balances must be numbers; getDouble also accepts numeric strings.
                        // If either is missing, neither is stored, the error is ignored and the
                        // status message below still appears. They are stored as text through
                        // String.valueOf, so a balance of 150 becomes "150.0".
                        Double Balance = responseJObject.getDouble("Balance");
                        Double DMRBalance = responseJObject.getDouble("DMRBalance");

                        ((MyCloudValues) ((ElectricityRechargeActivity) activity).getApplication()).setCloudKey(String.valueOf(Balance));
                        ((MyCloudValues) ((ElectricityRechargeActivity) activity).getApplication()).setCloudSecret(String.valueOf(DMRBalance));

                    } catch (Exception e) {


                    }

                    // The message is shown before the list is rebuilt. A failure in the list step
                    // below leaves this message up, and no error is shown for it.
                    ElectricityRechargeActivity.showMessage((ElectricityRechargeActivity) activity, statusString, statusDescriptionString, false);

                    try {

                        JSONArray RechargesArray = responseJObject.getJSONArray("RechargesList");
                        // The list is decoded with the ElectricityRechargeListType item shape,
                        // while the RECHARGELIST branch uses ElectricityRechargeListTypeSecond.
                        // Both lists go to ReportAdapter with the argument 6.
                        List RechargesList = new Gson().fromJson(RechargesArray.toString(), new ElectricityRechargeListType().getType());
                        ReportAdapter RechargeAdapter = new ReportAdapter(((ElectricityRechargeActivity) activity), ((ElectricityRechargeActivity) activity).context, RechargesList, 6);

                        // On every reply the recycler is reconfigured and given a new adapter,
                        // replacing the previous list entirely. Up to 20 off-screen item views are
                        // kept before they are recycled.
                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setHasFixedSize(true);
                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setItemViewCacheSize(20);
                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setLayoutManager(new LinearLayoutManager(((ElectricityRechargeActivity) activity).context));
                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setAdapter(RechargeAdapter);

                    } catch (Exception e) {


                    }

                } else if (statusTypeString.equals("COMPLIANT")) {

                    // This reply type only shows the status text, with the same final flag as the
                    // RECHARGE message.
                    ElectricityRechargeActivity.showMessage((ElectricityRechargeActivity) activity, statusString, statusDescriptionString, false);

                } else if (statusTypeString.equals("RECHARGELIST")) {

                    try {

                        JSONArray RechargesArray = responseJObject.getJSONArray("RechargesList");
                        // Unlike the RECHARGE branch, a decode or display failure here is reported
                        // as EX002 instead of being ignored.
                        List RechargesList = new Gson().fromJson(RechargesArray.toString(), new ElectricityRechargeListTypeSecond().getType());
                        ReportAdapter RechargeAdapter = new ReportAdapter(((ElectricityRechargeActivity) activity), ((ElectricityRechargeActivity) activity).context, RechargesList, 6);

                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setHasFixedSize(true);
                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setItemViewCacheSize(20);
                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setLayoutManager(new LinearLayoutManager(((ElectricityRechargeActivity) activity).context));
                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setAdapter(RechargeAdapter);

                    } catch (Exception e) {

                        ElectricityRechargeActivity.showMessage((ElectricityRechargeActivity) activity, "ERROR", "Error Occurred EX002", true);

                    }

                }

            } else {

                // A non-SUCCESS status never reaches the StatusType checks. Its description is
                // shown under the title "INFORMATION", with the same final flag as the error
                // messages.
                ElectricityRechargeActivity.showMessage((ElectricityRechargeActivity) activity, "INFORMATION", statusDescriptionString, true);

            }

        } catch (Exception e) {

            // EX003 covers unparsable text and a missing Status, StatusDescription or StatusType.
            // Most failures inside the branches are handled by their own catches first.
            ElectricityRechargeActivity.showMessage((ElectricityRechargeActivity) activity, "ERROR", "Error Occurred EX003", true);

        }

        // This runs after every branch, including failures caught by the outer catch, so the
        // progress dialog is hidden once per reply. An exception thrown from inside a catch block,
        // such as a failed cast in the EX003 handler, would skip it.
        ElectricityRechargeActivity.hideProgressDialog((ElectricityRechargeActivity) activity);

    }

}
