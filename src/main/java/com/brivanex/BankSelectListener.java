/*
 * Handles a dialog choice by turning the chosen bank name into a bank id and then sending a
 * transfer request. The constructor stores the owning listener and three strings. onClick reads
 * and writes shared state on the owner's activity (bankList, selectedBankId and the credentials),
 * then passes everything to MoneyTransferActivity.sendTransferRequest with fixed "TOPUP", "IMPS"
 * and "GETBENEFICIARYNAME" values.
 */
package com.brivanex;

import android.content.DialogInterface;

import java.util.List;

public final class BankSelectListener implements DialogInterface.OnClickListener {
    public final MoneyTransferClickListener owner;
    public final String bankName;
    public final String firstParam;
    public final String secondParam;
    public final String thirdParam;

    public BankSelectListener(MoneyTransferClickListener owner, String bankName, String firstParam, String secondParam, String thirdParam) {
        this.owner = owner;
        this.bankName = bankName;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
        this.thirdParam = thirdParam;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i2) {
        // Any exception thrown while scanning is swallowed, and the request below is still sent
        // with whatever id selectedBankId then holds.
        try {
            // Names are compared without regard to case, and each match overwrites selectedBankId,
            // so with duplicate names the last one in the list wins. With no match, the earlier id
            // is sent.
            for (InstantPayBankReportItem instantPayBankReportItem : (List<InstantPayBankReportItem>) this.owner.activity.bankList) {
                if (instantPayBankReportItem.getName().equalsIgnoreCase(this.bankName)) {
                    this.owner.activity.selectedBankId = instantPayBankReportItem.getBankId();
                }
            }
        } catch (Exception e) {
        }
        MoneyTransferActivity.sendTransferRequest(
                this.owner.activity,
                this.owner.activity.userId,
                this.owner.activity.password,
                this.owner.activity.androidId,
                "TOPUP", this.firstParam,
                this.secondParam, this.bankName,
                this.owner.activity.selectedBankId, this.thirdParam,
                "", "", "", "IMPS", "GETBENEFICIARYNAME",
                "", "", MoneyTransferActivity.serviceUrl, null);
    }
}
