/*
 * Holds one row of a recharge report as an unchanging value. The constructor stores all thirty-six
 * values and each has a matching getter, with no setters and no derived values. Callers fill it
 * positionally in a single call and read it back field by field.
 */
package com.brivanex;

public class RechargeReportItem {
    /**
     * Fields are private and assigned only in the constructor, so an instance cannot change after
     * it is built.
     */
    private int ID;
    private String SDate;
    private String STime;
    private String RDate;
    private String RTime;
    private boolean DMR;
    private String UserID;
    private String OperatorName;
    private String CircleName;
    private String RechargeType;
    private String MobileNumber;
    /**
     * Amounts are kept as double values exactly as passed in. TotalAmount, DebitedAmount and
     * UserBalance are stored as given, not computed here from Amount or ExtraAmount.
     */
    private double Amount;
    private String CustomerMobileNumber;
    /**
     * Ten generic text slots stored without any interpretation; this class gives them no meaning
     * of their own.
     */
    private String Field1;
    private String Field2;
    private String Field3;
    private String Field4;
    private String Field5;
    private String Field6;
    private String Field7;
    private String Field8;
    private String Field9;
    private String Field10;
    private String Status;
    private String OperatorTransactionID;
    private double DP;
    private double DA;
    private double EDA;
    private double TDA;
    private double ExtraAmount;
    private double TotalAmount;
    private double DebitedAmount;
    private double UserBalance;
    private String RequestFrom;
    private String IP;
    private String OperatorImageURL;

    /**
     * Parameters are positional and many share the type String or double, so swapping two of them
     * still compiles but silently puts a value in the wrong field. Keep every caller's argument
     * order aligned with this list. No value is checked: nulls, empty strings and negative amounts
     * are all stored as given.
     */
    public RechargeReportItem(int ID, String SDate, String STime, String RDate, String RTime, boolean DMR,
                                          String UserID, String OperatorName, String CircleName, String RechargeType, String MobileNumber, double Amount,
                                            String CustomerMobileNumber, String Field1, String Field2, String Field3, String Field4, String Field5,
                                            String Field6, String Field7, String Field8, String Field9, String Field10, String Status,
                                            String OperatorTransactionID, double DP, double DA, double EDA, double TDA, double ExtraAmount,
                                            double TotalAmount, double DebitedAmount, double UserBalance, String RequestFrom, String IP,
                                            String OperatorImageURL) {
        this.ID = ID;
        this.SDate = SDate;
        this.STime = STime;
        this.RDate = RDate;
        this.RTime = RTime;
        this.DMR = DMR;
        this.UserID = UserID;
        this.OperatorName = OperatorName;
        this.CircleName = CircleName;
        this.RechargeType = RechargeType;
        this.MobileNumber = MobileNumber;
        this.Amount = Amount;
        this.CustomerMobileNumber = CustomerMobileNumber;
        this.Field1 = Field1;
        this.Field2 = Field2;
        this.Field3 = Field3;
        this.Field4 = Field4;
        this.Field5 = Field5;
        this.Field6 = Field6;
        this.Field7 = Field7;
        this.Field8 = Field8;
        this.Field9 = Field9;
        this.Field10 = Field10;
        this.Status = Status;
        this.OperatorTransactionID = OperatorTransactionID;
        this.DP = DP;
        this.DA = DA;
        this.EDA = EDA;
        this.TDA = TDA;
        this.ExtraAmount = ExtraAmount;
        this.TotalAmount = TotalAmount;
        this.DebitedAmount = DebitedAmount;
        this.UserBalance = UserBalance;
        this.RequestFrom = RequestFrom;
        this.IP = IP;
        this.OperatorImageURL = OperatorImageURL;
    }

    /**
     * Getters return the stored values directly. Because String is immutable and the other fields
     * are primitives, callers cannot alter an item through them.
     */
    public int getID() { return ID; }
    public String getSDate() { return SDate; }
    public String getSTime() { return STime; }
    public String getRDate() { return RDate; }
    public String getRTime() { return RTime; }
    /**
     * The boolean flag follows the is-prefix convention, so its getter is isDMR rather than
     * getDMR.
     */
    public boolean isDMR() { return DMR; }
    public String getUserID() { return UserID; }
    public String getOperatorName() { return OperatorName; }
    public String getCircleName() { return CircleName; }
    public String getRechargeType() { return RechargeType; }
    public String getMobileNumber() { return MobileNumber; }
    public double getAmount() { return Amount; }
    public String getCustomerMobileNumber() { return CustomerMobileNumber; }
    public String getField1() { return Field1; }
    public String getField2() { return Field2; }
    public String getField3() { return Field3; }
    public String getField4() { return Field4; }
    public String getField5() { return Field5; }
    public String getField6() { return Field6; }
    public String getField7() { return Field7; }
    public String getField8() { return Field8; }
    public String getField9() { return Field9; }
    public String getField10() { return Field10; }
    public String getStatus() { return Status; }
    public String getOperatorTransactionID() { return OperatorTransactionID; }
    public double getDP() { return DP; }
    public double getDA() { return DA; }
    public double getEDA() { return EDA; }
    public double getTDA() { return TDA; }
    public double getExtraAmount() { return ExtraAmount; }
    public double getTotalAmount() { return TotalAmount; }
    public double getDebitedAmount() { return DebitedAmount; }
    public double getUserBalance() { return UserBalance; }
    public String getRequestFrom() { return RequestFrom; }
    public String getIP() { return IP; }
    public String getOperatorImageURL() { return OperatorImageURL; }
}
