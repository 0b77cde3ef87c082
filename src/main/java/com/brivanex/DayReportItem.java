/*
 * Mutable record of one day's account summary for a user, keyed by an int id and a date string. It
 * carries two parallel groups of seven doubles, a main group and a DMR group. Each group holds
 * opening balance, payment credit, payment debit, recharge, discount, SMS cost and closing
 * balance. Every field has a plain getter and setter, and nothing is computed or validated, so the
 * figures relate to each other only as the caller supplies them.
 */
package com.brivanex;

public class DayReportItem {
    private int ID;
    /**
     * The date is kept as text in whatever format the caller passes; no parsing or ordering
     * happens here.
     */
    private String TDate;
    private String UserID;
    /**
     * Amounts are doubles and carry binary rounding, e.g. a caller adding 0.1 and 0.2 gets
     * 0.30000000000000004.
     */
    private double MainOpeningBalance;
    private double MainTotalPaymentCredit;
    private double MainTotalPaymentDebit;
    private double MainTotalRecharge;
    private double MainTotalDiscount;
    private double MainTotalSMSCost;
    private double MainClosingBalance;
    /**
     * The DMR group mirrors the main group field for field, in the same order.
     */
    private double DMROpeningBalance;
    private double DMRTotalPaymentCredit;
    private double DMRTotalPaymentDebit;
    private double DMRTotalRecharge;
    private double DMRTotalDiscount;
    private double DMRTotalSMSCost;
    private double DMRClosingBalance;

    /**
     * Seventeen arguments in a fixed order: id, date, user id, the seven main figures, then the
     * seven DMR figures; the doubles share one type, so swapping two compiles without error.
     */
    public DayReportItem(int id,
                         String tDate,
                         String userID,
                         double mainOpeningBalance,
                         double mainTotalPaymentCredit,
                         double mainTotalPaymentDebit,
                         double mainTotalRecharge,
                         double mainTotalDiscount,
                         double mainTotalSMSCost,
                         double mainClosingBalance,
                         double dmrOpeningBalance,
                         double dmrTotalPaymentCredit,
                         double dmrTotalPaymentDebit,
                         double dmrTotalRecharge,
                         double dmrTotalDiscount,
                         double dmrTotalSMSCost,
                         double dmrClosingBalance
    ) {
        this.ID = id;
        this.TDate = tDate;
        this.UserID = userID;
        this.MainOpeningBalance = mainOpeningBalance;
        this.MainTotalPaymentCredit = mainTotalPaymentCredit;
        this.MainTotalPaymentDebit = mainTotalPaymentDebit;
        this.MainTotalRecharge = mainTotalRecharge;
        this.MainTotalDiscount = mainTotalDiscount;
        this.MainTotalSMSCost = mainTotalSMSCost;
        // The closing balance is stored as passed, not derived from the opening balance and the
        // totals.
        this.MainClosingBalance = mainClosingBalance;
        this.DMROpeningBalance = dmrOpeningBalance;
        this.DMRTotalPaymentCredit = dmrTotalPaymentCredit;
        this.DMRTotalPaymentDebit = dmrTotalPaymentDebit;
        this.DMRTotalRecharge = dmrTotalRecharge;
        this.DMRTotalDiscount = dmrTotalDiscount;
        this.DMRTotalSMSCost = dmrTotalSMSCost;
        this.DMRClosingBalance = dmrClosingBalance;
    }

    // Getter methods
    public int getID() {
        // Getters only read fields, so calling them repeatedly or in any order leaves the record
        // unchanged.
        return this.ID;
    }

    public String getTDate() {
        return this.TDate;
    }

    public String getUserID() {
        return this.UserID;
    }

    public double getMainOpeningBalance() {
        return this.MainOpeningBalance;
    }

    public double getMainTotalPaymentCredit() {
        return this.MainTotalPaymentCredit;
    }

    public double getMainTotalPaymentDebit() {
        return this.MainTotalPaymentDebit;
    }

    public double getMainTotalRecharge() {
        return this.MainTotalRecharge;
    }

    public double getMainTotalDiscount() {
        return this.MainTotalDiscount;
    }

    public double getMainTotalSMSCost() {
        return this.MainTotalSMSCost;
    }

    public double getMainClosingBalance() {
        return this.MainClosingBalance;
    }

    public double getDMROpeningBalance() {
        return this.DMROpeningBalance;
    }

    public double getDMRTotalPaymentCredit() {
        return this.DMRTotalPaymentCredit;
    }

    public double getDMRTotalPaymentDebit() {
        return this.DMRTotalPaymentDebit;
    }

    public double getDMRTotalRecharge() {
        return this.DMRTotalRecharge;
    }

    public double getDMRTotalDiscount() {
        return this.DMRTotalDiscount;
    }

    public double getDMRTotalSMSCost() {
        return this.DMRTotalSMSCost;
    }

    public double getDMRClosingBalance() {
        return this.DMRClosingBalance;
    }

    // Setter methods
    public void setID(int id) {
        // Each setter replaces one field with no checks; changing one figure leaves all others,
        // including both closing balances, untouched.
        this.ID = id;
    }

    public void setTDate(String tDate) {
        this.TDate = tDate;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }

    public void setMainOpeningBalance(double mainOpeningBalance) {
        this.MainOpeningBalance = mainOpeningBalance;
    }

    public void setMainTotalPaymentCredit(double mainTotalPaymentCredit) {
        this.MainTotalPaymentCredit = mainTotalPaymentCredit;
    }

    public void setMainTotalPaymentDebit(double mainTotalPaymentDebit) {
        this.MainTotalPaymentDebit = mainTotalPaymentDebit;
    }

    public void setMainTotalRecharge(double mainTotalRecharge) {
        this.MainTotalRecharge = mainTotalRecharge;
    }

    public void setMainTotalDiscount(double mainTotalDiscount) {
        this.MainTotalDiscount = mainTotalDiscount;
    }

    public void setMainTotalSMSCost(double mainTotalSMSCost) {
        this.MainTotalSMSCost = mainTotalSMSCost;
    }

    public void setMainClosingBalance(double mainClosingBalance) {
        // E.g. raising MainTotalRecharge by 50 through its setter leaves MainClosingBalance at its
        // old value until this setter is called too.
        this.MainClosingBalance = mainClosingBalance;
    }

    public void setDMROpeningBalance(double dmrOpeningBalance) {
        this.DMROpeningBalance = dmrOpeningBalance;
    }

    public void setDMRTotalPaymentCredit(double dmrTotalPaymentCredit) {
        this.DMRTotalPaymentCredit = dmrTotalPaymentCredit;
    }

    public void setDMRTotalPaymentDebit(double dmrTotalPaymentDebit) {
        this.DMRTotalPaymentDebit = dmrTotalPaymentDebit;
    }

    public void setDMRTotalRecharge(double dmrTotalRecharge) {
        this.DMRTotalRecharge = dmrTotalRecharge;
    }

    public void setDMRTotalDiscount(double dmrTotalDiscount) {
        this.DMRTotalDiscount = dmrTotalDiscount;
    }

    public void setDMRTotalSMSCost(double dmrTotalSMSCost) {
        this.DMRTotalSMSCost = dmrTotalSMSCost;
    }

    public void setDMRClosingBalance(double dmrClosingBalance) {
        // As with the main closing balance, no DMR total feeds into this value inside the class.
        this.DMRClosingBalance = dmrClosingBalance;
    }
}
