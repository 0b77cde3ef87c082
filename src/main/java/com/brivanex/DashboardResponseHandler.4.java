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

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import style.ViewStyler;

/**
 * Turns a server reply for the postpaid recharge screen into updates on that screen. Every use of
 * activity casts it to PostpaidRechargeActivity.
 */
public final class DashboardResponseHandler implements s1.m_2 {
    /**
     * Held as its declared type and cast at each use.
     */
    public final f.o_2 activity;

    /**
     * The reply must be a JSON object carrying Status, StatusDescription and StatusType. On
     * SUCCESS, StatusType selects GETBILL, CONFIRM, RECHARGE, RECHARGELIST or COMPLIANT handling.
     * Text that does not parse as JSON ends in EX003.
     */
    private void handlePostpaidResponse(String responseString) {
        String Status = "";
        String StatusDescription = "";
        String StatusType = "";

        try {
            JSONObject jsonObj = new JSONObject(responseString);
            // getString throws when a key is absent, and the outer catch then shows EX003. A value
            // that is present but not a string is returned as its text form.
            Status = jsonObj.getString("Status");
            StatusDescription = jsonObj.getString("StatusDescription");
            StatusType = jsonObj.getString("StatusType");
            // The match is exact and case-sensitive. A SUCCESS with an unrecognised StatusType
            // shows nothing before loading ends.
            if (Status.equals("SUCCESS")) {

                if ((StatusType.equals("GETBILL"))) {
                    try {
                        // Every key read in this block is required. A missing one ends the block
                        // with no message. Values stored before it keep their new contents, and
                        // the bill details view is left as it was.
                        PostpaidRechargeActivity.setBillId((PostpaidRechargeActivity) activity, jsonObj.getString("BillID"));
                        PostpaidRechargeActivity.setBillNumber((PostpaidRechargeActivity) activity, jsonObj.getString("BillNumber"));
                        // Removes every backslash still present in the parsed text, so a value
                        // that arrives as a\/b is shown as a/b. The same stripping is applied to
                        // DueDate, and to both dates in the CONFIRM branch.
                        PostpaidRechargeActivity.setBillDate((PostpaidRechargeActivity) activity, jsonObj.getString("BillDate").replace("\\", ""));
                        PostpaidRechargeActivity.setBillPeriod((PostpaidRechargeActivity) activity, jsonObj.getString("BillPeriod"));
                        PostpaidRechargeActivity.setDueDate((PostpaidRechargeActivity) activity, jsonObj.getString("DueDate").replace("\\", ""));
                        PostpaidRechargeActivity.setDueAmount((PostpaidRechargeActivity) activity, jsonObj.getString("DueAmount"));
                        PostpaidRechargeActivity.setReferenceId((PostpaidRechargeActivity) activity, jsonObj.getString("ReferenceID"));
                        PostpaidRechargeActivity.setCustomerName((PostpaidRechargeActivity) activity, jsonObj.getString("CustomerName"));
                        // Reads back the values just stored, so the setters above must run first.
                        PostpaidRechargeActivity.getCustomerNameInput((PostpaidRechargeActivity) activity).setText(PostpaidRechargeActivity.getCustomerName((PostpaidRechargeActivity) activity));
                        // The amount input is prefilled with the due amount.
                        PostpaidRechargeActivity.getAmountInput((PostpaidRechargeActivity) activity).setText(PostpaidRechargeActivity.getDueAmount((PostpaidRechargeActivity) activity));

                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Customer Name: " + jsonObj.getString("CustomerName"));
                        stringBuilder.append("\nBill Number: " + PostpaidRechargeActivity.getBillNumber((PostpaidRechargeActivity) activity));
                        stringBuilder.append("\nBill Date: " + PostpaidRechargeActivity.getBillDate((PostpaidRechargeActivity) activity));
                        stringBuilder.append("\nBill Period: " + PostpaidRechargeActivity.getBillPeriod((PostpaidRechargeActivity) activity));
                        stringBuilder.append("\nDue Date: " + PostpaidRechargeActivity.getDueDate((PostpaidRechargeActivity) activity));
                        stringBuilder.append("\nDue Amount: " + PostpaidRechargeActivity.getDueAmount((PostpaidRechargeActivity) activity));

                        PostpaidRechargeActivity.getBillDetailsView((PostpaidRechargeActivity) activity).setText(stringBuilder.toString());
                        PostpaidRechargeActivity.getBillDetailsView((PostpaidRechargeActivity) activity).setVisibility(View.VISIBLE);
                        PostpaidRechargeActivity.getBillDetailsView((PostpaidRechargeActivity) activity).setBackground(((PostpaidRechargeActivity) activity).getResources().getDrawable(R.drawable.listviewitembackground));
                    } catch (Exception e) {

                    }

                } else  if ((StatusType.equals("CONFIRM"))) {

                    // Stay "" unless the reply carries a non-null value.
                    String l2_DueAmount = "";
                    String l2_ReferenceID = "";
                    String l2_BillID = "";

                    try {
                        // Stays null until the dialog is created below.
                        AlertDialog levelDialog = null;
                        AlertDialog.Builder builder = new AlertDialog.Builder(((PostpaidRechargeActivity) activity).context);
                        // Inflated with no parent, so the root element's layout parameters are not
                        // applied. The dialog becomes the parent through setView below.
                        View rowView = LayoutInflater.from(((PostpaidRechargeActivity) activity).context).inflate(R.layout.confirmpostpaidrecharge, null);

                        // Each view is stored on the activity before it is styled, because the
                        // styling call reads it back through the getter. Labels take the label
                        // font, color and size. The value views further down take the value ones.
                        PostpaidRechargeActivity.setOperatorNameLabel((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_OperatorName));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getOperatorNameLabel((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getLabelFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelSize((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setMobileNumberLabel((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_MobileNumber));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getMobileNumberLabel((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getLabelFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelSize((PostpaidRechargeActivity) activity));

                        PostpaidRechargeActivity.setCustomerMobileNumberLabel((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_CustomerMobileNumber));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getCustomerMobileNumberLabel((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getLabelFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelSize((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setCustomerNameLabel((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_CustomerName));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getCustomerNameLabel((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getLabelFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelSize((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setBillNumberLabel((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillNumber));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getBillNumberLabel((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getLabelFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelSize((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setBillDateLabel((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillDate));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getBillDateLabel((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getLabelFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelSize((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setBillPeriodLabel((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillPeriod));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getBillPeriodLabel((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getLabelFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelSize((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setDueDateLabel((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_DueDate));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getDueDateLabel((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getLabelFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelSize((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setAmountLabel((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_Amount));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getAmountLabel((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getLabelFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelSize((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setExtraAmountLabel((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_ExtraAmount));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getExtraAmountLabel((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getLabelFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelSize((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setTotalAmountLabel((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_TotalAmount));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getTotalAmountLabel((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getLabelFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getLabelSize((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setOperatorNameValue((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_OperatorNameV));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getOperatorNameValue((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getValueFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueSize((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setMobileNumberValue((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_MobileNumberV));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getMobileNumberValue((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getValueFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueSize((PostpaidRechargeActivity) activity));

                        PostpaidRechargeActivity.setCustomerMobileNumberValue((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_CustomerMobileNumberV));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getCustomerMobileNumberValue((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getValueFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueSize((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setCustomerNameValue((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_CustomerNameV));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getCustomerNameValue((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getValueFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueSize((PostpaidRechargeActivity) activity));

                        PostpaidRechargeActivity.setBillNumberValue((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillNumberV));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getBillNumberValue((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getValueFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueSize((PostpaidRechargeActivity) activity));

                        PostpaidRechargeActivity.setBillDateValue((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillDateV));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getBillDateValue((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getValueFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueSize((PostpaidRechargeActivity) activity));

                        PostpaidRechargeActivity.setBillPeriodValue((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillPeriodV));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getBillPeriodValue((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getValueFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueSize((PostpaidRechargeActivity) activity));

                        PostpaidRechargeActivity.setDueDateValue((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_DueDateV));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getDueDateValue((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getValueFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueSize((PostpaidRechargeActivity) activity));

                        PostpaidRechargeActivity.setAmountValue((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_AmountV));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getAmountValue((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getValueFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueSize((PostpaidRechargeActivity) activity));

                        PostpaidRechargeActivity.setExtraAmountValue((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_ExtraAmountV));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getExtraAmountValue((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getValueFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueSize((PostpaidRechargeActivity) activity));

                        PostpaidRechargeActivity.setTotalAmountValue((PostpaidRechargeActivity) activity, (TextView) rowView.findViewById(R.id.textView_ConfirmPostpaidRecharge_TotalAmountV));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleTextView(PostpaidRechargeActivity.getTotalAmountValue((PostpaidRechargeActivity) activity), "", PostpaidRechargeActivity.getValueFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getValueSize((PostpaidRechargeActivity) activity));

                        PostpaidRechargeActivity.setPinLayout((PostpaidRechargeActivity) activity, (TextInputLayout) rowView.findViewById(R.id.textInputLayout_ConfirmPostpaidRecharge_PinNumber));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleInputLayout(PostpaidRechargeActivity.getPinLayout((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getPinHint((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getPinHintFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getPinHintColor((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setPinEditText((PostpaidRechargeActivity) activity, (TextInputEditText) rowView.findViewById(R.id.textInputEditText_ConfirmPostpaidRecharge_PinNumber));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleEditText(PostpaidRechargeActivity.getPinEditText((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getPinFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getPinColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getPinSize((PostpaidRechargeActivity) activity));

                        PostpaidRechargeActivity.setSubmitButton((PostpaidRechargeActivity) activity, (MaterialButton) rowView.findViewById(R.id.materialButton_ConfirmPostpaidRecharge_Submit));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleButton(PostpaidRechargeActivity.getSubmitButton((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getSubmitText((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getSubmitFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getSubmitTextColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getSubmitBackgroundColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getSubmitTextSize((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setCancelButton((PostpaidRechargeActivity) activity, (MaterialButton) rowView.findViewById(R.id.materialButton_ConfirmPostpaidRecharge_Cancel));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleButton(PostpaidRechargeActivity.getCancelButton((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getCancelText((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getCancelFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getCancelTextColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getCancelBackgroundColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getCancelTextSize((PostpaidRechargeActivity) activity));

                        // map values to the fields
                        PostpaidRechargeActivity.getOperatorNameValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("OperatorName"));
                        // These values come from this reply, not from anything stored by an
                        // earlier GETBILL.
                        PostpaidRechargeActivity.getMobileNumberValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("MobileNumber"));
                        PostpaidRechargeActivity.getCustomerMobileNumberValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("CustomerMobileNumber"));
                        PostpaidRechargeActivity.getAmountValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("Amount"));
                        // Amount also replaces whatever the activity's amount input held,
                        // including a due amount filled in by GETBILL.
                        PostpaidRechargeActivity.getAmountInput((PostpaidRechargeActivity) activity).setText(jsonObj.getString("Amount"));

                        // getBoolean throws when PinRequired is absent or is neither a boolean nor
                        // "true" or "false", and the dialog then ends in EX001.
                        Boolean l2_PinRequired = jsonObj.getBoolean("PinRequired");
                        if (l2_PinRequired) {
                            // The PIN text is cleared in both branches. Only when a PIN is
                            // required is the field shown and given focus.
                            PostpaidRechargeActivity.getPinEditText((PostpaidRechargeActivity) activity).setText("");
                            PostpaidRechargeActivity.getPinLayout((PostpaidRechargeActivity) activity).setVisibility(View.VISIBLE);
                            PostpaidRechargeActivity.getPinEditText((PostpaidRechargeActivity) activity).setFocusable(true);
                            PostpaidRechargeActivity.getPinEditText((PostpaidRechargeActivity) activity).setFocusableInTouchMode(true);
                            PostpaidRechargeActivity.getPinEditText((PostpaidRechargeActivity) activity).requestFocus();
                        } else {
                            PostpaidRechargeActivity.getPinEditText((PostpaidRechargeActivity) activity).setText("");
                            // GONE also removes the PIN layout's space from the dialog.
                            PostpaidRechargeActivity.getPinLayout((PostpaidRechargeActivity) activity).setVisibility(View.GONE);
                        }

                        // getString returns the text "null" for a JSON null, so this check catches
                        // both a JSON null and a literal "null" string. Either one shows as empty,
                        // and the customer name input is then left unchanged.
                        if (jsonObj.getString("CustomerName").equals("null")) {
                            PostpaidRechargeActivity.getCustomerNameValue((PostpaidRechargeActivity) activity).setText("");
                        } else {
                            PostpaidRechargeActivity.getCustomerNameValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("CustomerName"));
                            PostpaidRechargeActivity.getCustomerNameInput((PostpaidRechargeActivity) activity).setText(jsonObj.getString("CustomerName"));
                        }

                        if (jsonObj.getString("BillNumber").equals("null")) {
                            PostpaidRechargeActivity.getBillNumberValue((PostpaidRechargeActivity) activity).setText("");
                        } else {
                            PostpaidRechargeActivity.getBillNumberValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("BillNumber"));
                        }

                        if (jsonObj.getString("BillDate").equals("null")) {
                            PostpaidRechargeActivity.getBillDateValue((PostpaidRechargeActivity) activity).setText("");
                        } else {
                            PostpaidRechargeActivity.getBillDateValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("BillDate").replace("\\", ""));
                        }

                        if (jsonObj.getString("BillPeriod").equals("null")) {
                            PostpaidRechargeActivity.getBillPeriodValue((PostpaidRechargeActivity) activity).setText("");
                        } else {
                            PostpaidRechargeActivity.getBillPeriodValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("BillPeriod"));
                        }

                        if (jsonObj.getString("DueDate").equals("null")) {
                            PostpaidRechargeActivity.getDueDateValue((PostpaidRechargeActivity) activity).setText("");
                        } else {
                            PostpaidRechargeActivity.getDueDateValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("DueDate").replace("\\", ""));
                        }

                        // Extra and total amounts fall back to "0.00" instead of empty.
                        if (jsonObj.getString("ExtraAmount").equals("null")) {
                            PostpaidRechargeActivity.getExtraAmountValue((PostpaidRechargeActivity) activity).setText("0.00");
                        } else {
                            PostpaidRechargeActivity.getExtraAmountValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("ExtraAmount"));
                        }

                        if (jsonObj.getString("TotalAmount").equals("null")) {
                            PostpaidRechargeActivity.getTotalAmountValue((PostpaidRechargeActivity) activity).setText("0.00");
                        } else {
                            PostpaidRechargeActivity.getTotalAmountValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("TotalAmount"));
                        }

                        // These three values are not displayed. They go to the submit listener, as
                        // "" when the server sends null.
                        if (jsonObj.getString("DueAmount").equals("null")) {
                            l2_DueAmount = "";
                        } else {
                            l2_DueAmount = jsonObj.getString("DueAmount");
                        }

                        if (jsonObj.getString("ReferenceID").equals("null")) {
                            l2_ReferenceID = "";
                        } else {
                            l2_ReferenceID = jsonObj.getString("ReferenceID");
                        }
                        if (jsonObj.getString("BillID").equals("null")) {
                            l2_BillID = "";
                        } else {
                            l2_BillID = jsonObj.getString("BillID");
                        }

                        // The submit listener receives these values as they are at this point.
                        String finalL2_DueAmount = l2_DueAmount;
                        String finalL2_ReferenceID = l2_ReferenceID;
                        String finalL2_BillID = l2_BillID;
                        try {
                            // Kept in its own try so that a failure while attaching the watcher
                            // still lets the dialog be built and shown.
                            PostpaidRechargeActivity.getPinEditText((PostpaidRechargeActivity) activity).addTextChangedListener(new FieldTextWatcher(7, DashboardResponseHandler.this));
                        } catch (Exception e) {

                        }

                        builder.setView(rowView);
                        // Back presses and taps outside do not close the dialog. It closes only
                        // from code, such as the button listeners that hold it.
                        builder.setCancelable(false);
                        // Created before the button listeners are attached, because each listener
                        // is given this dialog instance.
                        levelDialog = builder.create();
                        levelDialog.show();

                        PostpaidRechargeActivity.getSubmitButton((PostpaidRechargeActivity) activity).setOnClickListener(new ConfirmClickListener(DashboardResponseHandler.this, finalL2_DueAmount, finalL2_ReferenceID, finalL2_BillID, levelDialog, 3));

                        PostpaidRechargeActivity.getCancelButton((PostpaidRechargeActivity) activity).setOnClickListener(new CancelClickListener2(
                                DashboardResponseHandler.this, 25, levelDialog));
                    } catch (Exception e) {

                        // Error Occurs. Try Again Later.
                        PostpaidRechargeActivity.showMessage((PostpaidRechargeActivity) activity, "ERROR", "Error Occurred EX001", true);
                    }
                } else  if ((StatusType.equals("RECHARGE"))) {
                    try {
                        // Both balances are read before either is stored. A missing or non-numeric
                        // DMRBalance therefore leaves both stored balances unchanged. getDouble
                        // also accepts numeric strings.
                        Double PostpaidRechargeLimitAmount = jsonObj.getDouble("Balance");
                        Double DMRLimitAmount = jsonObj.getDouble("DMRBalance");
                        // The application object must be a MyCloudValues; otherwise no balance is
                        // stored.
                        MyCloudValues global = ((MyCloudValues) ((PostpaidRechargeActivity) activity).getApplication());
                        // Stored as the text of a Double, so 150 becomes "150.0" and 1234.5 stays
                        // "1234.5".
                        global.setBalance(String.valueOf(PostpaidRechargeLimitAmount));
                        global.setDmrBalance(String.valueOf(DMRLimitAmount));
                    }
                    catch (Exception exception) {

                    }

                    // Shown whether or not the balance update succeeded.
                    PostpaidRechargeActivity.showMessage((PostpaidRechargeActivity) activity, Status, StatusDescription, false);

                    try {
                        // A missing or malformed RechargesList leaves the list unchanged with no
                        // message here. RECHARGELIST shows EX002 for the same failure.
                        JSONArray jArray = jsonObj.getJSONArray("RechargesList");
                        // List elements are shaped by RechargeListType. RECHARGELIST uses
                        // RechargeReportListType with the same adapter.
                        Type listType = new RechargeListType().getType();
                        Gson gson = new Gson();
                        List rechargeListData = (List) gson.fromJson(jArray.toString(), listType);
                        RechargeListAdapter rechargeListAdapter = new RechargeListAdapter((PostpaidRechargeActivity) activity, ((PostpaidRechargeActivity) activity).context, rechargeListData, 11);
                        // Fixed size tells the view that its own size does not depend on the
                        // adapter's contents. Up to 20 off-screen item views are kept for reuse.
                        PostpaidRechargeActivity.getRechargeListView((PostpaidRechargeActivity) activity).setHasFixedSize(true);
                        PostpaidRechargeActivity.getRechargeListView((PostpaidRechargeActivity) activity).setItemViewCacheSize(20);
                        // A new layout manager and adapter are set on every such reply, replacing
                        // the previous ones.
                        PostpaidRechargeActivity.getRechargeListView((PostpaidRechargeActivity) activity).setLayoutManager(new LinearLayoutManager(((PostpaidRechargeActivity) activity).context));
                        PostpaidRechargeActivity.getRechargeListView((PostpaidRechargeActivity) activity).setAdapter(rechargeListAdapter);
                    } catch (Exception e) {

                    }

                } else  if ((StatusType.equals("RECHARGELIST"))) {
                    try {
                        JSONArray jArray = jsonObj.getJSONArray("RechargesList");
                        Type listType = new RechargeReportListType().getType();
                        Gson gson = new Gson();
                        List rechargeReportListData = (List) gson.fromJson(jArray.toString(), listType);
                        RechargeListAdapter rechargeListAdapter = new RechargeListAdapter((PostpaidRechargeActivity) activity, ((PostpaidRechargeActivity) activity).context, rechargeReportListData, 11);
                        PostpaidRechargeActivity.getRechargeListView((PostpaidRechargeActivity) activity).setHasFixedSize(true);
                        PostpaidRechargeActivity.getRechargeListView((PostpaidRechargeActivity) activity).setItemViewCacheSize(20);
                        PostpaidRechargeActivity.getRechargeListView((PostpaidRechargeActivity) activity).setLayoutManager(new LinearLayoutManager(((PostpaidRechargeActivity) activity).context));
                        PostpaidRechargeActivity.getRechargeListView((PostpaidRechargeActivity) activity).setAdapter(rechargeListAdapter);
                    } catch (Exception e) {
                        // Error Occurs. Try Again Later.
                        PostpaidRechargeActivity.showMessage((PostpaidRechargeActivity) activity, "ERROR", "Error Occurred EX002", true);
                    }
                } else  if ((StatusType.equals("COMPLIANT"))) {
                    // COMPLIANT only shows the server's status and description.
                    PostpaidRechargeActivity.showMessage((PostpaidRechargeActivity) activity, Status, StatusDescription, false);
                }
            } else  {
                // Any Status other than exactly "SUCCESS" lands here. This message passes true, as
                // the error messages do, while success messages pass false.
                PostpaidRechargeActivity.showMessage((PostpaidRechargeActivity) activity, "INFORMATION", StatusDescription, true);
            }
        } catch (Exception e) {
            // Error Occurs. Try Again Later.
            PostpaidRechargeActivity.showMessage((PostpaidRechargeActivity) activity, "ERROR", "Error Occurred EX003", true);
        }
        // Reached after every branch, including those that show an error, because it sits after
        // the outer try. This cast is outside any catch, so activity must be a
        // PostpaidRechargeActivity here.
        PostpaidRechargeActivity.finishLoading((PostpaidRechargeActivity) activity);
    }

}
