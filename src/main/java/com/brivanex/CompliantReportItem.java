/*
 * Value holder for one complaint report row. The constructor takes all fourteen values, and each
 * getter returns a stored value as it is, with no parsing or checks.
 */
package com.brivanex;

public class CompliantReportItem {

    /**
     * All fields are private and have no setters, so the values are fixed once the constructor
     * runs.
     */
    private int ID;
    private String RDate;
    private String RTime;
    private String UserID;
    private String RechargeID;
    private String MobileNumber;
    private String Amount;
    private String OperatorName;
    private String Message;
    private String ReplyMessage;
    private String Status;
    private String RequestFrom;
    private String IP;
    private String OperatorImageURL;

    /**
     * Arguments are positional, and all except ID are Strings, so swapping two of them still
     * compiles and silently stores values under the wrong names; callers must follow this exact
     * order.
     */
    public CompliantReportItem(int ID, String RDate, String RTime, String UserID,
                               String RechargeID, String MobileNumber, String Amount,
                               String OperatorName, String Message, String ReplyMessage,
                               String Status, String RequestFrom, String IP,
                               String OperatorImageURL) {

        this.ID = ID;
        this.RDate = RDate;
        this.RTime = RTime;
        this.UserID = UserID;
        this.RechargeID = RechargeID;
        this.MobileNumber = MobileNumber;
        this.Amount = Amount;
        this.OperatorName = OperatorName;
        this.Message = Message;
        this.ReplyMessage = ReplyMessage;
        this.Status = Status;
        this.RequestFrom = RequestFrom;
        this.IP = IP;
        this.OperatorImageURL = OperatorImageURL;

    }

    /**
     * Amount, date and time are kept as the strings received, not parsed into numbers or dates,
     * and a null argument is returned as null.
     */
    public String getAmount() {
        return Amount;
    }

    /**
     * ID is the only numeric field and defaults to nothing else than the int passed in, including
     * 0.
     */
    public int getID() {
        return ID;
    }

    public String getIP() {
        return IP;
    }

    public String getMessage() {
        return Message;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getOperatorImageURL() {
        return OperatorImageURL;
    }

    public String getOperatorName() {
        return OperatorName;
    }

    public String getRDate() {
        return RDate;
    }

    public String getRTime() {
        return RTime;
    }

    public String getRechargeID() {
        return RechargeID;
    }

    public String getReplyMessage() {
        return ReplyMessage;
    }

    public String getRequestFrom() {
        return RequestFrom;
    }

    public String getStatus() {
        return Status;
    }

    public String getUserID() {
        return UserID;
    }
}
