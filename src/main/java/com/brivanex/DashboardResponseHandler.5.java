package com.brivanex;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import network.ResponseListener;
import ui.ListHost;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Dispatches a server response by kind; the default kind handles the login response,
 * stores the user, list and menu data and shows the update or OTP dialogs.
 */
public final class DashboardResponseHandler implements ResponseListener {
    public final int kind;
    /**
     * For login kinds this must be a LoginActivity, because the login path casts it.
     */
    public final ListHost activity;
    /**
     * Stored in the user record as its third field, not taken from the response.
     */
    public final String bodyText;
    public final String extra;
    public final Object payload;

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
                        base.userDb.deleteAll();
                    } catch (Exception e) {
                    }
                    base.userDb.addUser(record);

                    JSONArray operatorsArray = xmlResp.getJSONArray("OperatorsList");
                    // Each table is cleared only when the response has at least one entry for it.
                    // An empty list keeps the rows from the previous login. A bad entry part way
                    // through a loop leaves that table partly filled, and any tables filled
                    // earlier stay replaced.
                    if (operatorsArray.length() > 0) {
                        base.operatorDb.deleteAll();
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
                        base.operatorDb.addOperator(operator);
                        Glide.with(base.context).load(mImageURL).z();
                    }

                    JSONArray circlesArray = xmlResp.getJSONArray("CirclesList");
                    if (circlesArray.length() > 0) {
                        base.circleDb.deleteAll();
                    }
                    for (int i = 0; i < circlesArray.length(); i++) {
                        JSONObject mObj = circlesArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        // CodeLabelPair takes the name first and the id second, unlike the other
                        // records.
                        CodeLabelPair codeLabelPair = new CodeLabelPair(mName, mId);
                        base.circleDb.addCircle(codeLabelPair);
                    }

                    JSONArray paymentArray = xmlResp.getJSONArray("PaymentUserList");
                    if (paymentArray.length() > 0) {
                        base.paymentUserDb.deleteAll();
                    }
                    for (int i = 0; i < paymentArray.length(); i++) {
                        JSONObject mObj = paymentArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mUserID = mObj.getString("UserID");
                        String mUserName = mObj.getString("UserName");
                        String mUserType = mObj.getString("UserType");
                        PaymentUserList pt = new PaymentUserList(mId, mName, mUserID, mUserName, mUserType);
                        base.paymentUserDb.addPaymentUser(pt);
                    }

                    JSONArray paymentRequestArray = xmlResp.getJSONArray("PaymentRequestUserList");
                    if (paymentRequestArray.length() > 0) {
                        base.paymentRequestUserDb.deleteAll();
                    }
                    for (int i = 0; i < paymentRequestArray.length(); i++) {
                        JSONObject mObj = paymentRequestArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mUserID = mObj.getString("UserID");
                        String mUserName = mObj.getString("UserName");
                        String mUserType = mObj.getString("UserType");
                        PaymentUser pt = new PaymentUser(mId, mName, mUserID, mUserName, mUserType);
                        base.paymentRequestUserDb.addPaymentRequestUser(pt);
                    }

                    JSONArray imageGalleryArray = xmlResp.getJSONArray("ImageGalleryList");
                    if (imageGalleryArray.length() > 0) {
                        base.imageGalleryDb.deleteAll();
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
                        base.imageGalleryDb.addGalleryImage(reports);
                        Glide.with(base.context).load(mImageURL).z();
                    }

                    JSONArray menuArray = xmlResp.getJSONArray("MenuList");
                    if (menuArray.length() > 0) {
                        base.menuDb.deleteAll();
                    }
                    for (int i = 0; i < menuArray.length(); i++) {
                        JSONObject mObj = menuArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mTitle = mObj.getString("Title");
                        String mImageURL = mObj.getString("ImageURL");
                        MenuItem2 menu = new MenuItem2(mId, mName, mTitle, mImageURL);
                        base.menuDb.addMenu(menu);
                        Glide.with(base.context).load(mImageURL).z();
                    }

                    JSONArray regionsArray = xmlResp.getJSONArray("RegionsList");
                    if (regionsArray.length() > 0) {
                        base.regionDb.deleteAll();
                    }
                    for (int i = 0; i < regionsArray.length(); i++) {
                        JSONObject mObj = regionsArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mCode = mObj.getString("Code");
                        String mZones = mObj.getString("Zones");
                        RegionItem regionItem = new RegionItem(mId, mName, mCode, mZones);
                        base.regionDb.addRegion(regionItem);
                    }

                    JSONArray productsArray = xmlResp.getJSONArray("ProductsList");
                    if (productsArray.length() > 0) {
                        base.productDb.deleteAll();
                    }
                    for (int i = 0; i < productsArray.length(); i++) {
                        JSONObject mObj = productsArray.getJSONObject(i);
                        int mId = mObj.getInt("ID");
                        String mName = mObj.getString("Name");
                        String mCategory = mObj.getString("Category");
                        String mPrice = mObj.getString("Price");
                        String mImageURL = mObj.getString("ImageURL");
                        CatalogItem paymentreceipts = new CatalogItem(mId, mName, mCategory, mPrice, mImageURL);
                        base.productDb.addProduct(paymentreceipts);
                    }

                    // The password field is cleared only after every table has been written, so a
                    // parse failure keeps it for a retry.
                    base.passwordEditText.setText("");

                    // Set before the dashboard starts, so the check at the end leaves the loading
                    // state on while this screen is left.
                    base.loginCompleted = true;
                    base.startActivity(new Intent(base.context, DashboardActivity.class));
                }
            } else if (statusStr.equals("VERSIONUPDATE")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(base.context);
                builder.setTitle("New Update");
                builder.setMessage(statusDescStr);
                // Not cancelable, so the dialog can only be closed through its OK button.
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new UrlDialogClickListener(0, this));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else if (statusStr.equals("LOGINOTP")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(base.context);
                LayoutInflater inflater = LayoutInflater.from(base.context);
                // The inflated view has no parent until builder.setView attaches it to the dialog.
                View view = inflater.inflate(R.layout.loginotp, null);
                TextView textViewDialogTitle = view.findViewById(R.id.textView_LoginOTP_Title);
                base.textStyler.applyTextStyle(textViewDialogTitle, base.otpTitleText, base.otpTitleFont, base.otpTitleColor, base.otpTitleSize);
                TextView textViewDialogMessage = view.findViewById(R.id.textView_LoginOTP_Message);
                textViewDialogMessage.setText(statusDescStr);
                base.textStyler.applyTextStyle(textViewDialogMessage, "", base.otpMessageFont, base.otpMessageColor, base.otpMessageSize);
                // These views are kept on the activity so the listeners, which only get this
                // handler, can reach the OTP input and buttons after the dialog is shown.
                base.otpNumberLayout = view.findViewById(R.id.textInputLayout_LoginOTP_OTPNumber);
                base.textStyler.applyInputStyle(base.otpNumberLayout, base.otpLayoutHintText, base.otpLayoutFont, base.otpLayoutColor);
                base.otpNumberEditText = view.findViewById(R.id.textInputEditText_LoginOTP_OTPNumber);
                base.textStyler.applyPinStyle(base.otpNumberEditText, base.otpInputFont, base.otpInputColor, base.otpInputSize);
                base.resendTextView = view.findViewById(R.id.textView_LoginOTP_Resend);
                base.textStyler.applyLinkStyle(base.resendTextView, base.resendFont, base.resendColor, base.resendSize);
                base.submitButton = view.findViewById(R.id.materialButton_LoginOTP_Submit);
                base.textStyler.applyButtonStyle(base.submitButton, base.submitButtonText, base.submitButtonFont, base.submitButtonTextColor, base.submitButtonBackgroundColor, base.submitButtonTextSize);
                base.cancelButton = view.findViewById(R.id.materialButton_LoginOTP_Cancel);
                base.textStyler.applyButtonStyle(base.cancelButton, base.cancelButtonText, base.cancelButtonFont, base.cancelButtonTextColor, base.cancelButtonBackgroundColor, base.cancelButtonTextSize);
                builder.setView(view);
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                // Listeners are attached after show. The views come from the inflated layout, so
                // they already exist before the dialog is displayed.
                base.submitButton.setOnClickListener(new ClickActionListener(5, this));
                // The last argument picks the action: 0 is used for the cancel button and 1 for
                // the resend link. Both listeners get the dialog so they can act on it.
                base.cancelButton.setOnClickListener(new LoginDialogClickListener(this, alertDialog, 0));
                base.resendTextView.setOnClickListener(new LoginDialogClickListener(this, alertDialog, 1));
            } else {
                // Any other status shows the server's description as-is.
                Toast.makeText(base.context, statusDescStr, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // A missing key or a wrong type anywhere in the response ends up here. Rows already
            // written stay.
            Toast.makeText(base.context, "Login Error", Toast.LENGTH_LONG).show();
        }
        // Loading is cleared on every path except a completed login, including errors and the
        // update and OTP dialogs.
        if (!base.loginCompleted)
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
