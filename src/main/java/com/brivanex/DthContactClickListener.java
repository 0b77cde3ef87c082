/*
 * Handles clicks on the DTH recharge screen, and the mode fixed at construction picks the action.
 * Mode 0 opens a contact picker, asking for READ_CONTACTS first when it is missing. Mode 1 checks
 * the inputs and sends a recharge confirmation, mode 2 clears the form and sends a refresh
 * request, and any other value shows plans. Plans depend on the activity's planResponse: when it
 * is empty, a LoginRequest is queued with DthRechargeResponseHandler modes 5 and 6 as listeners,
 * and otherwise DTHPlanActivity opens with the stored text. Modes 1 and 2 empty planResponse, so
 * the next plan click fetches again.
 */
package com.brivanex;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;

import util.ViewUtils;

public final class DthContactClickListener implements View.OnClickListener {

    public final DTHRechargeActivity activity;
    public final int mode;

    public DthContactClickListener(DTHRechargeActivity dthRechargeActivity, int mode) {
        this.mode = mode;
        this.activity = dthRechargeActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {

            case 0:
                // When permission is missing, this click only asks for it under request code 100
                // and does not open the picker.
                if (ContextCompat.checkSelfPermission(activity.context, Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this.activity,
                            new String[]{Manifest.permission.READ_CONTACTS},
                            100);
                } else {
                    final Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    // The picked contact comes back to the activity under request code 2.
                    activity.startActivityForResult(intent, 2);
                }
                break;

            case 1:
                String connectionId = ViewUtils.textOf(activity.subscriberInput);
                String amount = ViewUtils.textOf(activity.amountInput);
                String operator = activity.operatorInput.getText().toString().trim();
                // Every check runs before the decision, so one click flags all missing fields
                // rather than only the first. The operator has no field error and is reported by a
                // toast instead.
                boolean success = true;
                if (connectionId.isEmpty()) {
                    success = false;
                    activity.subscriberInput.setError("Subscriber Number Required");
                }
                if (amount.isEmpty()) {
                    success = false;
                    activity.amountInput.setError("Amount Required");
                }
                if (operator.isEmpty()) {
                    success = false;
                    Toast.makeText(activity.context, "Operator Required", Toast.LENGTH_LONG).show();
                }
                if (success) {
                    // Clearing the stored plans makes the next plan click fetch them again.
                    activity.planResponse = "";
                    activity.planDescription = "";
                    DTHRechargeActivity.sendRechargeRequest(activity, activity.userId, activity.password, activity.imei, connectionId, amount, "", operator, "RECHARGE", "CONFIRM", "", "", activity.rechargeUrl, null);
                }
                break;
            case 2:
                activity.subscriberInput.setText("");
                activity.amountInput.setText("");
                activity.operatorInput.setText("");
                activity.subscriberInput.setError(null);
                activity.amountInput.setError(null);
                activity.planResponse = "";
                activity.planDescription = "";
                // Every request field is sent empty; only the credentials and refreshUrl carry
                // data.
                DTHRechargeActivity.sendRechargeRequest(activity, activity.userId, activity.password, activity.imei, "", "", "", "", "", "", "", "", activity.refreshUrl, null);
                break;
            default:
                String connectionId1 = ViewUtils.textOf(activity.subscriberInput);
                String operator1 = activity.operatorInput.getText().toString();

                // Unlike mode 1, the operator is not checked here and is sent untrimmed, even when
                // empty.
                if (connectionId1.length() == 0) {
                    activity.subscriberInput.setError("SubscriberID Required");
                    Toast.makeText(activity.context, "SubscriberID Required", Toast.LENGTH_SHORT).show();
                    return;
                }

                ConnectivityManager connectivityManager = (ConnectivityManager) activity.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

                // The first network found in the CONNECTED state decides. If none is connected, or
                // the array is empty, the loop ends and the toast below is shown.
                for (int i = 0; i < networkInfo.length; i++) {
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {

                        // Plans are fetched once and then reused from the stored response
                        if (activity.planResponse.equals("")) {
                            String UserId = activity.userId;
                            String Password = activity.password;
                            String imei = activity.imei;
                            String uel = activity.planUrl;
                            activity.showProgress(true);
                            DthRechargeResponseHandler responseHandler = new DthRechargeResponseHandler(activity, 5);
                            DthRechargeResponseHandler errorHandler = new DthRechargeResponseHandler(activity, 6);
                            LoginRequest request = new LoginRequest(activity, uel, responseHandler, errorHandler, UserId, Password, imei, connectionId1, operator1, 1);
                            // Initial timeout of 30000 ms, with Volley's default retry count and
                            // backoff multiplier.
                            request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            MyCloudValues.requestQueue(activity).add(request);
                            return;
                        }
                        // Reached only when planResponse is non-empty. The result returns to the
                        // activity under request code 1.
                        Intent intent = new Intent(activity.context, DTHPlanActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("response", activity.planResponse);
                        intent.putExtras(bundle);
                        activity.startActivityForResult(intent, 1);
                        return;
                    }
                }
                Toast.makeText(activity.context, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                return;

        }
    }
}
