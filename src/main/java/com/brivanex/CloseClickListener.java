/*
 * Routes a click to one of several screen actions, chosen by the integer action given at
 * construction, with target holding the object that action works on. The cases either dismiss a
 * dialog, open the user picker from a report screen for non-retailer users, open a WhatsApp chat
 * link, send the forgot-password request, or start the OTP login. Each case casts target to its
 * own expected type, so the action and target passed to the constructor must match. Every case
 * ends in return, so no case falls through into the next.
 */
package com.brivanex;

import util.ViewUtils;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

public final class CloseClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 10 each have their own case, and any other value,
     * such as 11 or -1, falls to the default transaction-report case.
     */
    public final int action;
    /**
     * Object the chosen case acts on. It is cast to the type that case expects, so a target that
     * does not fit the action throws ClassCastException when clicked.
     */
    public final Object target;

    public CloseClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((BroadbandRechargeActivity) ((DashboardResponseHandler) this.target).activity).planDialog.dismiss();
                return;
            case 1:
                CompliantReportActivity compliantReportActivity = (CompliantReportActivity) this.target;
                // Retailers get no action. Any other userType, including one that differs only in
                // letter case, opens ToUserListActivity. userType must be non-null because equals
                // is called on it.
                if (!compliantReportActivity.userType.equals("Retailer")) {
                    Intent intent = new Intent(compliantReportActivity.context, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");
                    // Launching goes through the report screen's own toUserLauncher, so whatever
                    // result handling that screen registered with it applies to the picker.
                    compliantReportActivity.toUserLauncher.launch(intent);
                    return;
                }
                return;
            case 2:
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    ContactActivity contactActivity = (ContactActivity) this.target;
                    // Builds the send URL from the activity's whatsappText, with the text
                    // parameter left empty.
                    intent2.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + contactActivity.whatsappText + "&text="));
                    contactActivity.startActivity(intent2);
                    return;
                } catch (Exception e) {
                    Toast.makeText(((ContactActivity) this.target).self, "Whatsapp not installed on your device", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                DayReportActivity dayReportActivity = (DayReportActivity) this.target;
                if (!dayReportActivity.userType.equals("Retailer")) {
                    Intent intent3 = new Intent(dayReportActivity.context, ToUserListActivity.class);
                    intent3.putExtra("response", "TOUSERLIST");
                    dayReportActivity.toUserLauncher.launch(intent3);
                    return;
                }
                return;
            case 4:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                // The username text and the device's ANDROID_ID setting are both read before
                // validation, and both are sent with the request.
                String username = ViewUtils.textOf(forgotPasswordActivity.usernameEditText);
                String androidId = Settings.Secure.getString(forgotPasswordActivity.getContentResolver(), "android_id");
                // Only a username of exactly 10 characters passes. For example, an empty field, 9
                // characters or 11 characters all set the field error and send nothing.
                if (username.isEmpty() || username.length() != 10) {
                    forgotPasswordActivity.usernameEditText.setError("Username Required");
                    return;
                }
                String requestUrl = forgotPasswordActivity.endpointUrl;
                // Loading is shown before the request is built and queued, so it is visible for
                // the whole network call.
                forgotPasswordActivity.showLoading(true);
                // A separate ForgotPasswordCallback is built for the success slot and for the
                // error slot, and FORGOTLOGIN and 4 are passed alongside username and androidId.
                StringRequest form_request = new FormRequest(forgotPasswordActivity, requestUrl, new ForgotPasswordCallback(forgotPasswordActivity), new ForgotPasswordCallback(forgotPasswordActivity), username, androidId, "FORGOTLOGIN", 4);
                // The retry policy is replaced before the request is queued with add(...), so this
                // call must stay ahead of that one.
                form_request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // The request is queued on the queue MyCloudValues returns for this activity. The
                // policy set above waits up to 30000 ms (30 seconds) per attempt, with Volley's
                // default retry count and backoff multiplier.
                MyCloudValues.requestQueue(forgotPasswordActivity).add(form_request);
                return;
            case 5:
                DashboardResponseHandler dashboardResponseHandler = (DashboardResponseHandler) this.target;
                AppCompatActivity baseActivity = dashboardResponseHandler.activity;
                // An empty OTP stops here. Any non-empty text, whatever its length, goes on to
                // performLogin.
                if (((LoginActivity) baseActivity).otpNumberEditText.getText().toString().length() == 0) {
                    ((LoginActivity) dashboardResponseHandler.activity).otpNumberEditText.setError("OTP Required");
                    return;
                } else {
                    // Hands the handler's extra, bodyText and payload, the typed OTP and the login
                    // screen's endpointUrl to LoginActivity.performLogin. payload must be a String
                    // or the cast fails.
                    LoginActivity.performLogin((LoginActivity) dashboardResponseHandler.activity, dashboardResponseHandler.extra, dashboardResponseHandler.bodyText, (String) dashboardResponseHandler.payload, ((LoginActivity) baseActivity).otpNumberEditText.getText().toString(), ((LoginActivity) dashboardResponseHandler.activity).endpointUrl);
                    return;
                }
            case 6:
                MoneyTransferClickListener moneyTransferClickListener = (MoneyTransferClickListener) this.target;
                // Closes the bank dialog on the activity held by the money-transfer listener.
                moneyTransferClickListener.activity.bankDialog.dismiss();
                return;
            case 7:
                PaymentReportActivity paymentReportActivity = (PaymentReportActivity) this.target;
                if (!paymentReportActivity.userType.equals("Retailer")) {
                    Intent intent4 = new Intent(paymentReportActivity.context, ToUserListActivity.class);
                    intent4.putExtra("response", "TOUSERLIST");
                    paymentReportActivity.toUserLauncher.launch(intent4);
                    return;
                }
                return;
            case 8:
                PaymentRequestReportActivity paymentRequestReportActivity = (PaymentRequestReportActivity) this.target;
                if (!paymentRequestReportActivity.userType.equals("Retailer")) {
                    Intent intent5 = new Intent(paymentRequestReportActivity.context, ToUserListActivity.class);
                    intent5.putExtra("response", "TOUSERLIST");
                    paymentRequestReportActivity.toUserLauncher.launch(intent5);
                    return;
                }
                return;
            case 9:
                RechargeReportActivity rechargeReportActivity = (RechargeReportActivity) this.target;
                if (!rechargeReportActivity.userType.equals("Retailer")) {
                    Intent intent6 = new Intent(rechargeReportActivity.context, ToUserListActivity.class);
                    intent6.putExtra("response", "TOUSERLIST");
                    rechargeReportActivity.toUserLauncher.launch(intent6);
                    return;
                }
                return;
            case 10:
                SalesOrderReportActivity salesOrderReportActivity = (SalesOrderReportActivity) this.target;
                if (!salesOrderReportActivity.userType.equals("Retailer")) {
                    Intent intent7 = new Intent(salesOrderReportActivity.context, ToUserListActivity.class);
                    intent7.putExtra("response", "TOUSERLIST");
                    salesOrderReportActivity.toUserLauncher.launch(intent7);
                    return;
                }
                return;
            // Any action above 10 or below 0 lands here and treats target as the transaction
            // report screen.
            default:
                TransactionReportActivity transactionReportActivity = (TransactionReportActivity) this.target;
                if (!transactionReportActivity.userType.equals("Retailer")) {
                    Intent intent8 = new Intent(transactionReportActivity.context, ToUserListActivity.class);
                    intent8.putExtra("response", "TOUSERLIST");
                    transactionReportActivity.toUserLauncher.launch(intent8);
                    return;
                }
                return;
        }
    }
}
