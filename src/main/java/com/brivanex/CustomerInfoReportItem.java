/*
 * Carries one customer lookup result as eight strings: operator, mobile number, customer name,
 * balance, status, recharge date, monthly recharge and plan name. Values are stored exactly as
 * passed, with no parsing, so balance and date stay text. The class is package-private and has no
 * setters, so an instance is fixed after construction.
 */
package com.brivanex;

class CustomerInfoReportItem {
    private String OperatorName;
    private String MobileNumber;
    private String CustomerName;
    private String Balance;
    private String Status;
    private String RechargeDate;
    private String MonthlyRecharge;
    private String PlanName;

    /**
     * Argument order matters: all eight parameters are strings, so swapping two compiles without
     * any error.
     */
    public CustomerInfoReportItem(String operatorName,
                           String mobileNumber,
                           String customerName,
                           String balance,
                           String status,
                           String rechargeDate,
                           String monthlyRecharge,
                           String planName) {
        this.OperatorName = operatorName;
        this.MobileNumber = mobileNumber;
        this.CustomerName = customerName;
        this.Balance = balance;
        this.Status = status;
        this.RechargeDate = rechargeDate;
        this.MonthlyRecharge = monthlyRecharge;
        this.PlanName = planName;
    }

    public String getOperatorName() {
        return this.OperatorName;
    }

    public String getMobileNumber() {
        return this.MobileNumber;
    }

    public String getCustomerName() {
        return this.CustomerName;
    }

    public String getBalance() {
        return this.Balance;
    }

    public String getStatus() {
        return this.Status;
    }

    public String getRechargeDate() {
        return this.RechargeDate;
    }

    public String getMonthlyRecharge() {
        return this.MonthlyRecharge;
    }

    public String getPlanName() {
        return this.PlanName;
    }
}
