/*
 * Routes the JSON text of a Volley string reply to the screen chosen by the kind code fixed at
 * construction, then updates that screen. onResponse always calls handleLoginResponse, which sends
 * kinds 0 to 3 to the broadband, electricity, postpaid and dashboard handlers and treats every
 * other kind as a login reply for a LoginActivity. Each handler first reads Status,
 * StatusDescription and StatusType, then writes into the target activity's fields and views, its
 * view-model stores and the MyCloudValues application object, which holds the two balances that
 * several screens share. Confirmation dialogs pass this handler to RechargeClickListener,
 * CancelClickListener2 and InputTextWatcher so those listeners later act on the same activity. The
 * recharge and dashboard handlers finish by clearing their loading indicator after success or
 * handled failure, while a successful login leaves it on because the dashboard is being opened.
 */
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;
import style.ViewStyler;

// Parses server replies by kind: 0 updates the broadband recharge screen, the plan dialog and the
// lists (handleResponse); 1 the electricity recharge screen (handleResponse3); 2 the postpaid
// recharge screen (handleResponse4); 3 the dashboard refresh of a DashboardActivity: user,
// balances, notification, lookup lists and, when extra is "REFRESH", the stored theme and a
// restart (handleResponse2).
public final class DashboardResponseHandler implements Response.Listener<String> {

    /**
     * The screen that a reply updates. It is typed as AppCompatActivity, but every handler casts
     * it to the class it needs: kind 0 a BroadbandRechargeActivity, 1 an
     * ElectricityRechargeActivity, 2 a PostpaidRechargeActivity, 3 a DashboardActivity and any
     * other kind a LoginActivity. A wrong class makes the cast throw ClassCastException, and the
     * catch blocks cast the same way, so they do not contain it and it leaves onResponse.
     */
    public final AppCompatActivity activity;
    /**
     * Copied into the stored Record by the login and dashboard paths as the third constructor
     * argument, between the user name and the MPin. It is never read from the reply, so the caller
     * must supply the value that the Record should keep; the three recharge handlers do not read
     * it at all.
     */
    public final String bodyText;
    /**
     * Read only by the dashboard path. When it equals REFRESH exactly, with the same case, the
     * theme is reloaded from the reply, saved and the activity restarted. A null value makes the
     * equals call throw after the user record and balance views have already been updated, and
     * that shows up as the Login Error toast.
     */
    public final String extra;
    /**
     * Read only by the dashboard path, which casts it to ProgressBar and hides it as its very last
     * step, outside any try. A null or non-ProgressBar payload therefore throws at that step even
     * after the reply was fully handled; the other paths hide their progress through methods of
     * their own activity instead.
     */
    public final Object payload;
    /**
     * Chooses the handler inside handleLoginResponse: 0 broadband, 1 electricity, 2 postpaid, 3
     * dashboard, and any other value the login code. Because it is final, one instance serves one
     * kind of reply for its whole life; a caller that needs a different kind must build a new
     * handler.
     */
    public final int kind;

    /**
     * Stores the five values exactly as given, with no checks. Whether activity, payload and kind
     * fit together is only tested when a reply arrives and a handler casts them, so a mismatch
     * surfaces late, inside the Volley callback, rather than here.
     */
    public DashboardResponseHandler(AppCompatActivity activity, String bodyText, String extra, Object payload, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.bodyText = bodyText;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Handles a broadband reply. After a Status of SUCCESS the StatusType picks one branch:
     * GETBILL fills the bill summary, CONFIRM opens the PIN confirmation dialog, RECHARGE updates
     * balances and the recent list, RECHARGELIST reloads that list, PLANLIST opens the plan picker
     * and COMPLIANT shows a message. An unknown StatusType changes nothing on screen. Errors are
     * reported through showAlert with the codes EX001, EX002 and EX003, and progressHide runs
     * after every outcome that reaches the end of the method.
     */
    private void handleResponse(String response) {
        // The cast sits outside the try, so an activity of another class throws straight out of
        // onResponse and progressHide at the end is never reached.
        BroadbandRechargeActivity activity = (BroadbandRechargeActivity) this.activity;
        try {

            // getString throws JSONException for a missing key, so all three of Status,
            // StatusDescription and StatusType must be present even in a failure reply; a reply
            // lacking any of them, or text that is not a JSON object, ends in the EX003 alert from
            // the outer catch.
            JSONObject jObj = new JSONObject(response);
            String sMainStatus = jObj.getString("Status");
            String sMainStatusDescription = jObj.getString("StatusDescription");
            String sRequestType = jObj.getString("StatusType");
            // The comparison is case-sensitive: a Status of Success or success takes the else
            // branch and is shown as INFORMATION with the server's description, just like a real
            // failure.
            if (sMainStatus.equals("SUCCESS")) {
                if (sRequestType.equals("GETBILL")) {
                    try {
                        // Each bill field is written to the activity as soon as it is read. If a
                        // later key is missing, the fields set before it keep their new values
                        // while the rest keep the previous bill's values, and the empty catch
                        // shows nothing, so the activity can hold a mix of two bills with the old
                        // summary still visible.
                        activity.sBillID = jObj.getString("BillID");
                        activity.sBillNumber = jObj.getString("BillNumber");
                        // replace removes every backslash character in the value, not only escape
                        // pairs; for example the text x\y becomes xy. The due date below gets the
                        // same treatment, so dates stored on the activity never contain a
                        // backslash.
                        activity.sBillDate = jObj.getString("BillDate").replace("\\", "");
                        activity.sBillPeriod = jObj.getString("BillPeriod");
                        activity.sDueDate = jObj.getString("DueDate").replace("\\", "");
                        activity.sDueAmount = jObj.getString("DueAmount");
                        activity.sReferenceID = jObj.getString("ReferenceID");
                        activity.sCustomerName = jObj.getString("CustomerName");
                        // The customer name and due amount are copied into the editable inputs on
                        // the main screen, so the user sees them prefilled, and any text already
                        // typed into those inputs is overwritten without warning.
                        activity.customerNameInput.setText(activity.sCustomerName);
                        activity.amountInput.setText(activity.sDueAmount);
                        // CustomerName is read from the reply a second time here, while the other
                        // five lines come from the activity fields just set, so the dates appear
                        // without backslashes. getString turns a JSON null into the text null, so
                        // an absent value shows literally as null in this summary.
                        String sCustomerDetails = "Customer Name: " + jObj.getString("CustomerName") + "\nBill Number: " + activity.sBillNumber + "\nBill Date: " + activity.sBillDate + "\nBill Period: " + activity.sBillPeriod + "\nDue Date: " + activity.sDueDate + "\nDue Amount: " + activity.sDueAmount;
                        activity.messageTextView.setText(sCustomerDetails);
                        activity.messageTextView.setVisibility(View.VISIBLE);
                        // The message view is only made visible and given the list-item background
                        // once its text is ready, so a failure in any line above leaves it in its
                        // previous state.
                        activity.messageTextView.setBackground(activity.getResources().getDrawable(R.drawable.listviewitembackground));
                    } catch (Exception Ex) {
                    }
                } else if (sRequestType.equals("CONFIRM")) {
                    // The outer try encloses only the declarations and the inner try, so its EX003
                    // alert is reached only if showAlert inside the inner catch itself throws;
                    // ordinary failures while building or filling the dialog show EX001 instead.
                    try {
                        AlertDialog.Builder alert = null;
                        AlertDialog alertDialog = null;
                        LayoutInflater inflater = null;
                        View alert_view = null;
                        String sDueAmount;
                        String sReferenceID;
                        String sBillID;
                        try {
                            alert = new AlertDialog.Builder(activity.context);
                            inflater = LayoutInflater.from(activity.context);
                            // The layout is inflated from the activity's context with a null
                            // parent, so the root view's layout parameters are not applied until
                            // the dialog builder places the view; the builder above uses the same
                            // context, tying the dialog to that activity.
                            alert_view = inflater.inflate(R.layout.confirmbroadbandrecharge, null);
                            activity.tvConfirmBroadbandRecharge_OperatorName = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_OperatorName);
                            // Every caption view receives the label colour, size and style, and
                            // every value view, whose id ends in V, receives the value colour,
                            // size and style, all through the activity's viewStyler with an empty
                            // second argument. Each view is styled on its own, so the pairs can be
                            // reordered without effect on each other.
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_OperatorName, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                            activity.tvConfirmBroadbandRecharge_OperatorNameV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_OperatorNameV);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_OperatorNameV, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                            activity.tvConfirmBroadbandRecharge_AccountNumber = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_AccountNumber);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_AccountNumber, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                            activity.tvConfirmBroadbandRecharge_AccountNumberV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_AccountNumberV);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_AccountNumberV, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                            activity.tvConfirmBroadbandRecharge_LandlineNumber = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_LandlineNumber);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_LandlineNumber, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                            activity.tvConfirmBroadbandRecharge_LandlineNumberV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_LandlineNumberV);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_LandlineNumberV, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                            activity.tvConfirmBroadbandRecharge_CustomerMobileNumber = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerMobileNumber);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_CustomerMobileNumber, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                            // The chained assignment stores one TextView in two activity fields.
                            // Across this dialog, firstExtraInput to sixthExtraInput end up
                            // pointing at the customer mobile, customer name, bill number, bill
                            // date, bill period and due date value views, replacing whatever views
                            // an earlier dialog left in those fields.
                            activity.firstExtraInput = activity.tvConfirmBroadbandRecharge_CustomerMobileNumberV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerMobileNumberV);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_CustomerMobileNumberV, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                            activity.tvConfirmBroadbandRecharge_CustomerName = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerName);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_CustomerName, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                            activity.secondExtraInput = activity.tvConfirmBroadbandRecharge_CustomerNameV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerNameV);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_CustomerNameV, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                            activity.tvConfirmBroadbandRecharge_BillNumber = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillNumber);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_BillNumber, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                            activity.thirdExtraInput = activity.tvConfirmBroadbandRecharge_BillNumberV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillNumberV);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_BillNumberV, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                            activity.tvConfirmBroadbandRecharge_BillDate = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillDate);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_BillDate, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                            activity.fourthExtraInput = activity.tvConfirmBroadbandRecharge_BillDateV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillDateV);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_BillDateV, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                            activity.tvConfirmBroadbandRecharge_BillPeriod = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillPeriod);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_BillPeriod, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                            activity.fifthExtraInput = activity.tvConfirmBroadbandRecharge_BillPeriodV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillPeriodV);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_BillPeriodV, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                            activity.tvConfirmBroadbandRecharge_DueDate = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_DueDate);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_DueDate, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                            activity.sixthExtraInput = activity.tvConfirmBroadbandRecharge_DueDateV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_DueDateV);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_DueDateV, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                            activity.tvConfirmBroadbandRecharge_Amount = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_Amount);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_Amount, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                            activity.tvConfirmBroadbandRecharge_AmountV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_AmountV);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_AmountV, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                            activity.tvConfirmBroadbandRecharge_ExtraAmount = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_ExtraAmount);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_ExtraAmount, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                            activity.tvConfirmBroadbandRecharge_ExtraAmountV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_ExtraAmountV);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_ExtraAmountV, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                            activity.tvConfirmBroadbandRecharge_TotalAmount = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_TotalAmount);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_TotalAmount, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                            activity.tvConfirmBroadbandRecharge_TotalAmountV = (TextView) alert_view.findViewById(R.id.textView_ConfirmBroadbandRecharge_TotalAmountV);
                            activity.viewStyler.applyTextStyle(activity.tvConfirmBroadbandRecharge_TotalAmountV, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                            // pinLayout and pinInput are aliased to the PIN views in the same way,
                            // so code that reads these generic fields sees the views of the most
                            // recently built confirmation dialog.
                            activity.pinLayout = activity.tilConfirmBroadbandRecharge_PinNumber = (TextInputLayout) alert_view.findViewById(R.id.textInputLayout_ConfirmBroadbandRecharge_PinNumber);
                            activity.viewStyler.applyInputStyle(activity.tilConfirmBroadbandRecharge_PinNumber, activity.inputBoxColor, activity.labelTextColor, activity.labelTextStyle);
                            activity.pinInput = activity.tietConfirmBroadbandRecharge_PinNumber = (TextInputEditText) alert_view.findViewById(R.id.textInputEditText_ConfirmBroadbandRecharge_PinNumber);
                            activity.viewStyler.applyPinStyle(activity.tietConfirmBroadbandRecharge_PinNumber, activity.inputTextColor, activity.inputTextSize, activity.inputTextStyle);
                            activity.mbConfirmBroadbandRecharge_Submit = (MaterialButton) alert_view.findViewById(R.id.materialButton_ConfirmBroadbandRecharge_Submit);
                            activity.viewStyler.applyButtonStyle(activity.mbConfirmBroadbandRecharge_Submit, activity.submitButtonColor, activity.submitButtonTextColor, activity.submitButtonTextSize, activity.submitButtonTextStyle, activity.submitButtonCornerRadius);
                            activity.mbConfirmBroadbandRecharge_Cancel = (MaterialButton) alert_view.findViewById(R.id.materialButton_ConfirmBroadbandRecharge_Cancel);
                            activity.viewStyler.applyButtonStyle(activity.mbConfirmBroadbandRecharge_Cancel, activity.cancelButtonColor, activity.cancelButtonTextColor, activity.cancelButtonTextSize, activity.cancelButtonTextStyle, activity.cancelButtonCornerRadius);
                            // OperatorName, MobileNumber, CustomerMobileNumber, Amount and later
                            // PinRequired are read without the null-text test, so a missing key
                            // aborts the dialog with EX001 before it is shown, while a JSON null
                            // shows as the word null.
                            activity.tvConfirmBroadbandRecharge_OperatorNameV.setText(jObj.getString("OperatorName"));
                            activity.tvConfirmBroadbandRecharge_AccountNumberV.setText(jObj.getString("MobileNumber"));
                            activity.tvConfirmBroadbandRecharge_CustomerMobileNumberV.setText(jObj.getString("CustomerMobileNumber"));
                            activity.tvConfirmBroadbandRecharge_AmountV.setText(jObj.getString("Amount"));
                            // The main screen's amount input is overwritten with the confirmed
                            // Amount before the dialog exists; if a later step throws, the input
                            // keeps this value even though no dialog appears.
                            activity.amountInput.setText(jObj.getString("Amount"));

                            // getBoolean also accepts the strings true and false in any letter
                            // case. With a PIN required, the field is cleared, shown, made
                            // focusable and given focus so typing goes straight into it; otherwise
                            // it is cleared and hidden, so no PIN from an earlier dialog remains
                            // in the field.
                            if (jObj.getBoolean("PinRequired")) {
                                activity.tietConfirmBroadbandRecharge_PinNumber.setText("");
                                activity.tilConfirmBroadbandRecharge_PinNumber.setVisibility(View.VISIBLE);
                                activity.tietConfirmBroadbandRecharge_PinNumber.setFocusable(true);
                                activity.tietConfirmBroadbandRecharge_PinNumber.setFocusableInTouchMode(true);
                                activity.tietConfirmBroadbandRecharge_PinNumber.requestFocus();
                            } else {
                                activity.tietConfirmBroadbandRecharge_PinNumber.setText("");
                                activity.tilConfirmBroadbandRecharge_PinNumber.setVisibility(View.GONE);
                            }

                            // getString turns a JSON null into the text null, so this test treats
                            // both a null value and the literal word null as absent and shows an
                            // empty field; a key missing altogether still throws. The landline row
                            // exists only in this broadband dialog, not in the electricity or
                            // postpaid ones.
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
                                // The bill and due dates get the same backslash removal as in the
                                // GETBILL branch, so the dialog and the bill summary show
                                // identical date text for the same reply.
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

                            // Absent extra and total amounts show as 0.00 rather than blank, while
                            // the other absent values show empty. For example, a reply with
                            // ExtraAmount null and TotalAmount 499 shows 0.00 and 499; the amounts
                            // are displayed as sent, with no rounding and no check that they add
                            // up.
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

                            // DueAmount, ReferenceID and BillID are not displayed anywhere in the
                            // dialog; they are collected only to be handed to the submit listener,
                            // with absent values passed as empty strings.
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
                            // A watcher is attached to the freshly inflated PIN field with code 0
                            // and this handler; since the field is new for every dialog, watchers
                            // from earlier dialogs stay on old fields. A failure to attach is
                            // ignored and the dialog still opens.
                            try {
                                activity.tietConfirmBroadbandRecharge_PinNumber.addTextChangedListener(new InputTextWatcher(0, this));
                            } catch (Exception Ex) {
                            }

                            alert.setView(alert_view);
                            // A non-cancelable dialog ignores the back key and taps outside it, so
                            // it can only be closed through the listeners attached to its two
                            // buttons.
                            alert.setCancelable(false);
                            alertDialog = alert.create();
                            // The dialog is created and shown before any button listener is set,
                            // because both listeners take the AlertDialog object, which only
                            // exists after create.
                            alertDialog.show();

                            // The submit listener receives this handler, the three hidden bill
                            // values and the dialog, with 0 as the broadband code; the electricity
                            // and postpaid handlers pass 2 and 3 to the same class.
                            activity.mbConfirmBroadbandRecharge_Submit.setOnClickListener(new RechargeClickListener(this, sDueAmount, sReferenceID, sBillID, alertDialog, 0));
                            // The cancel listener gets code 3 together with this handler and the
                            // dialog; the electricity and postpaid dialogs use 14 and 25 with the
                            // same listener class.
                            activity.mbConfirmBroadbandRecharge_Cancel.setOnClickListener(new CancelClickListener2(this, 3, alertDialog));
                        } catch (Exception Ex) {
                            // EX001 covers any failure from inflating the layout to attaching the
                            // listeners, for example a missing key or a layout without one of the
                            // expected view ids.
                            activity.showAlert("ERROR", "Error Occurred EX001", true);
                        }
                    } catch (Exception Ex) {
                        activity.showAlert("ERROR", "Error Occurred EX003", true);
                    }
                } else if (sRequestType.equals("RECHARGE")) {
                    try {
                        // getDouble parses numeric strings too, so a Balance sent as 120 or as the
                        // text 120 both work. Both balances are read before either is stored, so
                        // if either is missing or non-numeric, neither changes in MyCloudValues
                        // and the empty catch hides the failure.
                        Double dMyCloudKey = jObj.getDouble("Balance");
                        Double dMyCloudSecret = jObj.getDouble("DMRBalance");
                        MyCloudValues globalVariable = (MyCloudValues) activity.getApplication();
                        // String.valueOf on a Double adds a decimal part and switches to exponent
                        // form for large values: a Balance of 1500 is stored as 1500.0 and one of
                        // 10000000 as 1.0E7, whereas the login path stores the reply text
                        // unchanged, for example 1500.
                        globalVariable.setCloudKey(String.valueOf(dMyCloudKey));
                        globalVariable.setCloudSecret(String.valueOf(dMyCloudSecret));
                    } catch (Exception Ex) {
                    }
                    // The reply's own status and description are shown with false as the third
                    // argument, where error and information alerts pass true; this message appears
                    // even when the balance update above failed.
                    activity.showAlert(sMainStatus, sMainStatusDescription, false);
                    try {
                        // A new adapter over the full returned list replaces the old one on every
                        // reply. A missing RechargesList or a parse failure leaves the previous
                        // list on screen without any message, unlike the RECHARGELIST branch,
                        // which reports EX002.
                        JSONArray aRecharge = jObj.getJSONArray("RechargesList");
                        com.google.gson.Gson jParser = new com.google.gson.Gson();
                        // The array is turned back into JSON text because Gson reads text, not
                        // org.json objects; the element type comes from MobileRechargeListTypeAlt
                        // and the result is used as a raw List.
                        List data = (List) jParser.fromJson(aRecharge.toString(), new MobileRechargeListTypeAlt().getType());
                        // Mode 3 is the value every broadband list passes to RechargeListAdapter;
                        // the electricity screen uses 6 and the postpaid screen 11 with the same
                        // adapter class.
                        RechargeListAdapter adapter = new RechargeListAdapter((Object) activity, (Context) activity.context, (Object) data, 3);
                        // setHasFixedSize declares that adapter changes do not alter the
                        // RecyclerView's own size, and setItemViewCacheSize keeps up to 20
                        // off-screen rows ready for reuse; a new LinearLayoutManager is created on
                        // every reply, discarding the scroll position.
                        activity.rvBroadbandRecharge_RechargeList.setHasFixedSize(true);
                        activity.rvBroadbandRecharge_RechargeList.setItemViewCacheSize(20);
                        activity.rvBroadbandRecharge_RechargeList.setLayoutManager(new LinearLayoutManager(activity.context));
                        activity.rvBroadbandRecharge_RechargeList.setAdapter(adapter);
                    } catch (Exception Ex) {
                    }
                } else if (sRequestType.equals("RECHARGELIST")) {
                    try {

                        // The same rebuild as after RECHARGE, but here reloading the list is the
                        // whole purpose of the reply, so a failure is reported with the EX002
                        // alert instead of being ignored.
                        JSONArray aRecharge = jObj.getJSONArray("RechargesList");
                        com.google.gson.Gson jParser = new com.google.gson.Gson();
                        List data = (List) jParser.fromJson(aRecharge.toString(), new MobileRechargeListTypeAlt().getType());

                        RechargeListAdapter adapter = new RechargeListAdapter((Object) activity, (Context) activity.context, (Object) data, 3);
                        activity.rvBroadbandRecharge_RechargeList.setHasFixedSize(true);
                        activity.rvBroadbandRecharge_RechargeList.setItemViewCacheSize(20);
                        activity.rvBroadbandRecharge_RechargeList.setLayoutManager(new LinearLayoutManager(activity.context));
                        activity.rvBroadbandRecharge_RechargeList.setAdapter(adapter);

                    } catch (Exception Ex) {
                        activity.showAlert("ERROR", "Error Occurred EX002", true);
                    }
                } else if (sRequestType.equals("PLANLIST")) {
                    // data stays null and the flag false until PlanList is parsed. The flag, not
                    // the size of data, decides whether the dialog opens, so an empty PlanList
                    // array still opens a dialog with no rows.
                    List data = null;
                    boolean bPlanListParsed = false;
                    try {
                        JSONArray aRecharge = jObj.getJSONArray("PlanList");
                        com.google.gson.Gson jParser = new com.google.gson.Gson();
                        // PlanListTypeToken supplies the element type Gson builds; a missing
                        // PlanList key or entries that do not fit that type raise EX002 and no
                        // dialog is created.
                        data = (List) jParser.fromJson(aRecharge.toString(), new PlanListTypeToken().getType());
                        bPlanListParsed = true;
                    } catch (Exception Ex) {
                        activity.showAlert("ERROR", "Error Occurred EX002", true);
                    }
                    // The plan dialog is only shown once the plan list has been read.
                    if (bPlanListParsed) {
                        try {
                            // The dialog is kept in the activity's planDialog field so it outlives
                            // this call; every PLANLIST reply puts a new Dialog into that field.
                            activity.planDialog = new Dialog(activity.context);
                            activity.planDialog.setContentView(R.layout.myplanlayout);
                            activity.planDialog.setCancelable(false);
                            // setCancelable(false) blocks the back key and outside taps, so the
                            // close icon wired at the end is the dialog's only exit. The window is
                            // then set to the full screen width and a height that follows its
                            // content.
                            activity.planDialog.show();
                            // From here on, any exception, such as parseColor rejecting a
                            // malformed colour string, dismisses the dialog that is already on
                            // screen.
                            activity.planDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            RelativeLayout rlMyPlan_Title = (RelativeLayout) activity.planDialog.findViewById(R.id.relativeLayout_MyPlanLayout_TitleBar);
                            // titleBarColor must be text that Color.parseColor accepts, such as
                            // #RRGGBB, #AARRGGBB or a colour name like red; otherwise an
                            // IllegalArgumentException is thrown.
                            rlMyPlan_Title.setBackgroundColor(Color.parseColor(activity.titleBarColor));
                            TextView tvMyPlan_Title = (TextView) activity.planDialog.findViewById(R.id.textView_MyPlanLayout_Title);
                            tvMyPlan_Title.setText("Select Plan");
                            activity.viewStyler.applyTextStyle(tvMyPlan_Title, "", activity.titleTextColor, activity.titleTextSize, activity.titleTextStyle);
                            ImageView ivMyPlan_Close = (ImageView) activity.planDialog.findViewById(R.id.imageView_MyPlanLayout_Close);
                            ((RequestBuilder) Glide.with(activity.context).load(activity.closeIconUrl).centerCrop()).into(ivMyPlan_Close);
                            // Glide loads the close icon from closeIconUrl asynchronously with
                            // centre cropping; a failed download does not throw here, so the icon
                            // can stay blank while its click listener still works.
                            RecyclerView rv = activity.planDialog.findViewById(R.id.recyclerView_MyPlanLayout_MyPlanList);

                            // The parsed plan list goes to ReportListAdapter with mode 0, and the
                            // new LinearLayoutManager lays its rows out vertically.
                            ReportListAdapter adapter = new ReportListAdapter(activity, activity.context, data, 0);
                            rv.setLayoutManager(new LinearLayoutManager(activity.context));
                            rv.setAdapter(adapter);
                            // The close icon's listener gets code 0 and this handler; the login
                            // OTP submit button uses the same listener class with code 5.
                            ivMyPlan_Close.setOnClickListener(new CloseClickListener(0, this));
                        } catch (Exception Ex) {
                            // The null test matters only when new Dialog itself threw: planDialog
                            // then still holds any dialog from an earlier reply, and that older
                            // dialog is the one dismissed.
                            if (activity.planDialog != null) {
                                activity.planDialog.dismiss();
                            }
                        }
                    }
                } else if (sRequestType.equals("COMPLIANT")) {
                    // A COMPLIANT reply only shows the server's status and description, with the
                    // same false flag as a successful recharge message.
                    activity.showAlert(sMainStatus, sMainStatusDescription, false);
                }
            } else {
                // Any Status other than SUCCESS is shown under the INFORMATION title with the
                // server's description and true as the third argument, the same flag the error
                // alerts use.
                activity.showAlert("INFORMATION", sMainStatusDescription, true);
            }
        } catch (Exception Ex) {
            // Reached when the reply is not valid JSON or lacks one of the three status keys, and
            // also by any exception that escapes a branch above, such as one thrown by showAlert
            // in the RECHARGE or COMPLIANT branch.
            activity.showAlert("ERROR", "Error Occurred EX003", true);
        }
        // progressHide follows success, handled failure and unknown StatusType alike, so the
        // progress indicator is cleared after any reply that got past the cast and whose alerts
        // did not throw.
        activity.progressHide();
    }

    /**
     * Although named for login, this is the dispatcher for every reply: kinds 0 to 3 go to the
     * screen handlers and return at once, and only another kind, for example 4 or -1, reaches the
     * login code after the switch.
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
            // break rather than return: this is the only case that continues into the login
            // handling below.
            default:
                break;
        }
        // The cast is outside the try, so a handler with a login kind but another activity throws
        // ClassCastException out of onResponse, and setLoading is never called.
        LoginActivity base = (LoginActivity) activity;

        try {
            // Invalid JSON or a missing status key lands in the catch below and shows the Login
            // Error toast.
            JSONObject xmlResp = new JSONObject(s);
            String statusStr = xmlResp.getString("Status");
            String statusDescStr = xmlResp.getString("StatusDescription");
            // Read only so that a missing field fails the login
            xmlResp.getString("StatusType");

            // A Status of SUCCESS with any StatusDescription other than SUCCESS runs nothing in
            // the block below, so the user sees no message and only the loading state is cleared
            // at the end.
            if (statusStr.equals("SUCCESS")) {

                if (statusDescStr.equals("SUCCESS")) {

                    // All seven user keys are read before anything is stored, so a reply missing
                    // one of them throws with no saved data changed and shows the Login Error
                    // toast.
                    String dbName = xmlResp.getString("Name");
                    String dbUserId = xmlResp.getString("UserID");
                    String dbUserName = xmlResp.getString("UserName");
                    String dbMpin = xmlResp.getString("MPin");
                    String dbUserType = xmlResp.getString("UserType");
                    String dbBalance = xmlResp.getString("Balance");
                    String dbDmrBalance = xmlResp.getString("DMRBalance");
                    MyCloudValues cloudVals = ((MyCloudValues) base.getApplication());
                    // The balances are written straight to the public cloudKey and cloudSecret
                    // fields as the reply text, not through the setters the other paths call; a
                    // Balance of 250.5 is kept as exactly 250.5, with no conversion.
                    cloudVals.cloudKey = (dbBalance);
                    cloudVals.cloudSecret = (dbDmrBalance);
                    String dbNotification = xmlResp.getString("Notification");
                    // Record takes user id, user name, bodyText, MPin, name, user type, balance,
                    // DMR balance and notification in that order, which differs from the order the
                    // keys are read above, so any new field must be placed by position in the
                    // constructor call.
                    Record record = new Record(dbUserId, dbUserName, bodyText, dbMpin, dbName, dbUserType, dbBalance, dbDmrBalance, dbNotification);
                    try {
                        // The delete runs first so the store is meant to hold only this user; its
                        // failure is ignored and the insert still runs, so a failed delete can
                        // leave an older record next to the new one.
                        base.sessionViewModel.deleteAll();
                    } catch (Exception e) {
                    }
                    base.sessionViewModel.insert(record);

                    // A stored list is replaced only when the reply carries at least one entry: an
                    // empty OperatorsList leaves the saved operators as they were instead of
                    // clearing them. A missing OperatorsList key throws after the session record
                    // has already been saved.
                    JSONArray operatorsArray = xmlResp.getJSONArray("OperatorsList");
                    if (operatorsArray.length() > 0) {
                        base.itemViewModel.deleteAll();
                    }
                    // Each entry needs all seven keys. A missing key stops the loop midway, after
                    // the store was cleared, so it keeps only the operators inserted so far, and
                    // the login ends with the Login Error toast without opening the dashboard.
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
                        base.itemViewModel.insert(operator);
                        // preload starts fetching the operator image into Glide's cache in the
                        // background, using base.self as the context; it does not block the loop
                        // and reports no failure.
                        Glide.with(base.self).load(mImageURL).preload();
                    }

                    // Circles are written into the store held by bankListViewModel, each as a
                    // CodeLabelPair whose constructor takes the name first and the numeric id
                    // second.
                    JSONArray circlesArray = xmlResp.getJSONArray("CirclesList");
                    if (circlesArray.length() > 0) {
                        base.bankListViewModel.deleteAll();
                    }
                    for (int i = 0; i < circlesArray.length(); i++) {
                        JSONObject mObj = circlesArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        // With three circles in the reply, the store is cleared once and then gets
                        // three inserts, in the reply's order.
                        CodeLabelPair codeLabelPair = new CodeLabelPair(mName, mId);
                        base.bankListViewModel.insert(codeLabelPair);
                    }

                    // Payment users and payment-request users have the same five keys but are
                    // built as different classes, PaymentUserList here and PaymentUser below, and
                    // go to paymentUserViewModel and rechargeViewModel respectively.
                    JSONArray paymentArray = xmlResp.getJSONArray("PaymentUserList");
                    if (paymentArray.length() > 0) {
                        base.paymentUserViewModel.deleteAll();
                    }
                    for (int i = 0; i < paymentArray.length(); i++) {
                        JSONObject mObj = paymentArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mUserID = mObj.getString("UserID");
                        String mUserName = mObj.getString("UserName");
                        String mUserType = mObj.getString("UserType");
                        PaymentUserList pt = new PaymentUserList(mId, mName, mUserID, mUserName, mUserType);
                        base.paymentUserViewModel.insert(pt);
                    }

                    // The same empty-list rule applies: with no payment-request users in the
                    // reply, the rechargeViewModel store keeps its old rows.
                    JSONArray paymentRequestArray = xmlResp.getJSONArray("PaymentRequestUserList");
                    if (paymentRequestArray.length() > 0) {
                        base.rechargeViewModel.deleteAll();
                    }
                    for (int i = 0; i < paymentRequestArray.length(); i++) {
                        JSONObject mObj = paymentRequestArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mUserID = mObj.getString("UserID");
                        String mUserName = mObj.getString("UserName");
                        String mUserType = mObj.getString("UserType");
                        PaymentUser pt = new PaymentUser(mId, mName, mUserID, mUserName, mUserType);
                        base.rechargeViewModel.insert(pt);
                    }

                    // Gallery entries carry an Action and a Target besides the image and are saved
                    // as ReportItem rows in rechargeReportViewModel; each image is preloaded like
                    // the operator images.
                    JSONArray imageGalleryArray = xmlResp.getJSONArray("ImageGalleryList");
                    if (imageGalleryArray.length() > 0) {
                        base.rechargeReportViewModel.deleteAll();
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
                        base.rechargeReportViewModel.insert(reports);
                        Glide.with(base.self).load(mImageURL).preload();
                    }

                    // Menu entries become RechargeItem rows in rechargeListViewModel, with their
                    // images preloaded into Glide's cache.
                    JSONArray menuArray = xmlResp.getJSONArray("MenuList");
                    if (menuArray.length() > 0) {
                        base.rechargeListViewModel.deleteAll();
                    }
                    for (int i = 0; i < menuArray.length(); i++) {
                        JSONObject mObj = menuArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mTitle = mObj.getString("Title");
                        String mImageURL = mObj.getString("ImageURL");
                        RechargeItem menu = new RechargeItem(mId, mName, mTitle, mImageURL);
                        base.rechargeListViewModel.insert(menu);
                        Glide.with(base.self).load(mImageURL).preload();
                    }

                    // Regions are saved as RegionItem rows in reportViewModel; Zones is kept as
                    // one string exactly as received, with no parsing here.
                    JSONArray regionsArray = xmlResp.getJSONArray("RegionsList");
                    if (regionsArray.length() > 0) {
                        base.reportViewModel.deleteAll();
                    }
                    for (int i = 0; i < regionsArray.length(); i++) {
                        JSONObject mObj = regionsArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mCode = mObj.getString("Code");
                        String mZones = mObj.getString("Zones");
                        RegionItem regionItem = new RegionItem(mId, mName, mCode, mZones);
                        base.reportViewModel.insert(regionItem);
                    }

                    // Products become CatalogItem rows in loaderViewModel; Price is kept as text
                    // exactly as sent, with no numeric check, so a value like 12.5 and one like
                    // free are both stored.
                    JSONArray productsArray = xmlResp.getJSONArray("ProductsList");
                    if (productsArray.length() > 0) {
                        base.loaderViewModel.deleteAll();
                    }
                    for (int i = 0; i < productsArray.length(); i++) {
                        JSONObject mObj = productsArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mCategory = mObj.getString("Category");
                        String mPrice = mObj.getString("Price");
                        String mImageURL = mObj.getString("ImageURL");
                        CatalogItem paymentreceipts = new CatalogItem(mId, mName, mCategory, mPrice, mImageURL);
                        base.loaderViewModel.insert(paymentreceipts);
                    }

                    // The password input is cleared only after every list has been stored, so a
                    // failure earlier in the success path keeps the typed password for another
                    // attempt.
                    base.passwordEditText.setText("");

                    // loginInProgress is set before startActivity so the check at the end of this
                    // method leaves the loading state on while the dashboard opens; nothing in
                    // this method sets it back to false.
                    base.loginInProgress = true;
                    base.startActivity(new Intent(base.self, DashboardActivity.class));
                }
            } else if (statusStr.equals("VERSIONUPDATE")) {
                // VERSIONUPDATE shows the description in a dialog that the back key and outside
                // taps cannot close; its only button passes control to UrlDialogClickListener with
                // code 0 and this handler.
                AlertDialog.Builder builder = new AlertDialog.Builder(base.self);
                builder.setTitle("New Update");
                builder.setMessage(statusDescStr);
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new UrlDialogClickListener(0, this));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else if (statusStr.equals("LOGINOTP")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(base.self);
                LayoutInflater inflater = LayoutInflater.from(base.self);
                View view = inflater.inflate(R.layout.loginotp, null);
                TextView textViewDialogTitle = view.findViewById(R.id.textView_LoginOTP_Title);
                // Title and message use the same three styling values, spareColor, spareStyle and
                // spareStyle2, passed to applyTextStyle after an empty string.
                base.styler.applyTextStyle(textViewDialogTitle, "", base.spareColor, base.spareStyle, base.spareStyle2);
                TextView textViewDialogMessage = view.findViewById(R.id.textView_LoginOTP_Message);
                textViewDialogMessage.setText(statusDescStr);
                base.styler.applyTextStyle(textViewDialogMessage, "", base.spareColor, base.spareStyle, base.spareStyle2);
                base.otpNumberLayout = view.findViewById(R.id.textInputLayout_LoginOTP_OTPNumber);
                base.styler.applyInputStyle(base.otpNumberLayout, base.inputHintColor, base.inputBodyColor, base.inputTextSize);
                base.otpNumberEditText = view.findViewById(R.id.textInputEditText_LoginOTP_OTPNumber);
                // applyPinStyle styles both the OTP input and the resend text view, with the
                // text-field values for the first and the link values for the second.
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
                // The dialog is shown before the listeners are attached because the cancel and
                // resend listeners take the created AlertDialog as an argument.
                alertDialog.show();

                // Submit goes to CloseClickListener with code 5 and this handler and is not given
                // the dialog, unlike cancel and resend, which get LoginDialogClickListener with
                // codes 0 and 1 along with it.
                base.submitButton.setOnClickListener(new CloseClickListener(5, this));
                base.cancelButton.setOnClickListener(new LoginDialogClickListener(this, alertDialog, 0));
                base.resendTextView.setOnClickListener(new LoginDialogClickListener(this, alertDialog, 1));
            } else {
                // Any other Status is shown as a long toast with the server's description, and the
                // loading state is cleared at the end of the method.
                Toast.makeText(base.self, statusDescStr, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Reached for invalid JSON, a missing status key, a missing key in any list entry or a
            // failure while building the OTP dialog; rows stored before the failure stay stored.
            Toast.makeText(base.self, "Login Error", Toast.LENGTH_LONG).show();
        }
        // Loading stays on only when loginInProgress is true, which the success path sets just
        // before opening the dashboard; otherwise, including after the exceptions caught above, it
        // is turned off, provided the flag was not already set earlier.
        if (!base.loginInProgress)
            base.setLoading(false);
    }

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

    /**
     * Handles a dashboard reply for a DashboardActivity. On full success it saves the user record,
     * shows the name, both balances and the notification, optionally reloads, saves and applies
     * the theme, replaces the stored lists as the login path does, cancels the activity's timer
     * and calls updateDashboard. A Status other than SUCCESS shows Login Failed, while SUCCESS
     * with another description changes nothing. After the try, the ProgressBar passed as payload
     * is hidden.
     */
    private void handleResponse2(String s) {
        AppCompatActivity activity = this.activity;
        try {
            JSONObject json = new JSONObject(s);
            // The three status keys are required as in the login path; StatusType is read only so
            // that its absence fails the reply.
            String status = json.getString("Status");
            String statusDescription = json.getString("StatusDescription");
            json.getString("StatusType");
            if (status.equals("SUCCESS")) {
                if (statusDescription.equals("SUCCESS")) {
                    String name = json.getString("Name");
                    String userId = json.getString("UserID");
                    String userName = json.getString("UserName");
                    String mPin = json.getString("MPin");
                    String userType = json.getString("UserType");
                    String balance = json.getString("Balance");
                    String dmrBalance = json.getString("DMRBalance");
                    // Unlike the login path, the balances go through setCloudKey and
                    // setCloudSecret, still as the reply text rather than a parsed number.
                    MyCloudValues application = (MyCloudValues) ((DashboardActivity) activity).getApplication();
                    application.setCloudKey(balance);
                    application.setCloudSecret(dmrBalance);
                    String notification = json.getString("Notification");
                    // The store is cleared and the new Record inserted before any view changes, so
                    // the saved user is replaced even if a later step, such as parsing the
                    // balance, throws.
                    Record record = new Record(userId, userName, bodyText, mPin, name, userType, balance, dmrBalance, notification);
                    try {
                        DashboardActivity.getUserStore((DashboardActivity) activity).deleteAll();
                    } catch (Exception ex) {}
                    DashboardActivity.getUserStore((DashboardActivity) activity).insert(record);
                    DashboardActivity.getNameView((DashboardActivity) activity).setText(name);
                    DashboardActivity.getBalanceView((DashboardActivity) activity)
                            .setText("₹" + String.format("%.2f", Double.parseDouble(balance)));
                    DashboardActivity.getDmrBalanceView((DashboardActivity) activity)
                            .setText("₹" + String.format("%.2f", Double.parseDouble(dmrBalance)));
                    DashboardActivity.getNotificationView((DashboardActivity) activity).setText(notification);
                    // Selecting the notification view is what lets a TextView with marquee
                    // ellipsizing scroll its text; without it such text stays still.
                    DashboardActivity.getNotificationView((DashboardActivity) activity).setSelected(true);
                    // Only the exact text REFRESH triggers the theme reload; any other value skips
                    // straight to the lists, and a null extra throws here into the outer catch.
                    if (this.extra.equals("REFRESH")) {
                        try {
                            // Every theme key below is required, and sizes, styles, radii, the
                            // slider height and the fetch interval must be numbers. The first
                            // missing or invalid key jumps to the empty catch, leaving the values
                            // set before it on the activity while nothing is saved, no image is
                            // preloaded and the restart is skipped.
                            DashboardActivity.setAppName((DashboardActivity) activity, json.getString("AppName"));
                            DashboardActivity.setThemesName((DashboardActivity) activity, json.getString("ThemesName"));
                            DashboardActivity.setAppLink((DashboardActivity) activity, json.getString("AppLink"));
                            DashboardActivity.setLogoUrl((DashboardActivity) activity, json.getString("LogoURL"));
                            DashboardActivity.setBackgroundImageUrl((DashboardActivity) activity, json.getString("BackgroundImageURL"));
                            DashboardActivity.setBackgroundColor((DashboardActivity) activity, json.getString("BackgroundColor"));
                            DashboardActivity.setDashboardPageBackgroundImageUrl((DashboardActivity) activity,
                                    json.getString("DashboardPageBackgroundImageURL"));
                            DashboardActivity.setDashboardPageBackgroundColor((DashboardActivity) activity,
                                    json.getString("DashboardPageBackgroundColor"));
                            DashboardActivity.setOtherPageBackgroundImageUrl((DashboardActivity) activity, json.getString("OtherPageBackgroundImageURL"));
                            DashboardActivity.setOtherPageBackgroundColor((DashboardActivity) activity, json.getString("OtherPageBackgroundColor"));
                            DashboardActivity.setTitleBarBackgroundColor((DashboardActivity) activity, json.getString("TitleBarBackgroundColor"));
                            DashboardActivity.setTitleBarTextColor((DashboardActivity) activity, json.getString("TitleBarTextColor"));
                            // getInt accepts a number or numeric text and drops any fraction, so a
                            // TitleBarTextSize of 18.9 is stored as 18 and one of 18 as 18.
                            DashboardActivity.setTitleBarTextSize((DashboardActivity) activity, json.getInt("TitleBarTextSize"));
                            DashboardActivity.setTitleBarTextStyle((DashboardActivity) activity, json.getInt("TitleBarTextStyle"));
                            DashboardActivity.setFooterBackgroundColor((DashboardActivity) activity, json.getString("FooterBackgroundColor"));
                            DashboardActivity.setFooterTextColor((DashboardActivity) activity, json.getString("FooterTextColor"));
                            DashboardActivity.setFooterTextSize((DashboardActivity) activity, json.getInt("FooterTextSize"));
                            DashboardActivity.setFooterTextStyle((DashboardActivity) activity, json.getInt("FooterTextStyle"));
                            DashboardActivity.setStatusBarBackgroundColor((DashboardActivity) activity, json.getString("StatusBarBackgroundColor"));
                            DashboardActivity.setSubmitButtonBackgroundColor((DashboardActivity) activity, json.getString("SubmitButtonBackgroundColor"));
                            DashboardActivity.setSubmitButtonTextColor((DashboardActivity) activity, json.getString("SubmitButtonTextColor"));
                            DashboardActivity.setSubmitButtonTextSize((DashboardActivity) activity, json.getInt("SubmitButtonTextSize"));
                            DashboardActivity.setSubmitButtonTextStyle((DashboardActivity) activity, json.getInt("SubmitButtonTextStyle"));
                            DashboardActivity.setSubmitButtonCornerRadius((DashboardActivity) activity, json.getInt("SubmitButtonCornerRadius"));
                            DashboardActivity.setCancelButtonBackgroundColor((DashboardActivity) activity, json.getString("CancelButtonBackgroundColor"));
                            DashboardActivity.setCancelButtonTextColor((DashboardActivity) activity, json.getString("CancelButtonTextColor"));
                            DashboardActivity.setCancelButtonTextSize((DashboardActivity) activity, json.getInt("CancelButtonTextSize"));
                            DashboardActivity.setCancelButtonTextStyle((DashboardActivity) activity, json.getInt("CancelButtonTextStyle"));
                            DashboardActivity.setCancelButtonCornerRadius((DashboardActivity) activity, json.getInt("CancelButtonCornerRadius"));
                            DashboardActivity.setOtherButtonBackgroundColor((DashboardActivity) activity, json.getString("OtherButtonBackgroundColor"));
                            DashboardActivity.setOtherButtonTextColor((DashboardActivity) activity, json.getString("OtherButtonTextColor"));
                            DashboardActivity.setOtherButtonTextSize((DashboardActivity) activity, json.getInt("OtherButtonTextSize"));
                            DashboardActivity.setOtherButtonTextStyle((DashboardActivity) activity, json.getInt("OtherButtonTextStyle"));
                            DashboardActivity.setOtherButtonCornerRadius((DashboardActivity) activity, json.getInt("OtherButtonCornerRadius"));
                            DashboardActivity.setUserInfoBackgroundColor((DashboardActivity) activity, json.getString("UserInfoBackgroundColor"));
                            DashboardActivity.setUserInfoHeaderTextColor((DashboardActivity) activity, json.getString("UserInfoHeaderTextColor"));
                            DashboardActivity.setUserInfoHeaderTextSize((DashboardActivity) activity, json.getInt("UserInfoHeaderTextSize"));
                            DashboardActivity.setUserInfoHeaderTextStyle((DashboardActivity) activity, json.getInt("UserInfoHeaderTextStyle"));
                            DashboardActivity.setUserInfoBodyTextColor((DashboardActivity) activity, json.getString("UserInfoBodyTextColor"));
                            DashboardActivity.setUserInfoBodyTextSize((DashboardActivity) activity, json.getInt("UserInfoBodyTextSize"));
                            DashboardActivity.setUserInfoBodyTextStyle((DashboardActivity) activity, json.getInt("UserInfoBodyTextStyle"));
                            DashboardActivity.setNotificationBackgroundColor((DashboardActivity) activity, json.getString("NotificationBackgroundColor"));
                            DashboardActivity.setNotificationTextColor((DashboardActivity) activity, json.getString("NotificationTextColor"));
                            DashboardActivity.setNotificationTextSize((DashboardActivity) activity, json.getInt("NotificationTextSize"));
                            DashboardActivity.setNotificationTextStyle((DashboardActivity) activity, json.getInt("NotificationTextStyle"));
                            DashboardActivity.setMenuBackgroundColor((DashboardActivity) activity, json.getString("MenuBackgroundColor"));
                            DashboardActivity.setMenuTextColor((DashboardActivity) activity, json.getString("MenuTextColor"));
                            DashboardActivity.setMenuTextSize((DashboardActivity) activity, json.getInt("MenuTextSize"));
                            DashboardActivity.setMenuTextStyle((DashboardActivity) activity, json.getInt("MenuTextStyle"));
                            DashboardActivity.setTextBoxNormalColor((DashboardActivity) activity, json.getString("TextBoxNormalColor"));
                            DashboardActivity.setTextBoxActiveColor((DashboardActivity) activity, json.getString("TextBoxActiveColor"));
                            DashboardActivity.setCheckBoxNormalColor((DashboardActivity) activity, json.getString("CheckBoxNormalColor"));
                            DashboardActivity.setCheckBoxActiveColor((DashboardActivity) activity, json.getString("CheckBoxActiveColor"));
                            DashboardActivity.setProgressBarColor((DashboardActivity) activity, json.getString("ProgressBarColor"));
                            DashboardActivity.setTextBoxTextColor((DashboardActivity) activity, json.getString("TextBoxTextColor"));
                            DashboardActivity.setTextBoxTextSize((DashboardActivity) activity, json.getInt("TextBoxTextSize"));
                            DashboardActivity.setTextBoxTextStyle((DashboardActivity) activity, json.getInt("TextBoxTextStyle"));
                            DashboardActivity.setTextBoxCornerRadius((DashboardActivity) activity, json.getInt("TextBoxCornerRadius"));
                            DashboardActivity.setLabelTextColor((DashboardActivity) activity, json.getString("LabelTextColor"));
                            DashboardActivity.setLabelTextSize((DashboardActivity) activity, json.getInt("LabelTextSize"));
                            DashboardActivity.setLabelTextStyle((DashboardActivity) activity, json.getInt("LabelTextStyle"));
                            DashboardActivity.setCheckBoxTextColor((DashboardActivity) activity, json.getString("CheckBoxTextColor"));
                            DashboardActivity.setCheckBoxTextSize((DashboardActivity) activity, json.getInt("CheckBoxTextSize"));
                            DashboardActivity.setCheckBoxTextStyle((DashboardActivity) activity, json.getInt("CheckBoxTextStyle"));
                            DashboardActivity.setHeaderTextColor((DashboardActivity) activity, json.getString("HeaderTextColor"));
                            DashboardActivity.setHeaderTextSize((DashboardActivity) activity, json.getInt("HeaderTextSize"));
                            DashboardActivity.setHeaderTextStyle((DashboardActivity) activity, json.getInt("HeaderTextStyle"));
                            DashboardActivity.setBodyTextColor((DashboardActivity) activity, json.getString("BodyTextColor"));
                            DashboardActivity.setBodyTextSize((DashboardActivity) activity, json.getInt("BodyTextSize"));
                            DashboardActivity.setBodyTextStyle((DashboardActivity) activity, json.getInt("BodyTextStyle"));
                            DashboardActivity.setLinkTextColor((DashboardActivity) activity, json.getString("LinkTextColor"));
                            DashboardActivity.setLinkTextSize((DashboardActivity) activity, json.getInt("LinkTextSize"));
                            DashboardActivity.setLinkTextStyle((DashboardActivity) activity, json.getInt("LinkTextStyle"));
                            DashboardActivity.setSuccessBackgroundColor((DashboardActivity) activity, json.getString("SuccessBackgroundColor"));
                            DashboardActivity.setSuccessTextColor((DashboardActivity) activity, json.getString("SuccessTextColor"));
                            DashboardActivity.setFailureBackgroundColor((DashboardActivity) activity, json.getString("FailureBackgroundColor"));
                            DashboardActivity.setFailureTextColor((DashboardActivity) activity, json.getString("FailureTextColor"));
                            DashboardActivity.setSuspenseBackgroundColor((DashboardActivity) activity, json.getString("SuspenseBackgroundColor"));
                            DashboardActivity.setSuspenseTextColor((DashboardActivity) activity, json.getString("SuspenseTextColor"));
                            DashboardActivity.setRefundBackgroundColor((DashboardActivity) activity, json.getString("RefundBackgroundColor"));
                            DashboardActivity.setRefundTextColor((DashboardActivity) activity, json.getString("RefundTextColor"));
                            DashboardActivity.setPendingBackgroundColor((DashboardActivity) activity, json.getString("PendingBackgroundColor"));
                            DashboardActivity.setPendingTextColor((DashboardActivity) activity, json.getString("PendingTextColor"));
                            DashboardActivity.setCreditBackgroundColor((DashboardActivity) activity, json.getString("CreditBackgroundColor"));
                            DashboardActivity.setCreditTextColor((DashboardActivity) activity, json.getString("CreditTextColor"));
                            DashboardActivity.setDebitBackgroundColor((DashboardActivity) activity, json.getString("DebitBackgroundColor"));
                            DashboardActivity.setDebitTextColor((DashboardActivity) activity, json.getString("DebitTextColor"));
                            DashboardActivity.setNormalBalanceBackgroundColor((DashboardActivity) activity,
                                    json.getString("NormalBalanceBackgroundColor"));
                            DashboardActivity.setNormalBalanceTextColor((DashboardActivity) activity, json.getString("NormalBalanceTextColor"));
                            DashboardActivity.setDmrBalanceBackgroundColor((DashboardActivity) activity, json.getString("DMRBalanceBackgroundColor"));
                            DashboardActivity.setDmrBalanceTextColor((DashboardActivity) activity, json.getString("DMRBalanceTextColor"));
                            DashboardActivity.setReportBackgroundColor((DashboardActivity) activity, json.getString("ReportBackgroundColor"));
                            DashboardActivity.setReportActionBackgroundColor((DashboardActivity) activity, json.getString("ReportActionBackgroundColor"));
                            // SliderHeight is stored as the integer received, without any range
                            // check; a negative value passes through unchanged.
                            DashboardActivity.setSliderHeight((DashboardActivity) activity, json.getInt("SliderHeight"));
                            DashboardActivity.setNotificationTopic((DashboardActivity) activity, json.getString("NotificationTopic"));
                            DashboardActivity.setNotificationIconUrl((DashboardActivity) activity, json.getString("NotificationIconURL"));
                            DashboardActivity.setWhatsAppNumber((DashboardActivity) activity, json.getString("WhatsAppNumber"));
                            DashboardActivity.setWhatsAppIconUrl((DashboardActivity) activity, json.getString("WhatsAppIconURL"));
                            DashboardActivity.setContactIconUrl((DashboardActivity) activity, json.getString("ContactIconURL"));
                            DashboardActivity.setRefreshIconUrl((DashboardActivity) activity, json.getString("RefreshIconURL"));
                            DashboardActivity.setUpiIconUrl((DashboardActivity) activity, json.getString("UPIIconURL"));
                            DashboardActivity.setPhoneBookIconUrl((DashboardActivity) activity, json.getString("PhoneBookIconURL"));
                            DashboardActivity.setDthCustomerInfoIconUrl((DashboardActivity) activity, json.getString("DTHCustomerInfoIconURL"));
                            DashboardActivity.setPlanIconUrl((DashboardActivity) activity, json.getString("PlanIconURL"));
                            DashboardActivity.setBillIconUrl((DashboardActivity) activity, json.getString("BillIconURL"));
                            DashboardActivity.setFilterIconUrl((DashboardActivity) activity, json.getString("FilterIconURL"));
                            DashboardActivity.setCalendarIconUrl((DashboardActivity) activity, json.getString("CalendarIconURL"));
                            DashboardActivity.setUserSearchIconUrl((DashboardActivity) activity, json.getString("UserSearchIconURL"));
                            DashboardActivity.setHomeIconUrl((DashboardActivity) activity, json.getString("HomeIconURL"));
                            DashboardActivity.setCompliantIconUrl((DashboardActivity) activity, json.getString("CompliantIconURL"));
                            DashboardActivity.setExpandIconUrl((DashboardActivity) activity, json.getString("ExpandIconURL"));
                            DashboardActivity.setShareIconUrl((DashboardActivity) activity, json.getString("ShareIconURL"));
                            DashboardActivity.setAddIconUrl((DashboardActivity) activity, json.getString("AddIconURL"));
                            DashboardActivity.setEditIconUrl((DashboardActivity) activity, json.getString("EditIconURL"));
                            DashboardActivity.setDeleteIconUrl((DashboardActivity) activity, json.getString("DeleteIconURL"));
                            DashboardActivity.setCloseIconUrl((DashboardActivity) activity, json.getString("CloseIconURL"));
                            DashboardActivity.setCancelIconUrl((DashboardActivity) activity, json.getString("CancelIconURL"));
                            DashboardActivity.setNavigationIconUrl((DashboardActivity) activity, json.getString("NavigationIconURL"));
                            DashboardActivity.setCollapseIconUrl((DashboardActivity) activity, json.getString("CollapseIconURL"));
                            // StatusFetchTimeInterval is kept as the received integer; this
                            // handler applies no unit conversion or minimum.
                            DashboardActivity.setStatusFetchTimeInterval((DashboardActivity) activity, json.getInt("StatusFetchTimeInterval"));
                            DashboardActivity.setContactInfoBackgroundColor((DashboardActivity) activity, json.getString("ContactInfoBackgroundColor"));
                            DashboardActivity.setCustomerCareNumber((DashboardActivity) activity, json.getString("CustomerCareNumber"));
                            DashboardActivity.setCustomerCareIconUrl((DashboardActivity) activity, json.getString("CustomerCareIconURL"));
                            DashboardActivity.setEmailAddress((DashboardActivity) activity, json.getString("EmailAddress"));
                            DashboardActivity.setEmailIconUrl((DashboardActivity) activity, json.getString("EmailIconURL"));
                            DashboardActivity.setWebAddress((DashboardActivity) activity, json.getString("WebAddress"));
                            DashboardActivity.setWebIconUrl((DashboardActivity) activity, json.getString("WebIconURL"));
                            // The AppConfig is built from the activity's getters, not from the
                            // JSON, so it holds exactly what the setters above stored. Its first
                            // argument is the constant 1, and every later argument must match the
                            // AppConfig constructor position by position, since many neighbours
                            // share the same type.
                            AppConfig appTheme = new AppConfig(1, DashboardActivity.getAppName((DashboardActivity) activity),
                                    DashboardActivity.getThemesName((DashboardActivity) activity),
                                    DashboardActivity.getAppLink((DashboardActivity) activity),
                                    DashboardActivity.getLogoUrl((DashboardActivity) activity),
                                    DashboardActivity.getBackgroundImageUrl((DashboardActivity) activity),
                                    DashboardActivity.getBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getDashboardPageBackgroundImageUrl((DashboardActivity) activity),
                                    DashboardActivity.getDashboardPageBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getOtherPageBackgroundImageUrl((DashboardActivity) activity),
                                    DashboardActivity.getOtherPageBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getTitleBarBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getTitleBarTextColor((DashboardActivity) activity),
                                    DashboardActivity.getTitleBarTextSize((DashboardActivity) activity),
                                    DashboardActivity.getTitleBarTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getFooterBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getFooterTextColor((DashboardActivity) activity),
                                    DashboardActivity.getFooterTextSize((DashboardActivity) activity),
                                    DashboardActivity.getFooterTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getStatusBarBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getSubmitButtonBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getSubmitButtonTextColor((DashboardActivity) activity),
                                    DashboardActivity.getSubmitButtonTextSize((DashboardActivity) activity),
                                    DashboardActivity.getSubmitButtonTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getSubmitButtonCornerRadius((DashboardActivity) activity),
                                    DashboardActivity.getCancelButtonBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getCancelButtonTextColor((DashboardActivity) activity),
                                    DashboardActivity.getCancelButtonTextSize((DashboardActivity) activity),
                                    DashboardActivity.getCancelButtonTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getCancelButtonCornerRadius((DashboardActivity) activity),
                                    DashboardActivity.getOtherButtonBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getOtherButtonTextColor((DashboardActivity) activity),
                                    DashboardActivity.getOtherButtonTextSize((DashboardActivity) activity),
                                    DashboardActivity.getOtherButtonTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getOtherButtonCornerRadius((DashboardActivity) activity),
                                    DashboardActivity.getUserInfoBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getUserInfoHeaderTextColor((DashboardActivity) activity),
                                    DashboardActivity.getUserInfoHeaderTextSize((DashboardActivity) activity),
                                    DashboardActivity.getUserInfoHeaderTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getUserInfoBodyTextColor((DashboardActivity) activity),
                                    DashboardActivity.getUserInfoBodyTextSize((DashboardActivity) activity),
                                    DashboardActivity.getUserInfoBodyTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getNotificationBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getNotificationTextColor((DashboardActivity) activity),
                                    DashboardActivity.getNotificationTextSize((DashboardActivity) activity),
                                    DashboardActivity.getNotificationTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getMenuBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getMenuTextColor((DashboardActivity) activity),
                                    DashboardActivity.getMenuTextSize((DashboardActivity) activity),
                                    DashboardActivity.getMenuTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getTextBoxNormalColor((DashboardActivity) activity),
                                    DashboardActivity.getTextBoxActiveColor((DashboardActivity) activity),
                                    DashboardActivity.getCheckBoxNormalColor((DashboardActivity) activity),
                                    DashboardActivity.getCheckBoxActiveColor((DashboardActivity) activity),
                                    DashboardActivity.getProgressBarColor((DashboardActivity) activity),
                                    DashboardActivity.getTextBoxTextColor((DashboardActivity) activity),
                                    DashboardActivity.getTextBoxTextSize((DashboardActivity) activity),
                                    DashboardActivity.getTextBoxTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getTextBoxCornerRadius((DashboardActivity) activity),
                                    DashboardActivity.getLabelTextColor((DashboardActivity) activity),
                                    DashboardActivity.getLabelTextSize((DashboardActivity) activity),
                                    DashboardActivity.getLabelTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getCheckBoxTextColor((DashboardActivity) activity),
                                    DashboardActivity.getCheckBoxTextSize((DashboardActivity) activity),
                                    DashboardActivity.getCheckBoxTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getHeaderTextColor((DashboardActivity) activity),
                                    DashboardActivity.getHeaderTextSize((DashboardActivity) activity),
                                    DashboardActivity.getHeaderTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getBodyTextColor((DashboardActivity) activity),
                                    DashboardActivity.getBodyTextSize((DashboardActivity) activity),
                                    DashboardActivity.getBodyTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getLinkTextColor((DashboardActivity) activity),
                                    DashboardActivity.getLinkTextSize((DashboardActivity) activity),
                                    DashboardActivity.getLinkTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getSuccessBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getSuccessTextColor((DashboardActivity) activity),
                                    DashboardActivity.getFailureBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getFailureTextColor((DashboardActivity) activity),
                                    DashboardActivity.getSuspenseBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getSuspenseTextColor((DashboardActivity) activity),
                                    DashboardActivity.getRefundBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getRefundTextColor((DashboardActivity) activity),
                                    DashboardActivity.getPendingBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getPendingTextColor((DashboardActivity) activity),
                                    DashboardActivity.getCreditBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getCreditTextColor((DashboardActivity) activity),
                                    DashboardActivity.getDebitBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getDebitTextColor((DashboardActivity) activity),
                                    DashboardActivity.getNormalBalanceBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getNormalBalanceTextColor((DashboardActivity) activity),
                                    DashboardActivity.getDmrBalanceBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getDmrBalanceTextColor((DashboardActivity) activity),
                                    DashboardActivity.getReportBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getReportActionBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getSliderHeight((DashboardActivity) activity),
                                    DashboardActivity.getNotificationTopic((DashboardActivity) activity),
                                    DashboardActivity.getNotificationIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getWhatsAppNumber((DashboardActivity) activity),
                                    DashboardActivity.getWhatsAppIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getContactIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getRefreshIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getUpiIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getPhoneBookIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getDthCustomerInfoIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getPlanIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getBillIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getFilterIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getCalendarIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getUserSearchIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getHomeIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getCompliantIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getExpandIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getShareIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getAddIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getEditIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getDeleteIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getCloseIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getCancelIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getNavigationIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getCollapseIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getStatusFetchTimeInterval((DashboardActivity) activity),
                                    DashboardActivity.getContactInfoBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getCustomerCareNumber((DashboardActivity) activity),
                                    DashboardActivity.getCustomerCareIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getEmailAddress((DashboardActivity) activity),
                                    DashboardActivity.getEmailIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getWebAddress((DashboardActivity) activity),
                                    DashboardActivity.getWebIconUrl((DashboardActivity) activity));
                            // Replace the stored theme with the one just received.
                            try {
                                // The delete task with codes 0 and 0 is started before the insert
                                // task with codes 1 and 0 carrying the new AppConfig. A failure to
                                // start the delete is ignored, while a failure to start the insert
                                // falls into the empty catch and skips the preloads and the
                                // restart.
                                AdapterHolder holder = DashboardActivity.getThemeStore((DashboardActivity) activity).repository;
                                new DatabaseTask((ItemStore) holder.dao, 0, 0).execute(new Void[0]);
                            } catch (Exception ex) {}
                            AdapterHolder holder = DashboardActivity.getThemeStore((DashboardActivity) activity).repository;
                            new DatabaseTask((ItemStore) holder.dao, 1, 0).execute(new AppConfig[]{appTheme});
                            // Preload the theme images into the image cache.
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getLogoUrl((DashboardActivity) activity)).preload();
                            // Each preload starts an asynchronous fetch into Glide's cache with
                            // the activity's context, so the restarted screen can draw its logo,
                            // backgrounds and icons from the cache; fetch failures are not
                            // reported.
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getBackgroundImageUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getDashboardPageBackgroundImageUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getOtherPageBackgroundImageUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getNotificationIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getWhatsAppIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getContactIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getRefreshIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getUpiIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getPhoneBookIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getDthCustomerInfoIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getPlanIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getBillIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getFilterIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getCalendarIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getUserSearchIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getHomeIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getCompliantIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getExpandIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getShareIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getAddIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getEditIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getDeleteIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getCloseIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getCancelIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getNavigationIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getCollapseIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getCustomerCareIconUrl((DashboardActivity) activity)).preload();
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getEmailIconUrl((DashboardActivity) activity)).preload();
                            // The restart follows this last preload. finish does not stop this
                            // method, so after the restart starts, the lists below are still
                            // stored, the timer cancelled and updateDashboard called on the
                            // finishing activity.
                            Glide.with(((DashboardActivity) activity).context)
                                    .load(DashboardActivity.getWebIconUrl((DashboardActivity) activity)).preload();
                            // Restart the activity without animation so the new theme is applied.
                            ((DashboardActivity) activity).finish();
                            ((DashboardActivity) activity).overridePendingTransition(0, 0);
                            ((DashboardActivity) activity).startActivity(((DashboardActivity) activity).getIntent());
                            ((DashboardActivity) activity).overridePendingTransition(0, 0);
                        } catch (Exception ex) {}
                    }
                    // The lists follow the same rule as the login path, through the
                    // DashboardActivity stores: a list is replaced only when the reply has
                    // entries. A missing list key throws after the record, the views and any theme
                    // change are already done.
                    JSONArray jsonArray = json.getJSONArray("OperatorsList");
                    if (jsonArray.length() > 0) {
                        DashboardActivity.getOperatorStore((DashboardActivity) activity).deleteAll();
                    }
                    // An entry missing a key stops this loop after the store was cleared, so the
                    // store keeps only the operators inserted before it, and the timer cancel and
                    // updateDashboard below are skipped.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        String operatorType = jsonObject.getString("OperatorType");
                        String rechargeType = jsonObject.getString("RechargeType");
                        boolean rcType = jsonObject.getBoolean("RCType");
                        String imageUrl = jsonObject.getString("ImageURL");
                        String inputSetup = jsonObject.getString("InputSetup");
                        Operator operator = new Operator(id, name1, operatorType, rechargeType, rcType, imageUrl, inputSetup);
                        DashboardActivity.getOperatorStore((DashboardActivity) activity).insert(operator);
                        Glide.with(((DashboardActivity) activity).context).load(imageUrl).preload();
                    }
                    // Circles go to the circle store as CodeLabelPair, name first and id second,
                    // matching the login path.
                    JSONArray jsonArray1 = json.getJSONArray("CirclesList");
                    if (jsonArray1.length() > 0) {
                        DashboardActivity.getCircleStore((DashboardActivity) activity).deleteAll();
                    }
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        JSONObject jsonObject = jsonArray1.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        CodeLabelPair circle = new CodeLabelPair(name1, id);
                        DashboardActivity.getCircleStore((DashboardActivity) activity).insert(circle);
                    }
                    // As at login, payment users become PaymentUserList rows and payment-request
                    // users PaymentUser rows, each in its own store.
                    JSONArray jsonArray2 = json.getJSONArray("PaymentUserList");
                    if (jsonArray2.length() > 0) {
                        DashboardActivity.getPaymentUserStore((DashboardActivity) activity).deleteAll();
                    }
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        JSONObject jsonObject = jsonArray2.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        String userId1 = jsonObject.getString("UserID");
                        String userName1 = jsonObject.getString("UserName");
                        String userType1 = jsonObject.getString("UserType");
                        PaymentUserList list = new PaymentUserList(id, name1, userId1, userName1, userType1);
                        DashboardActivity.getPaymentUserStore((DashboardActivity) activity).insert(list);
                    }
                    JSONArray jsonArray3 = json.getJSONArray("PaymentRequestUserList");
                    if (jsonArray3.length() > 0) {
                        DashboardActivity.getPaymentRequestUserStore((DashboardActivity) activity).deleteAll();
                    }
                    for (int i = 0; i < jsonArray3.length(); i++) {
                        JSONObject jsonObject = jsonArray3.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        String userId1 = jsonObject.getString("UserID");
                        String userName1 = jsonObject.getString("UserName");
                        String userType1 = jsonObject.getString("UserType");
                        PaymentUser paymentUser = new PaymentUser(id, name1, userId1, userName1, userType1);
                        DashboardActivity.getPaymentRequestUserStore((DashboardActivity) activity).insert(paymentUser);
                    }
                    // Gallery, menu and operator images are preloaded as they are stored; regions
                    // and products are saved without any preload.
                    JSONArray jsonArray4 = json.getJSONArray("ImageGalleryList");
                    if (jsonArray4.length() > 0) {
                        DashboardActivity.getImageGalleryStore((DashboardActivity) activity).deleteAll();
                    }
                    for (int i = 0; i < jsonArray4.length(); i++) {
                        JSONObject jsonObject = jsonArray4.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        String description = jsonObject.getString("Description");
                        String imageUrl = jsonObject.getString("ImageURL");
                        String action = jsonObject.getString("Action");
                        String target = jsonObject.getString("Target");
                        ReportItem reportItem = new ReportItem(id, name1, description, imageUrl, action, target);
                        DashboardActivity.getImageGalleryStore((DashboardActivity) activity).insert(reportItem);
                        Glide.with(((DashboardActivity) activity).context).load(imageUrl).preload();
                    }
                    JSONArray jsonArray5 = json.getJSONArray("MenuList");
                    if (jsonArray5.length() > 0) {
                        DashboardActivity.getMenuStore((DashboardActivity) activity).deleteAll();
                    }
                    for (int i = 0; i < jsonArray5.length(); i++) {
                        JSONObject jsonObject = jsonArray5.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        String title = jsonObject.getString("Title");
                        String imageUrl = jsonObject.getString("ImageURL");
                        RechargeItem menuItem = new RechargeItem(id, name1, title, imageUrl);
                        DashboardActivity.getMenuStore((DashboardActivity) activity).insert(menuItem);
                        Glide.with(((DashboardActivity) activity).context).load(imageUrl).preload();
                    }
                    JSONArray jsonArray6 = json.getJSONArray("RegionsList");
                    if (jsonArray6.length() > 0) {
                        DashboardActivity.getRegionStore((DashboardActivity) activity).deleteAll();
                    }
                    for (int i = 0; i < jsonArray6.length(); i++) {
                        JSONObject jsonObject = jsonArray6.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        String code = jsonObject.getString("Code");
                        String zones = jsonObject.getString("Zones");
                        RegionItem region = new RegionItem(id, name1, code, zones);
                        DashboardActivity.getRegionStore((DashboardActivity) activity).insert(region);
                    }
                    // Products are the last list; the timer and updateDashboard are reached only
                    // after all eight lists have been stored.
                    JSONArray jsonArray7 = json.getJSONArray("ProductsList");
                    if (jsonArray7.length() > 0) {
                        DashboardActivity.getProductStore((DashboardActivity) activity).deleteAll();
                    }
                    for (int i = 0; i < jsonArray7.length(); i++) {
                        JSONObject jsonObject = jsonArray7.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        String category = jsonObject.getString("Category");
                        String price = jsonObject.getString("Price");
                        String imageUrl = jsonObject.getString("ImageURL");
                        CatalogItem catalogItem = new CatalogItem(id, name1, category, price, imageUrl);
                        DashboardActivity.getProductStore((DashboardActivity) activity).insert(catalogItem);
                    }
                    // Cancelling the timer can throw, for example if the field is null; the
                    // failure is ignored and updateDashboard still runs.
                    try {
                        ((DashboardActivity) activity).timer.cancel();
                    } catch (Exception ex) {}
                    ((DashboardActivity) activity).updateDashboard();
                }
            } else {
                // Any Status other than SUCCESS shows Login Failed whatever the server's
                // description says, and the description is not displayed; the payload progress bar
                // is still hidden after this.
                Toast.makeText(((DashboardActivity) activity).context, "Login Failed", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            // This catches every failure above: bad JSON, a missing key, a non-numeric balance or
            // a wrong activity type. Work done before the failure is not undone.
            Toast.makeText(((DashboardActivity) activity).context, "Login Error", Toast.LENGTH_LONG).show();
        }
        ((ProgressBar) payload).setVisibility(View.GONE);
    }

    /**
     * Handles an electricity reply with the same StatusType set as broadband except PLANLIST,
     * which changes nothing here. It reaches the activity only through static accessors of
     * ElectricityRechargeActivity and reports through showMessage. Unlike broadband, the
     * confirmation dialog has no landline row, and a present CustomerName also refills the
     * screen's name input. hideProgressDialog runs at the end of every outcome that reaches it.
     */
    private void handleResponse3(String response) {

        // The field is copied to a local and cast at each use, so a wrong activity class fails at
        // the first access and again inside the catch, and so escapes the method.
        AppCompatActivity activity = this.activity;

        try {

            JSONObject responseJObject = new JSONObject(response);

            // All three status keys are mandatory; a missing one or text that is not JSON ends in
            // EX003 through the outer catch.
            String statusString = responseJObject.getString("Status");
            String statusDescriptionString = responseJObject.getString("StatusDescription");
            String statusTypeString = responseJObject.getString("StatusType");

            if (statusString.equals("SUCCESS")) {

                if (statusTypeString.equals("GETBILL")) {

                    // Store the fetched bill and show its summary
                    try {

                        // The setters run one by one, so a missing key midway leaves the earlier
                        // bill values updated and the later ones from the previous bill, and the
                        // empty catch hides it; the summary view is then left as it was.
                        ElectricityRechargeActivity.setBillId((ElectricityRechargeActivity) activity, responseJObject.getString("BillID"));
                        ElectricityRechargeActivity.setBillNumber((ElectricityRechargeActivity) activity, responseJObject.getString("BillNumber"));
                        ElectricityRechargeActivity.setBillDate((ElectricityRechargeActivity) activity, responseJObject.getString("BillDate").replace("\\", ""));
                        ElectricityRechargeActivity.setBillPeriod((ElectricityRechargeActivity) activity, responseJObject.getString("BillPeriod"));
                        ElectricityRechargeActivity.setDueDate((ElectricityRechargeActivity) activity, responseJObject.getString("DueDate").replace("\\", ""));
                        ElectricityRechargeActivity.setDueAmount((ElectricityRechargeActivity) activity, responseJObject.getString("DueAmount"));
                        ElectricityRechargeActivity.setReferenceId((ElectricityRechargeActivity) activity, responseJObject.getString("ReferenceID"));
                        ElectricityRechargeActivity.setCustomerName((ElectricityRechargeActivity) activity, responseJObject.getString("CustomerName"));
                        // The prefilled name and amount are read back through the getters, so the
                        // inputs show exactly what was stored for this bill.
                        ElectricityRechargeActivity.getCustomerNameInput((ElectricityRechargeActivity) activity).setText(ElectricityRechargeActivity.getCustomerName((ElectricityRechargeActivity) activity));
                        ElectricityRechargeActivity.getAmountInput((ElectricityRechargeActivity) activity).setText(ElectricityRechargeActivity.getDueAmount((ElectricityRechargeActivity) activity));

                        // The summary joins six labelled lines with newlines, taking CustomerName
                        // from the reply and the rest from the stored values, so the dates appear
                        // without backslashes.
                        String BillDetails = "Customer Name: " + responseJObject.getString("CustomerName") + "\n" + "Bill Number: " + ElectricityRechargeActivity.getBillNumber((ElectricityRechargeActivity) activity) + "\n" + "Bill Date: " + ElectricityRechargeActivity.getBillDate((ElectricityRechargeActivity) activity) + "\n" + "Bill Period: " + ElectricityRechargeActivity.getBillPeriod((ElectricityRechargeActivity) activity) + "\n" + "Due Date: " + ElectricityRechargeActivity.getDueDate((ElectricityRechargeActivity) activity) + "\n" + "Due Amount: " + ElectricityRechargeActivity.getDueAmount((ElectricityRechargeActivity) activity);

                        ElectricityRechargeActivity.getBillDetailsView((ElectricityRechargeActivity) activity).setText(BillDetails);
                        ElectricityRechargeActivity.getBillDetailsView((ElectricityRechargeActivity) activity).setVisibility(View.VISIBLE);
                        ElectricityRechargeActivity.getBillDetailsView((ElectricityRechargeActivity) activity).setBackground(((ElectricityRechargeActivity) activity).getResources().getDrawable(R.drawable.listviewitembackground));

                    } catch (Exception e) {


                    }

                } else if (statusTypeString.equals("CONFIRM")) {

                    // Ask the user to confirm the recharge in a dialog
                    try {

                        // Unlike the broadband path, a single try surrounds the whole dialog, so
                        // any failure from here to the listeners produces EX001.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(((ElectricityRechargeActivity) activity).context);

                        View viewInflated = LayoutInflater.from(((ElectricityRechargeActivity) activity).context).inflate(R.layout.confirmelectricityrecharge, null);

                        {

                            // Each view from the dialog is first stored in the activity and then
                            // read back through its getter for styling, so the activity is left
                            // pointing at this dialog's views, replacing those of any earlier
                            // dialog.
                            ElectricityRechargeActivity.setOperatorNameLabel((ElectricityRechargeActivity) activity, (TextView) viewInflated.findViewById(R.id.textView_ConfirmElectricityRecharge_OperatorName));
                            // Here applyTextStyle receives font, colour and size getters in that
                            // order after the empty string, where the broadband path passes
                            // colour, size and style fields; captions use the label getters and
                            // value views the value getters.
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

                            // The PIN layout is styled with the layout's hint, font and colour
                            // getters and the PIN input with font, text colour and size getters,
                            // each from the activity.
                            ElectricityRechargeActivity.setPinNumberLayout((ElectricityRechargeActivity) activity, (TextInputLayout) viewInflated.findViewById(R.id.textInputLayout_ConfirmElectricityRecharge_PinNumber));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyInputStyle(ElectricityRechargeActivity.getPinNumberLayout((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getPinLayoutHint((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getPinLayoutFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getPinLayoutColor((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setPinNumberInput((ElectricityRechargeActivity) activity, (TextInputEditText) viewInflated.findViewById(R.id.textInputEditText_ConfirmElectricityRecharge_PinNumber));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyPinStyle(ElectricityRechargeActivity.getPinNumberInput((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getPinInputFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getPinInputTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getPinInputTextSize((ElectricityRechargeActivity) activity));

                            // Both buttons take their text, font, text colour, background colour
                            // and text size from the activity's getters, so the button captions
                            // come from the activity rather than the layout.
                            ElectricityRechargeActivity.setSubmitButton((ElectricityRechargeActivity) activity, (MaterialButton) viewInflated.findViewById(R.id.materialButton_ConfirmElectricityRecharge_Submit));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyButtonStyle(ElectricityRechargeActivity.getSubmitButton((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getSubmitButtonText((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getSubmitButtonFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getSubmitButtonTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getSubmitButtonBackgroundColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getSubmitButtonTextSize((ElectricityRechargeActivity) activity));

                            ElectricityRechargeActivity.setCancelButton((ElectricityRechargeActivity) activity, (MaterialButton) viewInflated.findViewById(R.id.materialButton_ConfirmElectricityRecharge_Cancel));
                            ElectricityRechargeActivity.getStyleHelper((ElectricityRechargeActivity) activity).applyButtonStyle(ElectricityRechargeActivity.getCancelButton((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getCancelButtonText((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getCancelButtonFont((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getCancelButtonTextColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getCancelButtonBackgroundColor((ElectricityRechargeActivity) activity), ElectricityRechargeActivity.getCancelButtonTextSize((ElectricityRechargeActivity) activity));

                            // These four values and PinRequired are read without the null-text
                            // test, so a missing key aborts the dialog with EX001 before it is
                            // shown.
                            ElectricityRechargeActivity.getOperatorNameValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("OperatorName"));
                            ElectricityRechargeActivity.getMobileNumberValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("MobileNumber"));
                            ElectricityRechargeActivity.getCustomerMobileNumberValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("CustomerMobileNumber"));
                            ElectricityRechargeActivity.getAmountValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("Amount"));
                            // As on broadband, the screen's amount input is overwritten with the
                            // confirmed amount before the dialog appears, and keeps it if a later
                            // step fails.
                            ElectricityRechargeActivity.getAmountInput((ElectricityRechargeActivity) activity).setText(responseJObject.getString("Amount"));

                            // With a PIN required, the input is emptied, shown and given focus;
                            // otherwise it is emptied and its layout set to GONE, so no earlier
                            // PIN stays in the field.
                            if (responseJObject.getBoolean("PinRequired")) {

                                ElectricityRechargeActivity.getPinNumberInput((ElectricityRechargeActivity) activity).setText("");
                                ElectricityRechargeActivity.getPinNumberLayout((ElectricityRechargeActivity) activity).setVisibility(View.VISIBLE);

                                ElectricityRechargeActivity.getPinNumberInput((ElectricityRechargeActivity) activity).setFocusable(true);
                                ElectricityRechargeActivity.getPinNumberInput((ElectricityRechargeActivity) activity).setFocusableInTouchMode(true);
                                ElectricityRechargeActivity.getPinNumberInput((ElectricityRechargeActivity) activity).requestFocus();

                            } else {

                                ElectricityRechargeActivity.getPinNumberInput((ElectricityRechargeActivity) activity).setText("");
                                ElectricityRechargeActivity.getPinNumberLayout((ElectricityRechargeActivity) activity).setVisibility(View.GONE);

                            }

                            // When CustomerName is present it fills both the dialog value and the
                            // main screen's name input; when it is null only the dialog value is
                            // blanked and the input keeps its earlier text.
                            if (responseJObject.getString("CustomerName").equals("null")) {

                                ElectricityRechargeActivity.getCustomerNameValue((ElectricityRechargeActivity) activity).setText("");

                            } else {

                                ElectricityRechargeActivity.getCustomerNameValue((ElectricityRechargeActivity) activity).setText(responseJObject.getString("CustomerName"));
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

                                // The bill date is cleaned of backslashes exactly as in the
                                // GETBILL branch, as is the due date below.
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

                            // ExtraAmount and TotalAmount fall back to 0.00, the other absent
                            // values to empty text. Amounts are shown as received, with no
                            // rounding or sum check, so an Amount of 500 with a TotalAmount of 510
                            // is displayed unchanged.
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

                            // The three hidden values use the same null-text rule in conditional
                            // form: a ReferenceID of null becomes an empty string before it
                            // reaches the submit listener.
                            String DueAmount = responseJObject.getString("DueAmount").equals("null") ? "" : responseJObject.getString("DueAmount");
                            String ReferenceID = responseJObject.getString("ReferenceID").equals("null") ? "" : responseJObject.getString("ReferenceID");
                            String BillID = responseJObject.getString("BillID").equals("null") ? "" : responseJObject.getString("BillID");

                            try {

                                // This screen's watcher uses code 2 with the handler; a failure to
                                // attach it is ignored and the dialog still opens.
                                ElectricityRechargeActivity.getPinNumberInput((ElectricityRechargeActivity) activity).addTextChangedListener(new InputTextWatcher(2, this));

                            } catch (Exception e) {


                            }

                            builder.setView(viewInflated);
                            builder.setCancelable(false);

                            final AlertDialog alertDialog = builder.create();
                            // The dialog must exist and be shown before the listeners below, which
                            // each receive it.
                            alertDialog.show();

                            // Submit gets the hidden due amount, reference and bill id together
                            // with the dialog and code 2.
                            ElectricityRechargeActivity.getSubmitButton((ElectricityRechargeActivity) activity).setOnClickListener(new RechargeClickListener(this, DueAmount, ReferenceID, BillID, alertDialog, 2));

                            // Cancel gets code 14 and the same dialog.
                            ElectricityRechargeActivity.getCancelButton((ElectricityRechargeActivity) activity).setOnClickListener(new CancelClickListener2(this, 14, alertDialog));

                        }

                    } catch (Exception e) {

                        // Any failure from inflating the layout to attaching the listeners, such
                        // as a missing key or view id, ends here with EX001.
                        ElectricityRechargeActivity.showMessage((ElectricityRechargeActivity) activity, "ERROR", "Error Occurred EX001", true);

                    }

                } else if (statusTypeString.equals("RECHARGE")) {

                    try {

                        // Both balances are read before either setter runs, so a missing or
                        // non-numeric DMRBalance leaves both stored balances unchanged; the values
                        // are then stored in Double text form, such as 1500.0.
                        Double Balance = responseJObject.getDouble("Balance");
                        Double DMRBalance = responseJObject.getDouble("DMRBalance");

                        ((MyCloudValues) ((ElectricityRechargeActivity) activity).getApplication()).setCloudKey(String.valueOf(Balance));
                        ((MyCloudValues) ((ElectricityRechargeActivity) activity).getApplication()).setCloudSecret(String.valueOf(DMRBalance));

                    } catch (Exception e) {


                    }

                    // The reply's message appears even when the balance update failed; any list
                    // failure after this stays silent.
                    ElectricityRechargeActivity.showMessage((ElectricityRechargeActivity) activity, statusString, statusDescriptionString, false);

                    try {

                        // The recent recharges are parsed as in broadband but bound with adapter
                        // mode 6, and a failure leaves the previous list in place.
                        JSONArray RechargesArray = responseJObject.getJSONArray("RechargesList");
                        List RechargesList = new Gson().fromJson(RechargesArray.toString(), new MobileRechargeListTypeAlt().getType());
                        RechargeListAdapter RechargeAdapter = new RechargeListAdapter(((ElectricityRechargeActivity) activity), ((ElectricityRechargeActivity) activity).context, RechargesList, 6);

                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setHasFixedSize(true);
                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setItemViewCacheSize(20);
                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setLayoutManager(new LinearLayoutManager(((ElectricityRechargeActivity) activity).context));
                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setAdapter(RechargeAdapter);

                    } catch (Exception e) {


                    }

                } else if (statusTypeString.equals("COMPLIANT")) {

                    // COMPLIANT only shows the server's status and description, with false as the
                    // last argument.
                    ElectricityRechargeActivity.showMessage((ElectricityRechargeActivity) activity, statusString, statusDescriptionString, false);

                } else if (statusTypeString.equals("RECHARGELIST")) {

                    // RECHARGELIST does the same rebuild but reports a failure with the EX002
                    // message.
                    try {

                        JSONArray RechargesArray = responseJObject.getJSONArray("RechargesList");
                        List RechargesList = new Gson().fromJson(RechargesArray.toString(), new MobileRechargeListTypeAlt().getType());
                        RechargeListAdapter RechargeAdapter = new RechargeListAdapter(((ElectricityRechargeActivity) activity), ((ElectricityRechargeActivity) activity).context, RechargesList, 6);

                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setHasFixedSize(true);
                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setItemViewCacheSize(20);
                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setLayoutManager(new LinearLayoutManager(((ElectricityRechargeActivity) activity).context));
                        ElectricityRechargeActivity.getRechargesRecyclerView((ElectricityRechargeActivity) activity).setAdapter(RechargeAdapter);

                    } catch (Exception e) {

                        ElectricityRechargeActivity.showMessage((ElectricityRechargeActivity) activity, "ERROR", "Error Occurred EX002", true);

                    }

                }

            } else {

                // A Status other than SUCCESS shows the server's description under INFORMATION,
                // with true as the last argument.
                ElectricityRechargeActivity.showMessage((ElectricityRechargeActivity) activity, "INFORMATION", statusDescriptionString, true);

            }

        } catch (Exception e) {

            // Invalid JSON, a missing status key or any exception escaping a branch above, such as
            // from showMessage, lands here.
            ElectricityRechargeActivity.showMessage((ElectricityRechargeActivity) activity, "ERROR", "Error Occurred EX003", true);

        }

        // hideProgressDialog follows every handled outcome, including a StatusType no branch
        // handles, such as PLANLIST, and casts the activity once more.
        ElectricityRechargeActivity.hideProgressDialog((ElectricityRechargeActivity) activity);

    }

    /**
     * Handles a postpaid reply with the same flow as the electricity handler, but with adapter
     * mode 11 and listener codes 7, 3 and 25, and with styling through the activity's view styler
     * methods styleTextView, styleInputLayout, styleEditText and styleButton. finishLoading runs
     * at the end.
     */
    private void handleResponse4(String responseString) {
        // The status strings are declared before the try so the RECHARGE and COMPLIANT branches
        // can pass them on; their empty defaults are never shown, because every branch that reads
        // them runs after all three were assigned from the reply.
        String Status = "";
        String StatusDescription = "";
        String StatusType = "";

        try {
            // Invalid JSON or a missing status key throws here and shows EX003 from the outer
            // catch.
            JSONObject jsonObj = new JSONObject(responseString);
            Status = jsonObj.getString("Status");
            StatusDescription = jsonObj.getString("StatusDescription");
            StatusType = jsonObj.getString("StatusType");
            if (Status.equals("SUCCESS")) {

                if ((StatusType.equals("GETBILL"))) {
                    try {
                        // Same partial-update behaviour as the other GETBILL branches: fields set
                        // before a missing key keep their new values and the empty catch hides the
                        // failure.
                        PostpaidRechargeActivity.setBillId((PostpaidRechargeActivity) activity, jsonObj.getString("BillID"));
                        PostpaidRechargeActivity.setBillNumber((PostpaidRechargeActivity) activity, jsonObj.getString("BillNumber"));
                        PostpaidRechargeActivity.setBillDate((PostpaidRechargeActivity) activity, jsonObj.getString("BillDate").replace("\\", ""));
                        PostpaidRechargeActivity.setBillPeriod((PostpaidRechargeActivity) activity, jsonObj.getString("BillPeriod"));
                        PostpaidRechargeActivity.setDueDate((PostpaidRechargeActivity) activity, jsonObj.getString("DueDate").replace("\\", ""));
                        PostpaidRechargeActivity.setDueAmount((PostpaidRechargeActivity) activity, jsonObj.getString("DueAmount"));
                        PostpaidRechargeActivity.setReferenceId((PostpaidRechargeActivity) activity, jsonObj.getString("ReferenceID"));
                        PostpaidRechargeActivity.setCustomerName((PostpaidRechargeActivity) activity, jsonObj.getString("CustomerName"));
                        PostpaidRechargeActivity.getCustomerNameInput((PostpaidRechargeActivity) activity).setText(PostpaidRechargeActivity.getCustomerName((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.getAmountInput((PostpaidRechargeActivity) activity).setText(PostpaidRechargeActivity.getDueAmount((PostpaidRechargeActivity) activity));

                        // The StringBuilder produces the same six lines as the other screens'
                        // summaries, with CustomerName from the reply and the rest from the stored
                        // values.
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

                    // The hidden values start empty and are filled only after all visible fields
                    // are set; if the dialog fails midway they are discarded together with it.
                    String l2_DueAmount = "";
                    String l2_ReferenceID = "";
                    String l2_BillID = "";

                    try {
                        // levelDialog stays null until create below, and nothing before that reads
                        // it.
                        AlertDialog levelDialog = null;
                        AlertDialog.Builder builder = new AlertDialog.Builder(((PostpaidRechargeActivity) activity).context);
                        // Captions are styled first with the label font, colour and size, then the
                        // value views with the value set; each view is styled on its own, so the
                        // order can change freely.
                        View rowView = LayoutInflater.from(((PostpaidRechargeActivity) activity).context).inflate(R.layout.confirmpostpaidrecharge, null);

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

                        // The PIN layout gets hint text, hint font and hint colour, and the PIN
                        // input font, colour and size, through styler methods separate from the
                        // one for text views.
                        PostpaidRechargeActivity.setPinLayout((PostpaidRechargeActivity) activity, (TextInputLayout) rowView.findViewById(R.id.textInputLayout_ConfirmPostpaidRecharge_PinNumber));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleInputLayout(PostpaidRechargeActivity.getPinLayout((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getPinHint((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getPinHintFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getPinHintColor((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setPinEditText((PostpaidRechargeActivity) activity, (TextInputEditText) rowView.findViewById(R.id.textInputEditText_ConfirmPostpaidRecharge_PinNumber));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleEditText(PostpaidRechargeActivity.getPinEditText((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getPinFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getPinColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getPinSize((PostpaidRechargeActivity) activity));

                        // Both buttons take text, font, text colour, background colour and size
                        // from the activity; submit and cancel differ only in which getters supply
                        // those values.
                        PostpaidRechargeActivity.setSubmitButton((PostpaidRechargeActivity) activity, (MaterialButton) rowView.findViewById(R.id.materialButton_ConfirmPostpaidRecharge_Submit));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleButton(PostpaidRechargeActivity.getSubmitButton((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getSubmitText((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getSubmitFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getSubmitTextColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getSubmitBackgroundColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getSubmitTextSize((PostpaidRechargeActivity) activity));
                        PostpaidRechargeActivity.setCancelButton((PostpaidRechargeActivity) activity, (MaterialButton) rowView.findViewById(R.id.materialButton_ConfirmPostpaidRecharge_Cancel));
                        PostpaidRechargeActivity.getViewStyler((PostpaidRechargeActivity) activity).styleButton(PostpaidRechargeActivity.getCancelButton((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getCancelText((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getCancelFont((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getCancelTextColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getCancelBackgroundColor((PostpaidRechargeActivity) activity), PostpaidRechargeActivity.getCancelTextSize((PostpaidRechargeActivity) activity));

                        // map values to the fields
                        PostpaidRechargeActivity.getOperatorNameValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("OperatorName"));
                        // These values and PinRequired lack the null-text test, so a missing key
                        // stops the dialog with EX001.
                        PostpaidRechargeActivity.getMobileNumberValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("MobileNumber"));
                        PostpaidRechargeActivity.getCustomerMobileNumberValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("CustomerMobileNumber"));
                        PostpaidRechargeActivity.getAmountValue((PostpaidRechargeActivity) activity).setText(jsonObj.getString("Amount"));
                        PostpaidRechargeActivity.getAmountInput((PostpaidRechargeActivity) activity).setText(jsonObj.getString("Amount"));

                        // getBoolean returns a primitive, so the boxed Boolean is never null and
                        // unboxing it in the test cannot throw.
                        Boolean l2_PinRequired = jsonObj.getBoolean("PinRequired");
                        if (l2_PinRequired) {
                            PostpaidRechargeActivity.getPinEditText((PostpaidRechargeActivity) activity).setText("");
                            PostpaidRechargeActivity.getPinLayout((PostpaidRechargeActivity) activity).setVisibility(View.VISIBLE);
                            PostpaidRechargeActivity.getPinEditText((PostpaidRechargeActivity) activity).setFocusable(true);
                            PostpaidRechargeActivity.getPinEditText((PostpaidRechargeActivity) activity).setFocusableInTouchMode(true);
                            PostpaidRechargeActivity.getPinEditText((PostpaidRechargeActivity) activity).requestFocus();
                        } else {
                            PostpaidRechargeActivity.getPinEditText((PostpaidRechargeActivity) activity).setText("");
                            PostpaidRechargeActivity.getPinLayout((PostpaidRechargeActivity) activity).setVisibility(View.GONE);
                        }

                        // A present CustomerName also refills the main screen's name input, as on
                        // the electricity screen; a null one only blanks the dialog value.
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

                        // Extra and total amount fall back to 0.00, the other absent values to
                        // empty text, as on the other two screens.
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

                        // DueAmount, ReferenceID and BillID are collected only for the submit
                        // listener and never shown.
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

                        // These copies are the exact strings the submit listener receives; for an
                        // absent BillID that is an empty string.
                        String finalL2_DueAmount = l2_DueAmount;
                        String finalL2_ReferenceID = l2_ReferenceID;
                        String finalL2_BillID = l2_BillID;
                        try {
                            // Code 7 marks this screen's watcher; DashboardResponseHandler.this is
                            // the same object the other handlers pass as this.
                            PostpaidRechargeActivity.getPinEditText((PostpaidRechargeActivity) activity).addTextChangedListener(new InputTextWatcher(7, DashboardResponseHandler.this));
                        } catch (Exception e) {

                        }

                        builder.setView(rowView);
                        // As in the other two confirmation paths, the dialog is made
                        // non-cancelable, created and shown, and only then given its button
                        // listeners.
                        builder.setCancelable(false);
                        levelDialog = builder.create();
                        levelDialog.show();

                        // Submit uses code 3 for the postpaid screen and receives the dialog and
                        // the three hidden values.
                        PostpaidRechargeActivity.getSubmitButton((PostpaidRechargeActivity) activity).setOnClickListener(new RechargeClickListener(DashboardResponseHandler.this, finalL2_DueAmount, finalL2_ReferenceID, finalL2_BillID, levelDialog, 3));

                        // Cancel uses code 25 and the same dialog.
                        PostpaidRechargeActivity.getCancelButton((PostpaidRechargeActivity) activity).setOnClickListener(new CancelClickListener2(
                                DashboardResponseHandler.this, 25, levelDialog));
                    } catch (Exception e) {

                        // Error Occurs. Try Again Later.
                        PostpaidRechargeActivity.showMessage((PostpaidRechargeActivity) activity, "ERROR", "Error Occurred EX001", true);
                    }
                } else  if ((StatusType.equals("RECHARGE"))) {
                    // Both balances are read before either is stored, so a missing DMRBalance
                    // leaves both old balances in MyCloudValues.
                    try {
                        Double PostpaidRechargeLimitAmount = jsonObj.getDouble("Balance");
                        Double DMRLimitAmount = jsonObj.getDouble("DMRBalance");
                        MyCloudValues global = ((MyCloudValues) ((PostpaidRechargeActivity) activity).getApplication());
                        global.setCloudKey(String.valueOf(PostpaidRechargeLimitAmount));
                        global.setCloudSecret(String.valueOf(DMRLimitAmount));
                    }
                    catch (Exception exception) {

                    }

                    // Status and StatusDescription here are the values read at the top, so the
                    // message matches the reply, and it appears even when the balance update
                    // failed.
                    PostpaidRechargeActivity.showMessage((PostpaidRechargeActivity) activity, Status, StatusDescription, false);

                    try {
                        // The list is parsed with the element type from MobileRechargeListTypeAlt
                        // as on the other screens and bound with adapter mode 11; a failure here
                        // leaves the previous list in place without a message.
                        JSONArray jArray = jsonObj.getJSONArray("RechargesList");
                        Type listType = new MobileRechargeListTypeAlt().getType();
                        Gson gson = new Gson();
                        List rechargeListData = (List) gson.fromJson(jArray.toString(), listType);
                        RechargeListAdapter rechargeListAdapter = new RechargeListAdapter((PostpaidRechargeActivity) activity, ((PostpaidRechargeActivity) activity).context, rechargeListData, 11);
                        PostpaidRechargeActivity.getRechargeListView((PostpaidRechargeActivity) activity).setHasFixedSize(true);
                        PostpaidRechargeActivity.getRechargeListView((PostpaidRechargeActivity) activity).setItemViewCacheSize(20);
                        PostpaidRechargeActivity.getRechargeListView((PostpaidRechargeActivity) activity).setLayoutManager(new LinearLayoutManager(((PostpaidRechargeActivity) activity).context));
                        PostpaidRechargeActivity.getRechargeListView((PostpaidRechargeActivity) activity).setAdapter(rechargeListAdapter);
                    } catch (Exception e) {

                    }

                } else  if ((StatusType.equals("RECHARGELIST"))) {
                    // The same rebuild for RECHARGELIST, but a failure raises the EX002 message.
                    try {
                        JSONArray jArray = jsonObj.getJSONArray("RechargesList");
                        Type listType = new MobileRechargeListTypeAlt().getType();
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
                    // COMPLIANT only shows the reply's status and description.
                    PostpaidRechargeActivity.showMessage((PostpaidRechargeActivity) activity, Status, StatusDescription, false);
                }
            } else  {
                // A Status other than SUCCESS shows the server's description under INFORMATION.
                PostpaidRechargeActivity.showMessage((PostpaidRechargeActivity) activity, "INFORMATION", StatusDescription, true);
            }
        } catch (Exception e) {
            // Error Occurs. Try Again Later.
            PostpaidRechargeActivity.showMessage((PostpaidRechargeActivity) activity, "ERROR", "Error Occurred EX003", true);
        }
        // finishLoading follows every handled outcome and casts the activity again, so a wrong
        // activity class fails here even when no branch touched the activity.
        PostpaidRechargeActivity.finishLoading((PostpaidRechargeActivity) activity);
    }
}
