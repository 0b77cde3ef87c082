package com.brivanex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;

// Parses server replies and updates the broadband recharge screen, the plan dialog and the lists.
public final class DashboardResponseHandler implements Response.Listener<String> {

    public final AppCompatActivity activity;
    public final String bodyText;
    public final String extra;
    public final Object payload;
    public final int kind;

    /**
     * Only activity is read in handleResponse; it must be a BroadbandRechargeActivity.
     */
    public DashboardResponseHandler(AppCompatActivity activity, String bodyText, String extra, Object payload, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.bodyText = bodyText;
        this.extra = extra;
        this.payload = payload;
    }

    private void handleResponse(String response) {
        // The cast is outside the try, so a listener built with any other BaseActivity throws out
        // of this method before the progress indicator is hidden.
        BroadbandRechargeActivity activity = (BroadbandRechargeActivity) this.activity;
        try {

            // Status, StatusDescription and StatusType are all required, even on a failure reply;
            // if any is missing, JSONException goes to the outer catch and EX003 is shown instead
            // of the server's description.
            JSONObject jObj = new JSONObject(response);
            String sMainStatus = jObj.getString("Status");
            String sMainStatusDescription = jObj.getString("StatusDescription");
            String sRequestType = jObj.getString("StatusType");
            // The comparisons are exact and case-sensitive. A SUCCESS reply with an unlisted
            // StatusType shows nothing and only hides the progress indicator.
            if (sMainStatus.equals("SUCCESS")) {
                if (sRequestType.equals("GETBILL")) {
                    try {
                        // Fields are assigned one by one, so a missing key leaves the earlier
                        // fields updated and the later ones unchanged. The error is swallowed
                        // without an alert, and the screen is not updated if the failure comes
                        // before the text views are set.
                        activity.sBillID = jObj.getString("BillID");
                        activity.sBillNumber = jObj.getString("BillNumber");
                        // Strips any backslash left after JSON parsing, e.g. the text x\/y becomes
                        // x/y. DueDate and the confirm dialog's BillDate and DueDate get the same
                        // treatment.
                        activity.sBillDate = jObj.getString("BillDate").replace("\\", "");
                        activity.sBillPeriod = jObj.getString("BillPeriod");
                        activity.sDueDate = jObj.getString("DueDate").replace("\\", "");
                        activity.sDueAmount = jObj.getString("DueAmount");
                        activity.sReferenceID = jObj.getString("ReferenceID");
                        activity.sCustomerName = jObj.getString("CustomerName");
                        activity.tvBroadbandRecharge_CustomerName.setText(activity.sCustomerName);
                        activity.tvBroadbandRecharge_Amount.setText(activity.sDueAmount);
                        // Lines are joined with "\n", giving six label lines such as "Due Amount:
                        // 250.00". The name is read again from the reply and is the same value as
                        // sCustomerName.
                        String sCustomerDetails = "Customer Name: " + jObj.getString("CustomerName") + "\nBill Number: " + activity.sBillNumber + "\nBill Date: " + activity.sBillDate + "\nBill Period: " + activity.sBillPeriod + "\nDue Date: " + activity.sDueDate + "\nDue Amount: " + activity.sDueAmount;
                        activity.tvBroadbandRecharge_BillDetails.setText(sCustomerDetails);
                        activity.tvBroadbandRecharge_BillDetails.setVisibility(View.VISIBLE);
                        activity.tvBroadbandRecharge_BillDetails.setBackground(activity.getResources().getDrawable(R.drawable.listviewitembackground));
                    } catch (Exception Ex) {
                    }
                } else if (sRequestType.equals("CONFIRM")) {
                    try {
                        AlertDialog.Builder alert = null;
                        AlertDialog alertDialog = null;
                        LayoutInflater inflater = null;
                        View alert_view = null;
                        String sDueAmount;
                        String sReferenceID;
                        String sBillID;
                        try {
                            // Every CONFIRM reply inflates a fresh layout and overwrites the
                            // activity's references to the confirm views. Other listeners reach
                            // the dialog through those references, so they always see the latest
                            // dialog.
                            alert = new AlertDialog.Builder(activity.context);
                            inflater = LayoutInflater.from(activity.context);
                            alert_view = inflater.inflate(R.layout.confirmbroadbandrecharge, null);
                            // Views without the V suffix are labels and get the FormLabel style;
                            // the V views hold values and get the FormValue style.
                            activity.tvConfirmBroadbandRecharge_OperatorName = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_OperatorName);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_OperatorName, "", activity.LandingActivity_FormLabelTextColor, activity.LandingActivity_FormLabelTextSize, activity.LandingActivity_FormLabelTextStyle);
                            activity.tvConfirmBroadbandRecharge_OperatorNameV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_OperatorNameV);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_OperatorNameV, "", activity.LandingActivity_FormValueTextColor, activity.LandingActivity_FormValueTextSize, activity.LandingActivity_FormValueTextStyle);
                            activity.tvConfirmBroadbandRecharge_AccountNumber = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_AccountNumber);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_AccountNumber, "", activity.LandingActivity_FormLabelTextColor, activity.LandingActivity_FormLabelTextSize, activity.LandingActivity_FormLabelTextStyle);
                            activity.tvConfirmBroadbandRecharge_AccountNumberV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_AccountNumberV);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_AccountNumberV, "", activity.LandingActivity_FormValueTextColor, activity.LandingActivity_FormValueTextSize, activity.LandingActivity_FormValueTextStyle);
                            activity.tvConfirmBroadbandRecharge_LandlineNumber = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_LandlineNumber);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_LandlineNumber, "", activity.LandingActivity_FormLabelTextColor, activity.LandingActivity_FormLabelTextSize, activity.LandingActivity_FormLabelTextStyle);
                            activity.tvConfirmBroadbandRecharge_LandlineNumberV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_LandlineNumberV);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_LandlineNumberV, "", activity.LandingActivity_FormValueTextColor, activity.LandingActivity_FormValueTextSize, activity.LandingActivity_FormValueTextStyle);
                            activity.tvConfirmBroadbandRecharge_CustomerMobileNumber = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerMobileNumber);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_CustomerMobileNumber, "", activity.LandingActivity_FormLabelTextColor, activity.LandingActivity_FormLabelTextSize, activity.LandingActivity_FormLabelTextStyle);
                            activity.tvConfirmBroadbandRecharge_CustomerMobileNumberV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerMobileNumberV);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_CustomerMobileNumberV, "", activity.LandingActivity_FormValueTextColor, activity.LandingActivity_FormValueTextSize, activity.LandingActivity_FormValueTextStyle);
                            activity.tvConfirmBroadbandRecharge_CustomerName = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerName);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_CustomerName, "", activity.LandingActivity_FormLabelTextColor, activity.LandingActivity_FormLabelTextSize, activity.LandingActivity_FormLabelTextStyle);
                            activity.tvConfirmBroadbandRecharge_CustomerNameV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerNameV);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_CustomerNameV, "", activity.LandingActivity_FormValueTextColor, activity.LandingActivity_FormValueTextSize, activity.LandingActivity_FormValueTextStyle);
                            activity.tvConfirmBroadbandRecharge_BillNumber = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillNumber);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_BillNumber, "", activity.LandingActivity_FormLabelTextColor, activity.LandingActivity_FormLabelTextSize, activity.LandingActivity_FormLabelTextStyle);
                            activity.tvConfirmBroadbandRecharge_BillNumberV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillNumberV);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_BillNumberV, "", activity.LandingActivity_FormValueTextColor, activity.LandingActivity_FormValueTextSize, activity.LandingActivity_FormValueTextStyle);
                            activity.tvConfirmBroadbandRecharge_BillDate = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillDate);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_BillDate, "", activity.LandingActivity_FormLabelTextColor, activity.LandingActivity_FormLabelTextSize, activity.LandingActivity_FormLabelTextStyle);
                            activity.tvConfirmBroadbandRecharge_BillDateV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillDateV);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_BillDateV, "", activity.LandingActivity_FormValueTextColor, activity.LandingActivity_FormValueTextSize, activity.LandingActivity_FormValueTextStyle);
                            activity.tvConfirmBroadbandRecharge_BillPeriod = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillPeriod);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_BillPeriod, "", activity.LandingActivity_FormLabelTextColor, activity.LandingActivity_FormLabelTextSize, activity.LandingActivity_FormLabelTextStyle);
                            activity.tvConfirmBroadbandRecharge_BillPeriodV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillPeriodV);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_BillPeriodV, "", activity.LandingActivity_FormValueTextColor, activity.LandingActivity_FormValueTextSize, activity.LandingActivity_FormValueTextStyle);
                            activity.tvConfirmBroadbandRecharge_DueDate = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_DueDate);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_DueDate, "", activity.LandingActivity_FormLabelTextColor, activity.LandingActivity_FormLabelTextSize, activity.LandingActivity_FormLabelTextStyle);
                            activity.tvConfirmBroadbandRecharge_DueDateV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_DueDateV);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_DueDateV, "", activity.LandingActivity_FormValueTextColor, activity.LandingActivity_FormValueTextSize, activity.LandingActivity_FormValueTextStyle);
                            activity.tvConfirmBroadbandRecharge_Amount = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_Amount);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_Amount, "", activity.LandingActivity_FormLabelTextColor, activity.LandingActivity_FormLabelTextSize, activity.LandingActivity_FormLabelTextStyle);
                            activity.tvConfirmBroadbandRecharge_AmountV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_AmountV);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_AmountV, "", activity.LandingActivity_FormValueTextColor, activity.LandingActivity_FormValueTextSize, activity.LandingActivity_FormValueTextStyle);
                            activity.tvConfirmBroadbandRecharge_ExtraAmount = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_ExtraAmount);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_ExtraAmount, "", activity.LandingActivity_FormLabelTextColor, activity.LandingActivity_FormLabelTextSize, activity.LandingActivity_FormLabelTextStyle);
                            activity.tvConfirmBroadbandRecharge_ExtraAmountV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_ExtraAmountV);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_ExtraAmountV, "", activity.LandingActivity_FormValueTextColor, activity.LandingActivity_FormValueTextSize, activity.LandingActivity_FormValueTextStyle);
                            activity.tvConfirmBroadbandRecharge_TotalAmount = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_TotalAmount);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_TotalAmount, "", activity.LandingActivity_FormLabelTextColor, activity.LandingActivity_FormLabelTextSize, activity.LandingActivity_FormLabelTextStyle);
                            activity.tvConfirmBroadbandRecharge_TotalAmountV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_TotalAmountV);
                            activity.style.applyTextStyle(activity.tvConfirmBroadbandRecharge_TotalAmountV, "", activity.LandingActivity_FormValueTextColor, activity.LandingActivity_FormValueTextSize, activity.LandingActivity_FormValueTextStyle);
                            activity.tilConfirmBroadbandRecharge_PinNumber = (TextInputLayout) alert_view.findViewById(R.id.textInputLayout_ConfirmBroadbandRecharge_PinNumber);
                            activity.style.applyInputStyle(activity.tilConfirmBroadbandRecharge_PinNumber, activity.LandingActivity_InputBGColor, activity.LandingActivity_InputTextHintColor, activity.LandingActivity_InputLayoutTextSize);
                            activity.tietConfirmBroadbandRecharge_PinNumber = (TextInputEditText) alert_view.findViewById(R.id.textInputEditText_ConfirmBroadbandRecharge_PinNumber);
                            activity.style.applyPinStyle(activity.tietConfirmBroadbandRecharge_PinNumber, activity.LandingActivity_InputTextColor, activity.LandingActivity_InputTextSize, activity.LandingActivity_InputTextStyle);
                            activity.mbConfirmBroadbandRecharge_Submit = (MaterialButton) alert_view.findViewById(R.id.materialButton_ConfirmBroadbandRecharge_Submit);
                            activity.style.applyButtonStyle(activity.mbConfirmBroadbandRecharge_Submit, activity.LandingActivity_SubmitBGColor, activity.LandingActivity_SubmitBCColor, activity.LandingActivity_SubmitButtonTextSize, activity.LandingActivity_SubmitButtonTextStyle, activity.LandingActivity_FormLabelLayoutWeight);
                            activity.mbConfirmBroadbandRecharge_Cancel = (MaterialButton) alert_view.findViewById(R.id.materialButton_ConfirmBroadbandRecharge_Cancel);
                            activity.style.applyButtonStyle(activity.mbConfirmBroadbandRecharge_Cancel, activity.LandingActivity_CancelBGColor, activity.LandingActivity_CancelBCColor, activity.LandingActivity_CancelButtonTextSize, activity.LandingActivity_CancelButtonTextStyle, activity.LandingActivity_CancelButtonLayoutWeight);
                            activity.tvConfirmBroadbandRecharge_OperatorNameV.setText(jObj.getString("OperatorName"));
                            // The account number row is filled from the "MobileNumber" key, not
                            // from a key named for the account.
                            activity.tvConfirmBroadbandRecharge_AccountNumberV.setText(jObj.getString("MobileNumber"));
                            activity.tvConfirmBroadbandRecharge_CustomerMobileNumberV.setText(jObj.getString("CustomerMobileNumber"));
                            activity.tvConfirmBroadbandRecharge_AmountV.setText(jObj.getString("Amount"));
                            // The confirmed amount is also written back to the amount field on the
                            // main screen, so the server's figure replaces what was typed.
                            activity.tvBroadbandRecharge_Amount.setText(jObj.getString("Amount"));

                            // getBoolean accepts true/false or the strings "true"/"false"; a
                            // missing key or any other value throws, and the inner catch shows
                            // EX001 with no dialog.
                            if (jObj.getBoolean("PinRequired")) {
                                // The PIN is cleared in both branches so text from an earlier
                                // dialog is never submitted. When a PIN is needed, the field is
                                // made focusable and takes focus.
                                activity.tietConfirmBroadbandRecharge_PinNumber.setText("");
                                activity.tilConfirmBroadbandRecharge_PinNumber.setVisibility(View.VISIBLE);
                                activity.tietConfirmBroadbandRecharge_PinNumber.setFocusable(true);
                                activity.tietConfirmBroadbandRecharge_PinNumber.setFocusableInTouchMode(true);
                                activity.tietConfirmBroadbandRecharge_PinNumber.requestFocus();
                            } else {
                                activity.tietConfirmBroadbandRecharge_PinNumber.setText("");
                                activity.tilConfirmBroadbandRecharge_PinNumber.setVisibility(View.GONE);
                            }

                            // org.json's getString returns the text "null" when the key holds JSON
                            // null, so this test catches both that and a literal "null" string and
                            // shows a blank instead. The same check repeats for each optional
                            // field below.
                            if (jObj.getString("LandlineNumber").equals("null")) {
                                activity.tvConfirmBroadbandRecharge_LandlineNumberV.setText("");
                            } else {
                                activity.tvConfirmBroadbandRecharge_LandlineNumberV.setText(jObj.getString("LandlineNumber"));
                            }
                            if (jObj.getString("CustomerName").equals("null")) {
                                activity.tvConfirmBroadbandRecharge_CustomerNameV.setText("");
                            } else {
                                activity.tvConfirmBroadbandRecharge_CustomerNameV.setText(jObj.getString("CustomerName"));
                            }


                            if (jObj.getString("BillNumber").equals("null")) {
                                activity.tvConfirmBroadbandRecharge_BillNumberV.setText("");
                            } else {
                                activity.tvConfirmBroadbandRecharge_BillNumberV.setText(jObj.getString("BillNumber"));
                            }

                            if (jObj.getString("BillDate").equals("null")) {
                                activity.tvConfirmBroadbandRecharge_BillDateV.setText("");
                            } else {
                                activity.tvConfirmBroadbandRecharge_BillDateV.setText(jObj.getString("BillDate").replace("\\", ""));
                            }

                            if (jObj.getString("BillPeriod").equals("null")) {
                                activity.tvConfirmBroadbandRecharge_BillPeriodV.setText("");
                            } else {
                                activity.tvConfirmBroadbandRecharge_BillPeriodV.setText(jObj.getString("BillPeriod"));
                            }

                            if (jObj.getString("DueDate").equals("null")) {
                                activity.tvConfirmBroadbandRecharge_DueDateV.setText("");
                            } else {
                                activity.tvConfirmBroadbandRecharge_DueDateV.setText(jObj.getString("DueDate").replace("\\", ""));
                            }

                            // Amount fields fall back to "0.00" rather than blank, so the dialog
                            // always shows a number.
                            if (jObj.getString("ExtraAmount").equals("null")) {
                                activity.tvConfirmBroadbandRecharge_ExtraAmountV.setText("0.00");
                            } else {
                                activity.tvConfirmBroadbandRecharge_ExtraAmountV.setText(jObj.getString("ExtraAmount"));
                            }
                            if (jObj.getString("TotalAmount").equals("null")) {
                                activity.tvConfirmBroadbandRecharge_TotalAmountV.setText("0.00");
                            } else {
                                activity.tvConfirmBroadbandRecharge_TotalAmountV.setText(jObj.getString("TotalAmount"));
                            }

                            // These three values are not displayed. They are passed to the submit
                            // listener, with "" in place of JSON null.
                            if (jObj.getString("DueAmount").equals("null")) {
                                sDueAmount = "";
                            } else {
                                sDueAmount = jObj.getString("DueAmount");
                            }
                            if (jObj.getString("ReferenceID").equals("null")) {
                                sReferenceID = "";
                            } else {
                                sReferenceID = jObj.getString("ReferenceID");
                            }
                            if (jObj.getString("BillID").equals("null")) {
                                sBillID = "";
                            } else {
                                sBillID = jObj.getString("BillID");
                            }
                            // The watcher goes on the freshly inflated field, so each field has
                            // exactly one watcher. A failure here is ignored so the dialog still
                            // opens.
                            try {
                                activity.tietConfirmBroadbandRecharge_PinNumber.addTextChangedListener(new InputTextWatcher(0, this));
                            } catch (Exception Ex) {
                            }

                            // Not cancelable, so back presses and outside taps do not close it;
                            // only the Submit and Cancel listeners set below receive the dialog to
                            // dismiss.
                            alert.setView(alert_view);
                            alert.setCancelable(false);
                            alertDialog = alert.create();
                            alertDialog.show();

                            // The listeners are attached after create(), because each needs the
                            // AlertDialog instance.
                            activity.mbConfirmBroadbandRecharge_Submit.setOnClickListener(new ConfirmSubmitClickListener(this, sDueAmount, sReferenceID, sBillID, alertDialog, 0));
                            activity.mbConfirmBroadbandRecharge_Cancel.setOnClickListener(new DialogClickListener(this, 3, alertDialog));
                        } catch (Exception Ex) {
                            activity.showAlert("ERROR", "Error Occurred EX001", true);
                        }
                    } catch (Exception Ex) {
                        activity.showAlert("ERROR", "Error Occurred EX003", true);
                    }
                } else if (sRequestType.equals("RECHARGE")) {
                    try {
                        // The reply's "Balance" and "DMRBalance" are stored under setCloudKey and
                        // setCloudSecret as String.valueOf text; e.g. 1500 becomes "1500.0" and
                        // 12000000 becomes "1.2E7". A missing key skips both setters silently.
                        Double dMyCloudKey = jObj.getDouble("Balance");
                        Double dMyCloudSecret = jObj.getDouble("DMRBalance");
                        MyCloudValues globalVariable = (MyCloudValues) activity.getApplication();
                        globalVariable.setCloudKey(String.valueOf(dMyCloudKey));
                        globalVariable.setCloudSecret(String.valueOf(dMyCloudSecret));
                    } catch (Exception Ex) {
                    }
                    // The server's status and description are shown whether or not the balances or
                    // the list parse.
                    activity.showAlert(sMainStatus, sMainStatusDescription, false);
                    try {
                        JSONArray aRecharge = jObj.getJSONArray("RechargesList");
                        com.google.gson.Gson jParser = new com.google.gson.Gson();
                        // Uses RechargeResultTypeToken, while RECHARGELIST reads the same
                        // "RechargesList" key with RechargeListTypeToken. A parse failure here is
                        // silent; in RECHARGELIST it shows EX002.
                        List data = (List) jParser.fromJson(aRecharge.toString(), new RechargeResultTypeToken().getType());
                        RechargeListAdapter adapter = new RechargeListAdapter((Object) activity, (Context) activity.context, (Object) data, 3);
                        // A new adapter and layout manager replace the previous list each time. Up
                        // to 20 off-screen rows stay cached.
                        activity.rvBroadbandRecharge_RechargeList.setHasFixedSize(true);
                        activity.rvBroadbandRecharge_RechargeList.setItemViewCacheSize(20);
                        activity.rvBroadbandRecharge_RechargeList.setLayoutManager(new LinearLayoutManager(activity.context));
                        activity.rvBroadbandRecharge_RechargeList.setAdapter(adapter);
                    } catch (Exception Ex) {
                    }
                } else if (sRequestType.equals("RECHARGELIST")) {
                    try {

                        JSONArray aRecharge = jObj.getJSONArray("RechargesList");
                        com.google.gson.Gson jParser = new com.google.gson.Gson();
                        List data = (List) jParser.fromJson(aRecharge.toString(), new RechargeListTypeToken().getType());

                        RechargeListAdapter adapter = new RechargeListAdapter((Object) activity, (Context) activity.context, (Object) data, 3);
                        activity.rvBroadbandRecharge_RechargeList.setHasFixedSize(true);
                        activity.rvBroadbandRecharge_RechargeList.setItemViewCacheSize(20);
                        activity.rvBroadbandRecharge_RechargeList.setLayoutManager(new LinearLayoutManager(activity.context));
                        activity.rvBroadbandRecharge_RechargeList.setAdapter(adapter);

                    } catch (Exception Ex) {
                        activity.showAlert("ERROR", "Error Occurred EX002", true);
                    }
                } else if (sRequestType.equals("PLANLIST")) {
                    List data = null;
                    // The flag separates the two failure cases: a plan list that cannot be read
                    // shows EX002 and no dialog, while a failure while building the dialog is
                    // swallowed.
                    boolean bPlanListParsed = false;
                    try {
                        JSONArray aRecharge = jObj.getJSONArray("PlanList");
                        com.google.gson.Gson jParser = new com.google.gson.Gson();
                        data = (List) jParser.fromJson(aRecharge.toString(), new PlanListTypeToken().getType());
                        bPlanListParsed = true;
                    } catch (Exception Ex) {
                        activity.showAlert("ERROR", "Error Occurred EX002", true);
                    }
                    // The plan dialog is only shown once the plan list has been read.
                    if (bPlanListParsed) {
                        try {
                            activity.planDialog = new Dialog(activity.context);
                            activity.planDialog.setContentView(R.layout.myplanlayout);
                            activity.planDialog.setCancelable(false);
                            // The window size is set after show(), so the dialog's own sizing on
                            // first show does not replace it. Width fills the screen and height
                            // wraps the list.
                            activity.planDialog.show();
                            // From here on, any exception, such as parseColor rejecting a
                            // malformed colour string, is swallowed while the dialog is already on
                            // screen.
                            activity.planDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            RelativeLayout rlMyPlan_Title = (RelativeLayout) activity.planDialog.findViewById(R.id.relativeLayout_MyPlanLayout_TitleBar);
                            rlMyPlan_Title.setBackgroundColor(Color.parseColor(activity.LandingActivity_HeaderTitleBGColor));
                            TextView tvMyPlan_Title = (TextView) activity.planDialog.findViewById(R.id.textView_MyPlanLayout_Title);
                            tvMyPlan_Title.setText("Select Plan");
                            activity.style.applyTextStyle(tvMyPlan_Title, "", activity.LandingActivity_HeaderTextColor, activity.LandingActivity_HeaderTextSize, activity.LandingActivity_HeaderTextStyle);
                            ImageView ivMyPlan_Close = (ImageView) activity.planDialog.findViewById(R.id.imageView_MyPlanLayout_Close);
                            ((RequestBuilder) Glide.with(activity.context).load(activity.sCloseImageUrl).e()).into(ivMyPlan_Close);
                            RecyclerView rv = activity.planDialog.findViewById(R.id.recyclerView_MyPlanLayout_MyPlanList);

                            // The plan list is shown through ReportListAdapter rather than the
                            // recharge list adapter.
                            ReportListAdapter adapter = new ReportListAdapter(activity, activity.context, data, 0);
                            rv.setLayoutManager(new LinearLayoutManager(activity.context));
                            rv.setAdapter(adapter);
                            // Only this close icon dismisses the plan dialog, since it is not
                            // cancelable.
                            ivMyPlan_Close.setOnClickListener(new CloseClickListener(0, this));
                        } catch (Exception Ex) {
                        }
                    }
                } else if (sRequestType.equals("COMPLIANT")) {
                    // The server's own status and description are shown, the same as after a
                    // recharge.
                    activity.showAlert(sMainStatus, sMainStatusDescription, false);
                }
            } else {
                // Any Status other than "SUCCESS" is shown as INFORMATION with the server's
                // description; StatusType is ignored.
                activity.showAlert("INFORMATION", sMainStatusDescription, true);
            }
        } catch (Exception Ex) {
            // The same EX003 code is used by the CONFIRM branch's outer catch, so the code alone
            // does not tell which one fired.
            activity.showAlert("ERROR", "Error Occurred EX003", true);
        }
        // Reached on every path once the cast succeeds, because every exception above is caught;
        // the progress indicator is hidden after any alert or dialog has been shown.
        activity.progressHide();
    }

    /**
     * Kinds 0 to 3 go to their own handlers and return at once. Any other kind falls through to
     * the login handling below, which needs activity to be a LoginActivity.
     */
    public final void handleLoginResponse(String s) {
        switch (kind) {
            case 0:
                handleResponse(s);
                return;
            case 1:
                handleResponse3(s);
                return;
            case 2:
                handleResponse4(s);
                return;
            case 3:
                handleResponse2(s);
                return;
            default:
                break;
        }
        // This cast is reached only for kinds outside 0 to 3, so those handlers may use a
        // different ListHost.
        LoginActivity base = (LoginActivity) activity;

        try {
            JSONObject xmlResp = new JSONObject(s);
            String statusStr = xmlResp.getString("Status");
            String statusDescStr = xmlResp.getString("StatusDescription");
            // Read only so that a missing field fails the login
            xmlResp.getString("StatusType");

            // The user is stored and the dashboard opened only when both Status and
            // StatusDescription are SUCCESS. A SUCCESS status with another description does
            // nothing except clear the loading state.
            if (statusStr.equals("SUCCESS")) {

                if (statusDescStr.equals("SUCCESS")) {

                    String dbName = xmlResp.getString("Name");
                    String dbUserId = xmlResp.getString("UserID");
                    String dbUserName = xmlResp.getString("UserName");
                    String dbMpin = xmlResp.getString("MPin");
                    String dbUserType = xmlResp.getString("UserType");
                    String dbBalance = xmlResp.getString("Balance");
                    String dbDmrBalance = xmlResp.getString("DMRBalance");
                    MyCloudValues cloudVals = ((MyCloudValues) base.getApplication());
                    // These go on the application object before any list is parsed, so they stay
                    // set even if a later list fails.
                    cloudVals.cloudKey = (dbBalance);
                    cloudVals.cloudSecret = (dbDmrBalance);
                    String dbNotification = xmlResp.getString("Notification");
                    Record record = new Record(dbUserId, dbUserName, bodyText, dbMpin, dbName, dbUserType, dbBalance, dbDmrBalance, dbNotification);
                    // A failed delete is ignored, so addUser still runs.
                    try {
                        base.sessionViewModel.refresh();
                    } catch (Exception e) {
                    }
                    base.sessionViewModel.saveSession(record);

                    JSONArray operatorsArray = xmlResp.getJSONArray("OperatorsList");
                    // Each table is cleared only when the response has at least one entry for it.
                    // An empty list keeps the rows from the previous login. A bad entry part way
                    // through a loop leaves that table partly filled, and any tables filled
                    // earlier stay replaced.
                    if (operatorsArray.length() > 0) {
                        base.itemViewModel.refresh();
                    }
                    for (int i = 0; i < operatorsArray.length(); i++) {
                        JSONObject mObj = operatorsArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mOperatorType = mObj.getString("OperatorType");
                        String mRechargeType = mObj.getString("RechargeType");
                        boolean mRcType = mObj.getBoolean("RCType");
                        String mImageURL = mObj.getString("ImageURL");
                        String mInputSetup = mObj.getString("InputSetup");
                        Operator operator = new Operator(mId, mName, mOperatorType, mRechargeType, mRcType, mImageURL, mInputSetup);
                        base.itemViewModel.saveItem(operator);
                        Glide.with(base.self).load(mImageURL).preload();
                    }

                    JSONArray circlesArray = xmlResp.getJSONArray("CirclesList");
                    if (circlesArray.length() > 0) {
                        base.bankListViewModel.fetch();
                    }
                    for (int i = 0; i < circlesArray.length(); i++) {
                        JSONObject mObj = circlesArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        // CodeLabelPair takes the name first and the id second, unlike the other
                        // records.
                        CodeLabelPair codeLabelPair = new CodeLabelPair(mName, mId);
                        base.bankListViewModel.submit(codeLabelPair);
                    }

                    JSONArray paymentArray = xmlResp.getJSONArray("PaymentUserList");
                    if (paymentArray.length() > 0) {
                        base.paymentUserViewModel.fetch();
                    }
                    for (int i = 0; i < paymentArray.length(); i++) {
                        JSONObject mObj = paymentArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mUserID = mObj.getString("UserID");
                        String mUserName = mObj.getString("UserName");
                        String mUserType = mObj.getString("UserType");
                        PaymentUserList pt = new PaymentUserList(mId, mName, mUserID, mUserName, mUserType);
                        base.paymentUserViewModel.save(pt);
                    }

                    JSONArray paymentRequestArray = xmlResp.getJSONArray("PaymentRequestUserList");
                    if (paymentRequestArray.length() > 0) {
                        base.rechargeViewModel.fetchReports();
                    }
                    for (int i = 0; i < paymentRequestArray.length(); i++) {
                        JSONObject mObj = paymentRequestArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mUserID = mObj.getString("UserID");
                        String mUserName = mObj.getString("UserName");
                        String mUserType = mObj.getString("UserType");
                        PaymentUser pt = new PaymentUser(mId, mName, mUserID, mUserName, mUserType);
                        base.rechargeViewModel.submitReport(pt);
                    }

                    JSONArray imageGalleryArray = xmlResp.getJSONArray("ImageGalleryList");
                    if (imageGalleryArray.length() > 0) {
                        base.rechargeReportViewModel.loadReports();
                    }
                    for (int i = 0; i < imageGalleryArray.length(); i++) {
                        JSONObject mObj = imageGalleryArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mDescription = mObj.getString("Description");
                        String mImageURL = mObj.getString("ImageURL");
                        String mAction = mObj.getString("Action");
                        String mTarget = mObj.getString("Target");
                        ReportItem reports = new ReportItem(mId, mName, mDescription, mImageURL, mAction, mTarget);
                        base.rechargeReportViewModel.deleteReport(reports);
                        Glide.with(base.self).load(mImageURL).preload();
                    }

                    JSONArray menuArray = xmlResp.getJSONArray("MenuList");
                    if (menuArray.length() > 0) {
                        base.rechargeListViewModel.fetch();
                    }
                    for (int i = 0; i < menuArray.length(); i++) {
                        JSONObject mObj = menuArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mTitle = mObj.getString("Title");
                        String mImageURL = mObj.getString("ImageURL");
                        MenuItem2 menu = new MenuItem2(mId, mName, mTitle, mImageURL);
                        base.rechargeListViewModel.submit(menu);
                        Glide.with(base.self).load(mImageURL).preload();
                    }

                    JSONArray regionsArray = xmlResp.getJSONArray("RegionsList");
                    if (regionsArray.length() > 0) {
                        base.reportViewModel.refresh();
                    }
                    for (int i = 0; i < regionsArray.length(); i++) {
                        JSONObject mObj = regionsArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mCode = mObj.getString("Code");
                        String mZones = mObj.getString("Zones");
                        RegionItem regionItem = new RegionItem(mId, mName, mCode, mZones);
                        base.reportViewModel.save(regionItem);
                    }

                    JSONArray productsArray = xmlResp.getJSONArray("ProductsList");
                    if (productsArray.length() > 0) {
                        base.loaderViewModel.runTask();
                    }
                    for (int i = 0; i < productsArray.length(); i++) {
                        JSONObject mObj = productsArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mCategory = mObj.getString("Category");
                        String mPrice = mObj.getString("Price");
                        String mImageURL = mObj.getString("ImageURL");
                        CatalogItem paymentreceipts = new CatalogItem(mId, mName, mCategory, mPrice, mImageURL);
                        base.loaderViewModel.runTaskWithItem(paymentreceipts);
                    }

                    // The password field is cleared only after every table has been written, so a
                    // parse failure keeps it for a retry.
                    base.passwordEditText.setText("");

                    // Set before the dashboard starts, so the check at the end leaves the loading
                    // state on while this screen is left.
                    base.loginInProgress = true;
                    base.startActivity(new Intent(base.self, DashboardActivity.class));
                }
            } else if (statusStr.equals("VERSIONUPDATE")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(base.self);
                builder.setTitle("New Update");
                builder.setMessage(statusDescStr);
                // Not cancelable, so the dialog can only be closed through its OK button.
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new UrlDialogClickListener(0, this));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else if (statusStr.equals("LOGINOTP")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(base.self);
                LayoutInflater inflater = LayoutInflater.from(base.self);
                // The inflated view has no parent until builder.setView attaches it to the dialog.
                View view = inflater.inflate(R.layout.loginotp, null);
                TextView textViewDialogTitle = view.findViewById(R.id.textView_LoginOTP_Title);
                base.styler.applyTextStyle(textViewDialogTitle, "", base.spareColor, base.spareStyle, base.spareStyle2);
                TextView textViewDialogMessage = view.findViewById(R.id.textView_LoginOTP_Message);
                textViewDialogMessage.setText(statusDescStr);
                base.styler.applyTextStyle(textViewDialogMessage, "", base.spareColor, base.spareStyle, base.spareStyle2);
                // These views are kept on the activity so the listeners, which only get this
                // handler, can reach the OTP input and buttons after the dialog is shown.
                base.otpNumberLayout = view.findViewById(R.id.textInputLayout_LoginOTP_OTPNumber);
                base.styler.applyInputStyle(base.otpNumberLayout, base.inputHintColor, base.inputBodyColor, base.inputTextSize);
                base.otpNumberEditText = view.findViewById(R.id.textInputEditText_LoginOTP_OTPNumber);
                base.styler.applyPinStyle(base.otpNumberEditText, base.textFieldColor, base.textFieldSize, base.textFieldStyle);
                base.resendTextView = view.findViewById(R.id.textView_LoginOTP_Resend);
                base.styler.applyPinStyle(base.resendTextView, base.linkColor, base.linkTextSize, base.linkTextStyle);
                base.submitButton = view.findViewById(R.id.materialButton_LoginOTP_Submit);
                base.styler.applyButtonStyle(base.submitButton, base.buttonColor, base.buttonTextColor, base.buttonTextSize, base.buttonTextStyle, base.buttonCornerRadius);
                base.cancelButton = view.findViewById(R.id.materialButton_LoginOTP_Cancel);
                base.styler.applyButtonStyle(base.cancelButton, base.subtitleColor, base.tagline, base.hintColor, base.hintTextSize, base.hintTextStyle);
                builder.setView(view);
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                // Listeners are attached after show. The views come from the inflated layout, so
                // they already exist before the dialog is displayed.
                base.submitButton.setOnClickListener(new CloseClickListener(5, this));
                // The last argument picks the action: 0 is used for the cancel button and 1 for
                // the resend link. Both listeners get the dialog so they can act on it.
                base.cancelButton.setOnClickListener(new LoginDialogClickListener(this, alertDialog, 0));
                base.resendTextView.setOnClickListener(new LoginDialogClickListener(this, alertDialog, 1));
            } else {
                // Any other status shows the server's description as-is.
                Toast.makeText(base.self, statusDescStr, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // A missing key or a wrong type anywhere in the response ends up here. Rows already
            // written stay.
            Toast.makeText(base.self, "Login Error", Toast.LENGTH_LONG).show();
        }
        // Loading is cleared on every path except a completed login, including errors and the
        // update and OTP dialogs.
        if (!base.loginInProgress)
            base.setLoading(false);
    }

    /**
     * Every kind goes through handleLoginResponse, which does the real dispatch by kind, so adding
     * a kind only needs a case there.
     */
    @Override
    public final void onResponse(String s) {
        switch (kind) {
            case 0:
                handleLoginResponse(s);
                return;
            case 1:
                handleLoginResponse(s);
                return;
            case 2:
                handleLoginResponse(s);
                return;
            case 3:
                handleLoginResponse(s);
                return;
            default:
                handleLoginResponse(s);
                return;
        }
    }
}
