/*
 * Holds one payment report row as fifteen private fields filled positionally by the constructor.
 * Every field except PTime has both a getter and a setter; PTime can only be read, so it stays as
 * constructed. No method derives one value from another: TotalAmount is stored as given rather
 * than computed from Amount, DP and DA.
 */
package com.brivanex;

public class PaymentReportItem {
    private int ID;
    private String PDate;
    private String PTime;
    private boolean DMR;
    private String FUserID;
    private String TUserID;
    private String TransactionDetails;
    private double Amount;
    private double DP;
    private double DA;
    private double TotalAmount;
    private String PaymentType;
    private String Reason;
    /**
     * A boolean here, unlike the String Status of PaymentRequestReportItem.
     */
    private boolean Status;
    private String Remarks;

    /**
     * Arguments are assigned in declaration order with no checks; because Amount, DP, DA and
     * TotalAmount are adjacent doubles, passing them in the wrong order still compiles and
     * silently stores swapped values. Null strings are kept as null.
     */
    public PaymentReportItem(int ID, String PDate, String PTime, boolean DMR, String FUserID, String TUserID,
                             String TransactionDetails, double Amount, double DP, double DA,
                             double TotalAmount, String PaymentType, String Reason, boolean Status, String Remarks) {
        this.ID = ID;
        this.PDate = PDate;
        this.PTime = PTime;
        this.DMR = DMR;
        this.FUserID = FUserID;
        this.TUserID = TUserID;
        this.TransactionDetails = TransactionDetails;
        this.Amount = Amount;
        this.DP = DP;
        this.DA = DA;
        this.TotalAmount = TotalAmount;
        this.PaymentType = PaymentType;
        this.Reason = Reason;
        this.Status = Status;
        this.Remarks = Remarks;
    }

    public double getAmount() {
        return Amount;
    }

    /**
     * Changes only Amount; TotalAmount keeps its old value until setTotalAmount is called.
     */
    public void setAmount(double amount) {
        Amount = amount;
    }

    public double getDA() {
        return DA;
    }

    public void setDA(double DA) {
        this.DA = DA;
    }

    public double getDP() {
        return DP;
    }

    public void setDP(double DP) {
        this.DP = DP;
    }

    public String getFUserID() {
        return FUserID;
    }

    public void setFUserID(String FUserID) {
        this.FUserID = FUserID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPDate() {
        return PDate;
    }

    public void setPDate(String PDate) {
        this.PDate = PDate;
    }

    /**
     * Read-only: there is no setPTime, so PDate can be changed after construction but PTime
     * cannot.
     */
    public String getPTime() {
        return PTime;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getTUserID() {
        return TUserID;
    }

    public void setTUserID(String TUserID) {
        this.TUserID = TUserID;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getTransactionDetails() {
        return TransactionDetails;
    }

    public void setTransactionDetails(String transactionDetails) {
        TransactionDetails = transactionDetails;
    }

    public boolean isDMR() {
        return DMR;
    }

    public void setDMR(boolean DMR) {
        this.DMR = DMR;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }
}
