/*
 * Holds one sales order row for the order report: order and delivery date and time, user, product
 * and category, unit amount, quantity, total, customer contact details, status and remarks. Every
 * value is set once in the constructor and only read afterwards through getters, so an instance
 * never changes after it is built.
 */
package com.brivanex;

public class SalesOrderReportItem {

    /**
     * ID and Qty are whole numbers, while Amount and TotalAmount are doubles.
     */
    private int ID;
    private String ODate;
    private String OTime;
    private String DDate;
    private String DTime;
    private String UserID;
    private String ProductName;
    private String ProductImageURL;
    private String ProductCategory;
    private double Amount;
    private int Qty;
    /**
     * TotalAmount is stored as given and not recomputed from Amount and Qty, so it can differ from
     * Amount × Qty if the source values disagree.
     */
    private double TotalAmount;
    private String MobileNumber;
    private String CustomerName;
    private String Address;
    private String PinCode;
    private String Status;
    private String Remarks;


    /**
     * Arguments are stored in the order given with no checks, so null strings pass through
     * unchanged to the getters.
     */
    public SalesOrderReportItem(int ID, String ODate, String OTime, String DDate, String DTime, String UserID, String ProductName, String ProductImageURL, String ProductCategory, double Amount, int Qty, double TotalAmount, String MobileNumber, String CustomerName, String Address, String PinCode, String Status, String Remarks) {
        this.ID = ID;
        this.ODate = ODate;
        this.OTime = OTime;
        this.DDate = DDate;
        this.DTime = DTime;
        this.UserID = UserID;
        this.ProductName = ProductName;
        this.ProductImageURL = ProductImageURL;
        this.ProductCategory = ProductCategory;
        this.Amount = Amount;
        this.Qty = Qty;
        this.TotalAmount = TotalAmount;
        this.MobileNumber = MobileNumber;
        this.CustomerName = CustomerName;
        this.Address = Address;
        this.PinCode = PinCode;
        this.Status = Status;
        this.Remarks = Remarks;
    }

    public String getAddress() {
        return Address;
    }

    public double getAmount() {
        return Amount;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getDDate() {
        return DDate;
    }

    public String getDTime() {
        return DTime;
    }

    public int getID() {
        return ID;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getODate() {
        return ODate;
    }

    public String getOTime() {
        return OTime;
    }

    public String getPinCode() {
        return PinCode;
    }

    public String getProductCategory() {
        return ProductCategory;
    }

    public String getProductImageURL() {
        return ProductImageURL;
    }

    public String getProductName() {
        return ProductName;
    }

    public int getQty() {
        return Qty;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getStatus() {
        return Status;
    }

    public double getTotalAmount() {
        // Returns the total exactly as it was passed to the constructor.
        return TotalAmount;
    }

    public String getUserID() {
        return UserID;
    }
}
