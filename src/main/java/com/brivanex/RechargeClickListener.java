/*
 * Sends a pending payment when a dialog button is clicked, and the mode fixed at construction
 * picks the screen: 0 broadband, 1 EMS pay, 2 electricity, any other value postpaid. The target is
 * cast according to the mode. In the recharge modes it is a DashboardResponseHandler whose
 * activity, bodyText, extra and payload supply the first request arguments, and in mode 1 it is an
 * EmsPayClickListener. A mismatched pairing throws ClassCastException. firstValue, secondValue and
 * thirdValue are passed through to the request as they are.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.View;

public final class RechargeClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    /**
     * Held as Object and cast in onClick, so its class must match mode: EmsPayClickListener for 1
     * and DashboardResponseHandler for every other value.
     */
    public final Object target;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final int mode;

    public RechargeClickListener(Object target,
                                 String firstValue,
                                 String secondValue,
                                 String thirdValue,
                                 AlertDialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                DashboardResponseHandler dashboardResponseHandler = (DashboardResponseHandler) target;
                BroadbandRechargeActivity broadbandActivity =
                        (BroadbandRechargeActivity) dashboardResponseHandler.activity;
                // A visible pin field must be filled; when it is empty, the error is set and the
                // break leaves the dialog open without sending. A hidden pin field skips the
                // check, and its text is sent as it is.
                if (broadbandActivity.pinLayout.getVisibility() == View.VISIBLE && broadbandActivity.pinInput
                        .getText().toString().length() == 0) {
                    broadbandActivity.pinInput.setError("Pin Required");
                    break;
                }
                // Broadband is the only mode that also sends accountNumberInput, placed between
                // the number and the amount. Every argument is a String, so the order alone must
                // match the parameter order of sendRechargeRequest.
                BroadbandRechargeActivity.sendRechargeRequest(
                        broadbandActivity,
                        dashboardResponseHandler.bodyText,
                        dashboardResponseHandler.extra,
                        (String) dashboardResponseHandler.payload,
                        broadbandActivity.numberInput.getText().toString(),
                        "RECHARGE",
                        broadbandActivity.accountNumberInput.getText().toString(),
                        broadbandActivity.amountInput.getText().toString(),
                        broadbandActivity.operatorInput.getText().toString(),
                        broadbandActivity.pinInput.getText().toString(),
                        broadbandActivity.firstExtraInput.getText().toString(),
                        broadbandActivity.secondExtraInput.getText().toString(),
                        broadbandActivity.thirdExtraInput.getText().toString(),
                        broadbandActivity.fourthExtraInput.getText().toString(),
                        broadbandActivity.fifthExtraInput.getText().toString(),
                        broadbandActivity.sixthExtraInput.getText().toString(),
                        firstValue,
                        secondValue,
                        thirdValue,
                        "",
                        "",
                        BroadbandRechargeActivity.rechargeUrl
                );
                // Reached only after the send call returns, so if it throws, the dialog stays
                // open.
                dialog.dismiss();
                break;
            case 1:
                EmsPayClickListener emsPayClickListener = (EmsPayClickListener) target;
                // No pin check and no form fields here. Credentials, token and paymentUrl come
                // from the EMS activity, and "0", "false" and "DEBIT" are fixed values between the
                // passed-through ones.
                EMSPayActivity.sendPaymentRequest(
                        emsPayClickListener.activity,
                        emsPayClickListener.activity.userId, emsPayClickListener.activity.password,
                        emsPayClickListener.activity.imei,
                        emsPayClickListener.activity.token, firstValue, "0","false",
                        secondValue,"DEBIT",
                        thirdValue, emsPayClickListener.activity.paymentUrl);
                dialog.dismiss();
                break;
            case 2:
                DashboardResponseHandler handler =
                        (DashboardResponseHandler) target;
                ElectricityRechargeActivity electricityActivity =
                        (ElectricityRechargeActivity) handler.activity;
                // Same pin rule as the broadband case.
                if (electricityActivity.pinLayout.getVisibility() == View.VISIBLE
                        && electricityActivity.pinInput.getText().toString().length() == 0) {
                    electricityActivity.pinInput
                            .setError("Pin Required");
                    break;
                }
                // Same argument layout as the broadband case, without the account number.
                ElectricityRechargeActivity.sendRechargeRequest(electricityActivity,
                        handler.bodyText,
                        handler.extra,
                        (String) handler.payload,
                        electricityActivity.numberInput.getText().toString(),
                        "RECHARGE",
                        electricityActivity.amountInput.getText().toString(),
                        electricityActivity.operatorInput.getText().toString(),
                        electricityActivity.pinInput.getText().toString(),
                        electricityActivity.firstExtraInput.getText().toString(),
                        electricityActivity.secondExtraInput.getText().toString(),
                        electricityActivity.thirdExtraInput.getText().toString(),
                        electricityActivity.fourthExtraInput.getText().toString(),
                        electricityActivity.fifthExtraInput.getText().toString(),
                        electricityActivity.sixthExtraInput.getText().toString(),
                        firstValue,
                        secondValue,
                        thirdValue,
                        "",
                        "",
                        ElectricityRechargeActivity.rechargeUrl
                );
                dialog.dismiss();
                break;
            default:
                // Every mode outside 0 to 2 lands here, for example 3 or -1, so the handler's
                // activity must then be a PostpaidRechargeActivity.
                DashboardResponseHandler dashboardResponse = (DashboardResponseHandler) target;
                PostpaidRechargeActivity postpaidActivity =
                        (PostpaidRechargeActivity) dashboardResponse.activity;
                if (postpaidActivity.pinLayout.getVisibility() == View.VISIBLE
                        && postpaidActivity.pinInput.getText().toString().length() == 0) {
                    postpaidActivity.pinInput.setError("Pin Required");
                    break;
                }
                PostpaidRechargeActivity.sendRechargeRequest(
                        postpaidActivity,
                        dashboardResponse.bodyText,
                        dashboardResponse.extra,
                        (String) dashboardResponse.payload,
                        postpaidActivity.numberInput.getText().toString(),
                        "RECHARGE",
                        postpaidActivity.amountInput.getText().toString(),
                        postpaidActivity.operatorInput.getText().toString(),
                        postpaidActivity.pinInput.getText().toString(),
                        postpaidActivity.firstExtraInput.getText().toString(),
                        postpaidActivity.secondExtraInput.getText().toString(),
                        postpaidActivity.thirdExtraInput.getText().toString(),
                        postpaidActivity.fourthExtraInput.getText().toString(),
                        postpaidActivity.fifthExtraInput.getText().toString(),
                        postpaidActivity.sixthExtraInput.getText().toString(),
                        firstValue,
                        secondValue,
                        thirdValue,
                        "",
                        "",
                        PostpaidRechargeActivity.rechargeUrl
                );
                dialog.dismiss();
                break;
        }
    }
}
