/*
 * Parses a money-transfer server reply and updates the MoneyTransferActivity according to its
 * StatusType. A SUCCESS reply either builds a PIN confirmation dialog, fills in the beneficiary
 * name, stores new balances and shows recent recharges, refreshes the recharge list, or shows a
 * complaint message. Any other Status shows its description as an error. The dialog's views are
 * kept on the activity, and this handler is passed to the dialog's button listeners and PIN
 * watcher. The loading state and progress dialog are cleared after the reply is handled.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Volley calls onResponse with the response body as a string.
 */
public final class MoneyTransferResponseHandler implements Response.Listener<String> {
    /**
     * The request values are not read in onResponse; they are kept so that the listeners given
     * this handler can reach them.
     */
    public final MoneyTransferActivity activity; public final String mobileNumber, recipientName, accountNumber, ifscCode, amount; public final AlertDialog progressDialog;
    public MoneyTransferResponseHandler(MoneyTransferActivity activity, String mobileNumber, String recipientName, String accountNumber, String ifscCode, String amount, AlertDialog progressDialog){
        this.activity=activity; this.mobileNumber=mobileNumber; this.recipientName=recipientName; this.accountNumber=accountNumber; this.ifscCode=ifscCode; this.amount=amount;
        this.progressDialog=progressDialog;
    }

    @Override
    public final void onResponse(String response) {
        try{
            // All three keys are required. If the body is not JSON or a key is missing, getString
            // throws JSONException, which reaches the outer catch and shows EX003.
            JSONObject resObj=new JSONObject(response);
            String status=resObj.getString("Status");
            String statusDescription=resObj.getString("StatusDescription");
            String statusType=resObj.getString("StatusType");
            // Status and StatusType are compared case-sensitively, so a reply of "success" is
            // handled as a failure.
            if(status.equals("SUCCESS")){
                if(statusType.equals("CONFIRM")){
                    try {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.activity.context);
                        // A fresh layout is inflated for every CONFIRM reply, so each dialog gets
                        // its own views, and the activity fields below are overwritten to point at
                        // the newest ones.
                        View v = null; LayoutInflater inflater; inflater = LayoutInflater.from(this.activity.context); v = inflater.inflate(R.layout.confirmmoneytransfer, null);
                        TextView lblMobileNumber=(TextView)v.findViewById(R.id.textView_ConfirmMoneyTransfer_MobileNumber);
                        this.activity.viewStyler.styleTextView(lblMobileNumber, "", this.activity.labelFont, this.activity.labelTextColor, this.activity.labelTextSize);
                        TextView lblAccountNumber=(TextView)v.findViewById(R.id.textView_ConfirmMoneyTransfer_AccountNumber);
                        this.activity.viewStyler.styleTextView(lblAccountNumber, "", this.activity.labelFont, this.activity.labelTextColor, this.activity.labelTextSize);
                        TextView lblBankName=(TextView)v.findViewById(R.id.textView_ConfirmMoneyTransfer_BankName);
                        this.activity.viewStyler.styleTextView(lblBankName, "", this.activity.labelFont, this.activity.labelTextColor, this.activity.labelTextSize);
                        TextView lblIFSC=(TextView)v.findViewById(R.id.textView_ConfirmMoneyTransfer_IFSC);
                        this.activity.viewStyler.styleTextView(lblIFSC, "", this.activity.labelFont, this.activity.labelTextColor, this.activity.labelTextSize);
                        TextView lblName=(TextView)v.findViewById(R.id.textView_ConfirmMoneyTransfer_Name);
                        this.activity.viewStyler.styleTextView(lblName, "", this.activity.labelFont, this.activity.labelTextColor, this.activity.labelTextSize);
                        TextView lblAmount=(TextView)v.findViewById(R.id.textView_ConfirmMoneyTransfer_Amount);
                        this.activity.viewStyler.styleTextView(lblAmount, "", this.activity.labelFont, this.activity.labelTextColor, this.activity.labelTextSize);
                        // Value views are stored on the activity, unlike the labels, because they
                        // are filled from the reply below and stay reachable after this method
                        // returns. They use the value font, colour and size rather than the label
                        // ones.
                        this.activity.mobileNumberValueView=(TextView)v.findViewById(R.id.textView_ConfirmMoneyTransfer_MobileNumberV);
                        this.activity.viewStyler.styleTextView(this.activity.mobileNumberValueView, "", this.activity.valueFont, this.activity.valueTextColor, this.activity.valueTextSize);
                        this.activity.accountNumberValueView=(TextView)v.findViewById(R.id.textView_ConfirmMoneyTransfer_AccountNumberV);
                        this.activity.viewStyler.styleTextView(this.activity.accountNumberValueView, "", this.activity.valueFont, this.activity.valueTextColor, this.activity.valueTextSize);
                        this.activity.bankNameValueView=(TextView)v.findViewById(R.id.textView_ConfirmMoneyTransfer_BankNameV);
                        this.activity.viewStyler.styleTextView(this.activity.bankNameValueView, "", this.activity.valueFont, this.activity.valueTextColor, this.activity.valueTextSize);
                        this.activity.ifscValueView=(TextView)v.findViewById(R.id.textView_ConfirmMoneyTransfer_IFSCV);
                        this.activity.viewStyler.styleTextView(this.activity.ifscValueView, "", this.activity.valueFont, this.activity.valueTextColor, this.activity.valueTextSize);
                        this.activity.nameValueView=(TextView)v.findViewById(R.id.textView_ConfirmMoneyTransfer_NameV);
                        this.activity.viewStyler.styleTextView(this.activity.nameValueView, "", this.activity.valueFont, this.activity.valueTextColor, this.activity.valueTextSize);
                        this.activity.amountValueView=(TextView)v.findViewById(R.id.textView_ConfirmMoneyTransfer_AmountV);
                        this.activity.viewStyler.styleTextView(this.activity.amountValueView, "", this.activity.valueFont, this.activity.valueTextColor, this.activity.valueTextSize);
                        this.activity.pinInputLayout=(TextInputLayout)v.findViewById(R.id.textInputLayout_ConfirmMoneyTransfer_PinNumber);
                        this.activity.viewStyler.styleInputLayout(this.activity.pinInputLayout, this.activity.inputBoxColor, this.activity.labelTextColor, this.activity.labelTextStyle);
                        this.activity.pinEditText=(TextInputEditText)v.findViewById(R.id.textInputEditText_ConfirmMoneyTransfer_PinNumber);
                        this.activity.viewStyler.styleEditText(this.activity.pinEditText, this.activity.editTextFont, this.activity.inputTextColor, this.activity.inputTextSize);
                        this.activity.submitButton=(MaterialButton)v.findViewById(R.id.materialButton_ConfirmMoneyTransfer_Submit);
                        this.activity.viewStyler.styleButton(this.activity.submitButton, this.activity.submitButtonFont, this.activity.submitButtonTextStyle, this.activity.submitButtonTextColor, this.activity.submitButtonBackgroundColor, this.activity.submitButtonTextSize);
                        this.activity.cancelButton=(MaterialButton)v.findViewById(R.id.materialButton_ConfirmMoneyTransfer_Cancel);
                        this.activity.viewStyler.styleButton(this.activity.cancelButton, this.activity.cancelButtonFont, this.activity.cancelButtonTextStyle, this.activity.cancelButtonTextColor, this.activity.cancelButtonBackgroundColor, this.activity.cancelButtonTextSize);
                        // Each of these keys must be present. A missing one throws before the
                        // dialog is shown and reports EX001 through the inner catch instead of
                        // EX003.
                        this.activity.accountNumberValueView.setText(resObj.getString("MobileNumber"));
                        this.activity.mobileNumberValueView.setText(resObj.getString("CustomerMobileNumber"));
                        this.activity.bankNameValueView.setText(resObj.getString("BankName"));
                        this.activity.ifscValueView.setText(resObj.getString("IFSC"));
                        this.activity.nameValueView.setText(resObj.getString("BeneficiaryName"));
                        this.activity.amountValueView.setText(resObj.getString("Amount"));
                        // APIBID and BankID are not displayed; they are kept on the activity where
                        // later code can read them.
                        this.activity.apiBid=resObj.getString("APIBID");
                        this.activity.bankId=resObj.getString("BankID");
                        // A missing or non-boolean PinRequired also ends in EX001. In both
                        // branches the PIN text is emptied; only a required PIN is shown and
                        // focused, otherwise the field is removed from the layout with GONE.
                        Boolean pinRequired=resObj.getBoolean("PinRequired");
                        if(pinRequired){
                            this.activity.pinEditText.setText("");
                            this.activity.pinInputLayout.setVisibility(View.VISIBLE);
                            this.activity.pinEditText.setFocusable(true); this.activity.pinEditText.setFocusableInTouchMode(true); this.activity.pinEditText.requestFocus();
                        }
                        else {
                            this.activity.pinEditText.setText("");
                            this.activity.pinInputLayout.setVisibility(View.GONE);
                        }
                        try{
                            // If attaching the watcher fails, the error is ignored so the dialog
                            // still opens.
                            this.activity.pinEditText.addTextChangedListener(new InputTextWatcher(5, this));
                        }
                        catch(Exception exe){}
                        dialogBuilder.setView(v);
                        // Back-key presses and outside touches do not close this dialog, which
                        // leaves its two buttons as the way out.
                        dialogBuilder.setCancelable(false);
                        AlertDialog alert=dialogBuilder.create();
                        alert.show();
                        // The listeners are attached after show() and receive the created dialog:
                        // code 0 goes to submit and 1 to cancel.
                        this.activity.submitButton.setOnClickListener(new MoneyTransferDialogClickListener(this,alert,0));
                        this.activity.cancelButton.setOnClickListener(new MoneyTransferDialogClickListener(this,alert,1));
                    }
                    catch(Exception exe){
                        MoneyTransferActivity.showMessage(this.activity, "ERROR","Error Occurred EX001",true);
                    }
                }
                else if(statusType.equals("GETBENEFICIARYNAME")){
                    // Shows the beneficiary name returned by the server and moves focus to the
                    // amount field. A missing BeneficiaryName key reaches the outer catch (EX003).
                    this.activity.beneficiaryNameInput.setText(resObj.getString("BeneficiaryName")); this.activity.amountInput.setFocusable(true); this.activity.amountInput.setFocusableInTouchMode(true); this.activity.amountInput.requestFocus();
                }
                else if(statusType.equals("RECHARGE")) {
                    try{
                        // Both balances are read before either is stored, so a missing or
                        // non-numeric value leaves both stored values unchanged and is ignored
                        // silently. Values are stored as text on the application object; for
                        // example, 1250.5 becomes "1250.5".
                        Double balance=resObj.getDouble("Balance");
                        Double DMRBalance=resObj.getDouble("DMRBalance");
                        MyCloudValues myCloudValues=((MyCloudValues) this.activity.getApplication());
                        myCloudValues.cloudKey=String.valueOf(balance);
                        myCloudValues.cloudSecret=String.valueOf(DMRBalance);
                    }
                    catch(Exception exe){
                    }
                    // The message is shown with the error flag false before the list is rebuilt,
                    // so a list failure below is not reported.
                    MoneyTransferActivity.showMessage(this.activity, "RECHARGE RESPONSE", statusDescription, false);

                    try {
                        // This builds the list the same way as RECHARGELIST, but a failure here is
                        // swallowed rather than shown as EX002.
                        JSONArray array = resObj.getJSONArray("RechargesList");
                        Gson son = new Gson();
                        Type type = new RechargeReportItemListType().getType();
                        // Gson converts the JSON array into a raw List using the type from
                        // RechargeReportItemListType; an empty array gives an empty list.
                        final List rechargeReportItems = (List) son.fromJson(array.toString(), type);
                        RechargeListAdapter adapter = new RechargeListAdapter(this.activity, this.activity.context, rechargeReportItems, 8);
                        this.activity.rechargesRecyclerView.setHasFixedSize(true);
                        // A new adapter and LinearLayoutManager replace the previous ones on every
                        // reply. Up to 20 off-screen item views are cached.
                        this.activity.rechargesRecyclerView.setItemViewCacheSize(20);
                        this.activity.rechargesRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity.context));
                        this.activity.rechargesRecyclerView.setAdapter(adapter);
                    }
                    catch(Exception exe){
                    }

                }
                else if(statusType.equals("RECHARGELIST")){
                    try {
                        JSONArray array=resObj.getJSONArray("RechargesList");
                        Gson son=new Gson();
                        Type type=new RechargeReportItemListType().getType();
                        final List rechargeReportItems=(List) son.fromJson(array.toString(),type);
                        RechargeListAdapter adapter=new RechargeListAdapter(this.activity, this.activity.context,rechargeReportItems,8);
                        this.activity.rechargesRecyclerView.setHasFixedSize(true);
                        this.activity.rechargesRecyclerView.setItemViewCacheSize(20);
                        this.activity.rechargesRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity.context)); this.activity.rechargesRecyclerView.setAdapter(adapter);
                    }
                    catch(Exception exe){
                        // A missing RechargesList or a Gson failure in this branch reports EX002.
                        MoneyTransferActivity.showMessage(this.activity, "ERROR","Error Occurred EX002",true);
                    }
                }
                else if(statusType.equals("COMPLIANT")){
                    MoneyTransferActivity.showMessage(this.activity, "COMPLIANT RESPONSE", statusDescription, false);
                }
            }
            else{
                // Any Status other than exactly SUCCESS shows the server description under the
                // recharge title with the error flag set, whatever StatusType says.
                MoneyTransferActivity.showMessage(this.activity, "RECHARGE RESPONSE", statusDescription, true);
            }
        }
        catch(Exception exe){
            // Catches failures from the top-level keys and from branches without their own catch,
            // and appends EX003 to the exception message.
            MoneyTransferActivity.showMessage(this.activity, "ERROR",exe.getMessage().toString()+"Error Occurred EX003",true);
        }
        // Runs after the try/catch, so loading is switched off after both successful and caught
        // failures. The progress dialog is skipped when null, and errors while dismissing it are
        // ignored.
        this.activity.setLoading(false);
        try{
            if(this.progressDialog!=null)
                this.progressDialog.dismiss();
        }
        catch(Exception exe){}
    }
}
