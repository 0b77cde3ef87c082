/*
 * Checks and sends a complaint, made of a recharge ID and a message, from a dialog to one of four
 * screens chosen by kind. Each branch reads both inputs and marks each empty one with an error.
 * Only when both have text does it hide the two buttons, show the progress bar and call that
 * screen's send method with the stored credentials, the service URL and the dialog. The screen is
 * reached by casting clickListener to a listener type that depends on kind and reading its
 * context. If kind and listener type do not match, the cast throws ClassCastException.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import util.ViewUtils;

public final class ComplaintClickListener implements View.OnClickListener {
    /**
     * Picks the target screen: 0 is DTH recharge, 1 is mobile recharge, 2 is money transfer, and
     * any other value is the recharge report.
     */
    public final int kind;
    public final AlertDialog alertDialog;
    /**
     * The listener that opened this dialog. Its real type must match kind, because onClick casts
     * it to reach the activity that sends the request.
     */
    public final View.OnClickListener clickListener;
    /**
     * Hidden together with cancelButton once a valid complaint is sent. Nothing here shows them
     * again.
     */
    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;
    public final TextInputEditText rechargeIdInput;
    public final TextInputEditText messageInput;
    public final ProgressBar progressBar;

    public ComplaintClickListener(View.OnClickListener clickListener, TextInputEditText rechargeIdInput, TextInputEditText messageInput, MaterialButton submitButton, MaterialButton cancelButton, ProgressBar progressBar, AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.clickListener = clickListener;
        this.rechargeIdInput = rechargeIdInput;
        this.messageInput = messageInput;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Storing the result of the ID check, instead of returning early, lets the message check
        // run as well. With both fields empty, both fields get an error and nothing is sent.
        boolean rechargeIdMissing;
        switch (this.kind) {
            case 0:
                String dthRechargeId = ViewUtils.readText(this.rechargeIdInput);
                String dthMessage = ViewUtils.readText(this.messageInput);
                if (dthRechargeId.length() == 0) {
                    this.rechargeIdInput.setError("RechargeID Required");
                    rechargeIdMissing = true;
                } else {
                    rechargeIdMissing = false;
                }
                // An empty message stops the send even when the recharge ID has text. Only the
                // message error is added in that case.
                if (dthMessage.length() == 0) {
                    this.messageInput.setError("Compliant Message Required");
                } else if (!rechargeIdMissing) {
                    // Both buttons are hidden and the progress bar is shown before sending, so a
                    // second tap cannot submit again.
                    this.submitButton.setVisibility(View.GONE);
                    this.cancelButton.setVisibility(View.GONE);
                    this.progressBar.setVisibility(View.VISIBLE);
                    // The dialog's opening listener holds the host, and the host's context is the
                    // DTH screen. The cast fails if that context is some other activity.
                    DTHRechargeActivity dTHRechargeActivity = (DTHRechargeActivity) ((DthLogoListener) this.clickListener).host.context;
                    // The blank strings fill request fields a complaint does not use. The
                    // complaint's ID and message go in just before the service URL, and the dialog
                    // is passed last.
                    DTHRechargeActivity.sendRequest(dTHRechargeActivity, dTHRechargeActivity.userId, dTHRechargeActivity.password, dTHRechargeActivity.androidId, "", "", "", "", "", "", dthRechargeId, dthMessage, dTHRechargeActivity.serviceUrl, this.alertDialog);
                    return;
                }
                return;
            case 1:
                String mobileRechargeId = ViewUtils.readText(this.rechargeIdInput);
                String mobileMessage = ViewUtils.readText(this.messageInput);
                if (mobileRechargeId.length() == 0) {
                    this.rechargeIdInput.setError("RechargeID Required");
                    rechargeIdMissing = true;
                } else {
                    rechargeIdMissing = false;
                }
                if (mobileMessage.length() == 0) {
                    this.messageInput.setError("Compliant Message Required");
                } else if (!rechargeIdMissing) {
                    this.submitButton.setVisibility(View.GONE);
                    this.cancelButton.setVisibility(View.GONE);
                    this.progressBar.setVisibility(View.VISIBLE);
                    // Same path as the DTH branch, but through the mobile listener's owner.
                    MobileRechargeActivity mobileRechargeActivity = (MobileRechargeActivity) ((MobileLogoListener) this.clickListener).owner.context;
                    // This send method takes one more blank field than the DTH one, so the ID and
                    // message land in its own positions for those values.
                    MobileRechargeActivity.sendRechargeRequest(mobileRechargeActivity, mobileRechargeActivity.userName, mobileRechargeActivity.password, mobileRechargeActivity.token, "", "", "", "", "", "", "", mobileRechargeId, mobileMessage, mobileRechargeActivity.serviceUrl, this.alertDialog);
                    return;
                }
                return;
            case 2:
                String transferId = ViewUtils.readText(this.rechargeIdInput);
                String transferMessage = ViewUtils.readText(this.messageInput);
                if (transferId.length() == 0) {
                    this.rechargeIdInput.setError("RechargeID Required");
                    rechargeIdMissing = true;
                } else {
                    rechargeIdMissing = false;
                }
                if (transferMessage.length() == 0) {
                    this.messageInput.setError("Compliant Message Required");
                } else if (!rechargeIdMissing) {
                    this.submitButton.setVisibility(View.GONE);
                    this.cancelButton.setVisibility(View.GONE);
                    this.progressBar.setVisibility(View.VISIBLE);
                    MoneyTransferActivity moneyTransferActivity = (MoneyTransferActivity) ((RechargeDialogClickListener) this.clickListener).holder.context;
                    // The service URL is read from the class here, not from the activity instance
                    // as in the other branches.
                    MoneyTransferActivity.sendRequest(moneyTransferActivity, moneyTransferActivity.username, moneyTransferActivity.password, moneyTransferActivity.androidId, "", "", "", "", "", "", "", "", "", "", "", transferId, transferMessage, MoneyTransferActivity.serviceUrl, this.alertDialog);
                    return;
                }
                return;
            default:
                String reportRechargeId = ViewUtils.readText(this.rechargeIdInput);
                String reportMessage = ViewUtils.readText(this.messageInput);
                if (reportRechargeId.length() == 0) {
                    this.rechargeIdInput.setError("RechargeID Required");
                    rechargeIdMissing = true;
                } else {
                    rechargeIdMissing = false;
                }
                if (reportMessage.length() == 0) {
                    this.messageInput.setError("Compliant Message Required");
                } else if (!rechargeIdMissing) {
                    this.submitButton.setVisibility(View.GONE);
                    this.cancelButton.setVisibility(View.GONE);
                    this.progressBar.setVisibility(View.VISIBLE);
                    // Any kind other than 0, 1 or 2 ends here, so the listener must be a
                    // ReportClickListener whose adapter context is the report screen.
                    RechargeReportActivity rechargeReportActivity = (RechargeReportActivity) ((ReportClickListener) this.clickListener).adapter.context;
                    // Unlike the other branches, this send is an instance method called on the
                    // activity itself.
                    rechargeReportActivity.sendRequest(rechargeReportActivity.username, rechargeReportActivity.password, rechargeReportActivity.androidId, "", "", "", "", "", "", "", reportRechargeId, reportMessage, rechargeReportActivity.serviceUrl, this.alertDialog);
                    return;
                }
                return;
        }
    }
}
