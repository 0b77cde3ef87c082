/*
 * Plain value holder for one transaction report row: an id, date and time strings, a DMR flag,
 * user and reference ids, a details text, and the opening balance, debit, credit and closing
 * balance. The constructor sets every field and only getters follow.
 */
package com.brivanex;

public class TransactionReportItem {

    private int ID;
    private String TDate, TTime, UserID, ReferenceID, TransactionDetails;
    private boolean DMR;
    private double OBalance, Debit, Credit, CBalance;

    /**
     * Parameter order differs from field order, because dMR sits between tTime and userID, so
     * positional callers must follow this signature. Nothing is validated.
     */
    public TransactionReportItem  (int iD, String tDate, String tTime, boolean dMR, String userID, String referenceID, String transactionDetails, double oBalance, double debit, double credit, double cBalance) {

        ID = iD;
        TDate = tDate;
        TTime = tTime;
        DMR = dMR;
        UserID = userID;
        ReferenceID = referenceID;
        TransactionDetails = transactionDetails;
        OBalance = oBalance;
        Debit = debit;
        Credit = credit;
        CBalance = cBalance;

    }

    public double getCBalance() {
        return CBalance;
    }

    public double getCredit() {
        return Credit;
    }

    public double getDebit() {
        return Debit;
    }

    public int getID() {
        return ID;
    }

    public double getOBalance() {
        return OBalance;
    }

    public String getReferenceID() {
        return ReferenceID;
    }

    public String getTDate() {
        return TDate;
    }

    public String getTTime() {
        return TTime;
    }

    public String getTransactionDetails() {
        return TransactionDetails;
    }

    public String getUserID() {
        return UserID;
    }

    public boolean isDMR() {
        return DMR;
    }
}
