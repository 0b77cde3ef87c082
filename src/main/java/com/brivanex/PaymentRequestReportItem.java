/*
 * Holds one payment request report row as thirteen private fields that are set only in the
 * constructor and then exposed through getters, with no setters, so a value cannot be changed
 * after construction.
 */
package com.brivanex;

public class PaymentRequestReportItem {
    private int ID;
    private String PDate;
    private String PTime;
    private boolean DMR;
    private String FUserID;
    private String TUserID;
    /**
     * The only numeric amount here; there are no fee or total fields.
     */
    private double Amount;
    private String FBankDetails;
    private String ModesOfPayment;
    private String TBankDetails;
    private String ReferenceNumber;
    private String Remarks;
    /**
     * Stored as free text, unlike the boolean Status of PaymentReportItem, so any string the
     * caller passes is kept.
     */
    private String Status;

    /**
     * Takes all thirteen values positionally; adjacent String parameters such as FBankDetails,
     * ModesOfPayment and TBankDetails can be swapped by a caller without a compile error.
     */
    public PaymentRequestReportItem(int ID, String PDate, String PTime, boolean DMR, String FUserID, String TUserID, double Amount, String FBankDetails, String ModesOfPayment, String TBankDetails, String ReferenceNumber, String Remarks, String Status) {
        this.ID = ID;
        this.PDate = PDate;
        this.PTime = PTime;
        this.DMR = DMR;
        this.FUserID = FUserID;
        this.TUserID = TUserID;
        this.Amount = Amount;
        this.FBankDetails = FBankDetails;
        this.ModesOfPayment = ModesOfPayment;
        this.TBankDetails = TBankDetails;
        this.ReferenceNumber = ReferenceNumber;
        this.Remarks = Remarks;
        this.Status = Status;
    }

    public double getAmount() {
        return Amount;
    }

    public String getFBankDetails() {
        return FBankDetails;
    }

    public String getFUserID() {
        return FUserID;
    }

    public int getID() {
        return ID;
    }

    public String getModesOfPayment() {
        return ModesOfPayment;
    }

    public String getPDate() {
        return PDate;
    }

    public String getPTime() {
        return PTime;
    }

    public String getReferenceNumber() {
        return ReferenceNumber;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getStatus() {
        return Status;
    }

    public String getTBankDetails() {
        return TBankDetails;
    }

    public String getTUserID() {
        return TUserID;
    }

    public boolean isDMR() {
        return DMR;
    }
}
