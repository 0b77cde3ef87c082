/*
 * Reacts when an input field loses focus, either by sending a lookup for what was typed or by
 * starting a payment, depending on mode. The mode also fixes the host activity. Mode 0 expects
 * BroadbandRechargeActivity, 1 expects DTHRechargeActivity, 2 expects DTHRefreshActivity, and 3 or
 * any other value expects PaymentActivity. The cast throws ClassCastException if the activity is
 * of another type. Lookups read credentials and the service URL from the activity, show its
 * progress indicator, and add a Volley request to the queue from MyCloudValues.requestQueue.
 */
package com.brivanex;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

public final class RechargeFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final AppCompatActivity activity;

    public RechargeFocusListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch(mode) {
            case 0: {
                // Gaining focus does nothing. Only leaving the field triggers work, so each move
                // away from it sends another request.
                if (!hasFocus) {
                    BroadbandRechargeActivity broadbandActivity = (BroadbandRechargeActivity) activity;
                    String operator = broadbandActivity.operatorInput.getText().toString();
                    // Only the exact operator text "EMSBROADBAND" with a non-empty customer mobile
                    // triggers a lookup. Any other operator, or an empty number, leaves the
                    // message and customer fields as they were.
                    if (operator.equals("EMSBROADBAND") && !broadbandActivity.customerMobileInput.getText().toString().equals("")) {
                        broadbandActivity.messageTextView.setText("");
                        broadbandActivity.messageTextView.setVisibility(View.GONE);
                        broadbandActivity.messageTextView.setBackground(null);
                        // The customer fields are blanked before sending, so until a response
                        // fills them they read as empty strings rather than the previous
                        // customer's data.
                        broadbandActivity.customerId = "";
                        broadbandActivity.customerName = "";
                        broadbandActivity.customerPhone = "";
                        broadbandActivity.customerEmail = "";
                        broadbandActivity.customerAddress = "";
                        broadbandActivity.customerCity = "";
                        broadbandActivity.customerState = "";
                        broadbandActivity.customerPin = "";
                        String operatorCode = broadbandActivity.operatorCode;
                        String circleCode = broadbandActivity.circleCode;
                        String productCode = broadbandActivity.productCode;
                        String agentNumber = broadbandActivity.customerMobileInput.getText().toString();
                        // In this mode serviceUrl is read statically from the class, while the DTH
                        // modes read it from the activity instance.
                        String url = BroadbandRechargeActivity.serviceUrl;
                        broadbandActivity.showProgress(true);
                        // The response and error listeners are two BroadbandResponseHandler
                        // objects built with codes 1 and 2. The typed customer mobile is passed as
                        // agentNumber.
                        StringRequest queueRequest = new BroadbandInfoRequest(broadbandActivity, url, new BroadbandResponseHandler(broadbandActivity, 1), new BroadbandResponseHandler(broadbandActivity, 2), operatorCode, circleCode, productCode, agentNumber, operator, 0);
                        // The policy starts at 30000 ms. Under Volley's defaults of one retry and
                        // a multiplier of 1, the single retry allows 60000 ms, so the error
                        // handler may run only after about 90 seconds.
                        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                        RequestQueue requestQueue = MyCloudValues.requestQueue(broadbandActivity);
                        // The policy is set before the request is queued, so the first dispatch
                        // already uses it.
                        queueRequest.setRetryPolicy(retryPolicy);
                        requestQueue.add(queueRequest);
                    }
                }
                break;
            }
            case 1: {
                if (!hasFocus) {
                    DTHRechargeActivity dthRechargeActivity = (DTHRechargeActivity) activity;
                    String subscriberId = dthRechargeActivity.subscriberInput.getText().toString();
                    // A lookup needs at least two characters: "7" is ignored, while "70" is sent.
                    if(subscriberId.length() > 1) {
                        dthRechargeActivity.lastNumber = "";
                        dthRechargeActivity.lastOperator = "";
                        String agentId = dthRechargeActivity.userId;
                        String agentPin = dthRechargeActivity.password;
                        String apiKey = dthRechargeActivity.androidId;
                        String url = dthRechargeActivity.serviceUrl;
                        dthRechargeActivity.showProgress(true);
                        // Built with DthRechargeResponseHandler codes 3 and 4 and a final argument
                        // of 0. Mode 2 builds the same request class with 1 instead.
                        StringRequest queueRequest = new DthInfoRequest(dthRechargeActivity, url, new DthRechargeResponseHandler(dthRechargeActivity, 3), new DthRechargeResponseHandler(dthRechargeActivity, 4), agentId, agentPin, apiKey, subscriberId, 0);
                        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                        RequestQueue requestQueue = MyCloudValues.requestQueue(dthRechargeActivity);
                        queueRequest.setRetryPolicy(retryPolicy);
                        requestQueue.add(queueRequest);
                    }
                }
                break;
            }
            case 2: {
                if (!hasFocus) {
                    DTHRefreshActivity refreshActivity = (DTHRefreshActivity) activity;
                    String subscriberId = refreshActivity.subscriberNumberInput.getText().toString();
                    // Any non-empty subscriber number is sent, even a single character, unlike the
                    // two-character check in mode 1.
                    if (!subscriberId.equals("")) {
                        refreshActivity.lastRef = "";
                        String agentId = refreshActivity.userId;
                        String agentPin = refreshActivity.userPassword;
                        String apiKey = refreshActivity.userToken;
                        String subscriber = refreshActivity.subscriberNumberInput.getText().toString();
                        String url = refreshActivity.serviceUrl;
                        refreshActivity.showProgress(true);
                        // RefreshResponseHandler objects with codes 0 and 1 receive the response
                        // and the error.
                        StringRequest queueRequest = new DthInfoRequest(refreshActivity, url, new RefreshResponseHandler(refreshActivity, 0), new RefreshResponseHandler(refreshActivity, 1), agentId, agentPin, apiKey, subscriber, 1);
                        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                        RequestQueue requestQueue = MyCloudValues.requestQueue(refreshActivity);
                        queueRequest.setRetryPolicy(retryPolicy);
                        requestQueue.add(queueRequest);
                    }
                }
                break;
            }
            case 3:
            default: {
                if (!hasFocus) {
                    PaymentActivity paymentActivity = (PaymentActivity) activity;
                    // The amount is taken from the field named editTextToUserId.
                    String amount = paymentActivity.editTextToUserId.getText().toString();
                    if (!amount.equals("")) {
                        String agentId;
                        String agentPin;
                        String apiKey;
                        String saveCard;
                        // Both branches pick the same credentials. Only saveCard differs, becoming
                        // the string "true" or "false" according to checkBoxDmr.
                        if (paymentActivity.checkBoxDmr.isChecked()) {
                            saveCard = "true";
                            agentId = paymentActivity.userId;
                            agentPin = paymentActivity.password;
                            apiKey = paymentActivity.androidId;
                        } else {
                            saveCard = "false";
                            agentId = paymentActivity.userId;
                            agentPin = paymentActivity.password;
                            apiKey = paymentActivity.androidId;
                        }
                        // No Volley request is queued in this mode. startPayment receives the
                        // amount, saveCard and serviceUrl, with empty strings in the remaining
                        // positions.
                        PaymentActivity.startPayment(paymentActivity, agentId, agentPin, apiKey, amount, "","", saveCard, "", "", "", paymentActivity.serviceUrl);
                    }
                }
            }
        }
    }
}
