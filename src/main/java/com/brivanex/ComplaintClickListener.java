package com.brivanex;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import util.ViewUtils;

/**
 * Validates a complaint form for one of four screens chosen by kind: 0 is DTH recharge, 1 is
 * mobile recharge, 2 is money transfer, and any other value is the recharge report. The
 * clickListener must be that screen's listener type or the cast throws.
 */
public final class ComplaintClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog alertDialog;
    public final View.OnClickListener clickListener;
    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;
    public final TextInputEditText compliantIDET;
    public final TextInputEditText compliantMsg;
    public final ProgressBar progressBar;

    public ComplaintClickListener(View.OnClickListener onClickListener, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, MaterialButton materialButton, MaterialButton materialButton2, ProgressBar progressBar2, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.clickListener = onClickListener;
        this.compliantIDET = textInputEditText;
        this.compliantMsg = textInputEditText2;
        this.submitButton = materialButton;
        this.cancelButton = materialButton2;
        this.progressBar = progressBar2;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        boolean z2;
        switch (this.kind) {
            case 0:
                String readText = ViewUtils.readText(this.compliantIDET);
                String readText2 = ViewUtils.readText(this.compliantMsg);
                // Both fields are checked before returning, so every empty field shows its own
                // error at once. The request goes out only when both fields hold text.
                if (readText.length() == 0) {
                    this.compliantIDET.setError("RechargeID Required");
                    z = true;
                } else {
                    z = false;
                }
                if (readText2.length() == 0) {
                    this.compliantMsg.setError("Compliant Message Required");
                } else if (!z) {
                    // Both buttons are hidden and the progress bar is shown before sending, so a
                    // second tap cannot submit again.
                    this.submitButton.setVisibility(View.GONE);
                    this.cancelButton.setVisibility(View.GONE);
                    this.progressBar.setVisibility(View.VISIBLE);
                    DTHRechargeActivity dTHRechargeActivity = (DTHRechargeActivity) ((DthLogoListener) this.clickListener).host.context;
                    // Every other request field is left blank. Only the recharge id and the
                    // complaint message are filled in.
                    DTHRechargeActivity.sendRequest(dTHRechargeActivity, dTHRechargeActivity.userId, dTHRechargeActivity.password, dTHRechargeActivity.androidId, "", "", "", "", "", "", readText, readText2, dTHRechargeActivity.serviceUrl, this.alertDialog);
                    return;
                }
                return;
            case 1:
                String readText3 = ViewUtils.readText(this.compliantIDET);
                String readText4 = ViewUtils.readText(this.compliantMsg);
                if (readText3.length() == 0) {
                    this.compliantIDET.setError("RechargeID Required");
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (readText4.length() == 0) {
                    this.compliantMsg.setError("Compliant Message Required");
                } else if (!z2) {
                    this.submitButton.setVisibility(View.GONE);
                    this.cancelButton.setVisibility(View.GONE);
                    this.progressBar.setVisibility(View.VISIBLE);
                    MobileRechargeActivity mobileRechargeActivity = (MobileRechargeActivity) ((MobileLogoListener) this.clickListener).owner.context;
                    MobileRechargeActivity.sendRechargeRequest(mobileRechargeActivity, mobileRechargeActivity.userName, mobileRechargeActivity.password, mobileRechargeActivity.token, "", "", "", "", "", "", "", readText3, readText4, mobileRechargeActivity.serviceUrl, this.alertDialog);
                    return;
                }
                return;
            case 2:
                String readText5 = ViewUtils.readText(this.compliantIDET);
                String readText6 = ViewUtils.readText(this.compliantMsg);
                if (readText5.length() == 0) {
                    this.compliantIDET.setError("RechargeID Required");
                    // This reuses z from case 0. It is assigned on both branches before it is
                    // read.
                    z = true;
                } else {
                    z = false;
                }
                if (readText6.length() == 0) {
                    this.compliantMsg.setError("Compliant Message Required");
                } else if (!z) {
                    this.submitButton.setVisibility(View.GONE);
                    this.cancelButton.setVisibility(View.GONE);
                    this.progressBar.setVisibility(View.VISIBLE);
                    MoneyTransferActivity moneyTransferActivity = (MoneyTransferActivity) ((RechargeDialogClickListener) this.clickListener).holder.context;
                    // The service URL here is read from the class, while the other cases read it
                    // from the instance.
                    MoneyTransferActivity.sendRequest(moneyTransferActivity, moneyTransferActivity.username, moneyTransferActivity.password, moneyTransferActivity.androidId, "", "", "", "", "", "", "", "", "", "", "", readText5, readText6, MoneyTransferActivity.serviceUrl, this.alertDialog);
                    return;
                }
                return;
            default:
                String readText7 = ViewUtils.readText(this.compliantIDET);
                String readText8 = ViewUtils.readText(this.compliantMsg);
                if (readText7.length() == 0) {
                    this.compliantIDET.setError("RechargeID Required");
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (readText8.length() == 0) {
                    this.compliantMsg.setError("Compliant Message Required");
                } else if (!z2) {
                    this.submitButton.setVisibility(View.GONE);
                    this.cancelButton.setVisibility(View.GONE);
                    this.progressBar.setVisibility(View.VISIBLE);
                    RechargeReportActivity rechargeReportActivity = (RechargeReportActivity) ((ReportClickListener) this.clickListener).adapter.context;
                    rechargeReportActivity.sendRequest(rechargeReportActivity.username, rechargeReportActivity.password, rechargeReportActivity.androidId, "", "", "", "", "", "", "", readText7, readText8, rechargeReportActivity.serviceUrl, this.alertDialog);
                    return;
                }
                return;
        }
    }
}