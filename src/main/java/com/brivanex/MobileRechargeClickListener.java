/*
 * Handles clicks on a MobileRechargeActivity form, with kind picking the action. Kind 2 validates
 * the form and sends a CONFIRM recharge. Kind 1 resolves the operator and circle codes and then
 * loads plans. Kind 0 opens the contact picker once contacts permission is held, and any other
 * value clears the form and sends a refresh. For kind 1, each click issues at most one request,
 * for whichever of operatorCode and circleCode is still empty, and it loads plans only when both
 * are set. Kind 2 and the reset both empty those codes, so the next plan lookup starts again from
 * the operator check.
 */
package com.brivanex;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import util.ViewUtils;

public final class MobileRechargeClickListener implements View.OnClickListener {
    public final int kind;
    public final MobileRechargeActivity activity;

    public MobileRechargeClickListener(MobileRechargeActivity mobileRechargeActivity, int n) {
        this.kind = n;
        this.activity = mobileRechargeActivity;
    }

    @Override
    public final void onClick(View view) {
        // Collects failures so every invalid field shows its error on one click, instead of
        // stopping at the first.
        int invalid = 0;
        switch (this.kind) {
            case 2: {
                String mobile = ViewUtils.textOf(this.activity.mobileInput);
                String amount = ViewUtils.textOf(this.activity.amountInput);
                String operator = this.activity.operatorInput.getText().toString();
                String circle = this.activity.circleInput.getText().toString();
                // TOPUP is chosen only when the type row is visible and the recharge radio is
                // unchecked. A hidden row always gives RECHARGE.
                String rechargeType = this.activity.rechargeTypeLayout.getVisibility() == View.VISIBLE && !this.activity.rechargeRadio.isChecked() ? "TOPUP" : "RECHARGE";
                // Only exactly 10 characters pass. For example, 9 digits or an empty field both
                // set the error.
                if (mobile.isEmpty() || mobile.length() != 10) {
                    this.activity.mobileInput.setError("Mobile Number Required");
                    invalid = 1;
                }
                if (amount.isEmpty()) {
                    this.activity.amountInput.setError("Amount Required");
                    invalid = 1;
                }
                if (operator.isEmpty()) {
                    Toast.makeText(this.activity.context, "Select Operator", Toast.LENGTH_LONG).show();
                    invalid = 1;
                }
                // An empty circle does not set invalid, but the else-if still blocks sending.
                // Sending needs a circle and invalid still at 0.
                if (circle.isEmpty()) {
                    Toast.makeText(this.activity.context, "Select Circle", Toast.LENGTH_LONG).show();
                } else if (invalid == 0) {
                    // These are cleared before sending, so kind 1 later finds empty codes and
                    // restarts from the operator check.
                    this.activity.operatorCode = "";
                    this.activity.circleCode = "";
                    this.activity.operatorDetail = "";
                    this.activity.circleDetail = "";
                    // "CONFIRM" is the action sent with the typed values, and empty strings fill
                    // the remaining arguments.
                    MobileRechargeActivity.sendRechargeRequest(this.activity, this.activity.userName, this.activity.password, this.activity.token, mobile, amount, "", operator, circle, rechargeType, "CONFIRM", "", "", this.activity.rechargeUrl, null);
                }
                return;
            }
            case 1: {
                String mobile = ViewUtils.textOf(this.activity.mobileInput);
                String operator = this.activity.operatorInput.getText().toString();
                String circle = this.activity.circleInput.getText().toString();
                Context context = this.activity.context;
                // Kind 1 checks only the mobile length before any network work. The operator and
                // circle may be empty.
                if (mobile.length() != 10) {
                    this.activity.mobileInput.setError("Mobile Number Required");
                    Toast.makeText(context, "Mobile Number Required", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Scans every network the ConnectivityManager reports. The first CONNECTED one
                // lets the lookup go ahead, and if none is connected or the array is empty, the
                // toast below is shown.
                NetworkInfo[] networkInfos = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
                int index = 0;
                while (index < networkInfos.length) {
                    if (networkInfos[index].getState() == NetworkInfo.State.CONNECTED) {
                        // Look up whichever of the operator and circle codes is still missing
                        if (this.activity.operatorCode.equals("")) {
                            String userName = this.activity.userName;
                            String password = this.activity.password;
                            String token = this.activity.token;
                            String url = this.activity.operatorCheckUrl;
                            // Loading is switched on before the request is queued, and nothing in
                            // this listener switches it off again.
                            this.activity.setLoading(true);
                            // The operator check passes 1 as the last argument to both the request
                            // and the success handler, and uses error handler kind 6. The circle
                            // check below uses 0 and 5.
                            StringRequest request = new UserDetailsRequest(url, new RechargeResponseHandler2(this.activity, circle, 1), new RechargeResponseHandler(this.activity, 6), userName, password, token, mobile, operator, circle, 1);
                            // Each attempt waits up to 30000 ms, with Volley's default retry count
                            // and backoff multiplier.
                            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                            RequestQueue queue = MyCloudValues.requestQueue(this.activity);
                            request.setRetryPolicy(retryPolicy);
                            queue.add(request);
                            return;
                        }
                        if (this.activity.circleCode.equals("")) {
                            String userName = this.activity.userName;
                            String password = this.activity.password;
                            String token = this.activity.token;
                            String url = this.activity.circleCheckUrl;
                            this.activity.setLoading(true);
                            StringRequest request = new UserDetailsRequest(url, new RechargeResponseHandler2(this.activity, circle, 0), new RechargeResponseHandler(this.activity, 5), userName, password, token, mobile, operator, circle, 0);
                            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                            RequestQueue queue = MyCloudValues.requestQueue(this.activity);
                            request.setRetryPolicy(retryPolicy);
                            queue.add(request);
                            return;
                        }
                        // Both codes are set, so plans for the circle text load without another
                        // lookup.
                        MobileRechargeActivity.loadPlans(this.activity, circle);
                        return;
                    }
                    ++index;
                }
                Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            case 0: {
                // Without READ_CONTACTS, the permission is requested and this click ends without
                // opening the picker.
                if (ContextCompat.checkSelfPermission(this.activity.context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.READ_CONTACTS}, 100);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // setType clears the data URI set in the constructor, so the picker is chosen by
                // the phone-number type alone.
                intent.setType("vnd.android.cursor.dir/phone_v2");
                this.activity.startActivityForResult((Intent)intent, 2);
                return;
            }
            // Any other kind resets the form. Codes, details, inputs and errors are cleared, the
            // type row is hidden, and RECHARGE is selected again.
            default: {
                this.activity.operatorCode = "";
                this.activity.circleCode = "";
                this.activity.operatorDetail = "";
                this.activity.circleDetail = "";
                this.activity.mobileInput.setText("");
                this.activity.operatorInput.setText("");
                this.activity.circleInput.setText("");
                // The recharge type choice stays hidden until it is shown again.
                this.activity.rechargeTypeLayout.setVisibility(View.GONE);
                this.activity.rechargeRadio.setChecked(true);
                this.activity.amountInput.setText("");
                this.activity.mobileInput.setError(null);
                this.activity.amountInput.setError(null);
                // Sends a refresh request to refreshUrl with every field argument empty.
                MobileRechargeActivity.sendRechargeRequest(this.activity, this.activity.userName, this.activity.password, this.activity.token, "", "", "", "", "", "", "", "", "", this.activity.refreshUrl, null);
            }
        }
    }
}
