package com.brivanex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import base.BaseActivity;
import net.ResponseListener;

// Parses server replies and updates the broadband recharge screen, the plan dialog and the lists.
public final class DashboardResponseHandler implements ResponseListener {

    public final BaseActivity activity;
    public final String bodyText;
    public final String extra;
    public final Object payload;
    public final int kind;

    /**
     * Only activity is read in handleResponse; it must be a BroadbandRechargeActivity.
     */
    public DashboardResponseHandler(BaseActivity activity, String bodyText, String extra, Object payload, int kind) {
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
}
