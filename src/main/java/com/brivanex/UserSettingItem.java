/*
 * Value holder for one per-operator user setting: id, user id, operator name and image URL, daily
 * limit, discount type, recharge flag and discount amount. The constructor sets every field, and
 * the getters only read them.
 */
package com.brivanex;

public class UserSettingItem {

    private int ID;
    private String UserID, OperatorName, OperatorImageURL, DiscountType;
    private boolean Recharge;
    private double DailyLimit, Discount;

    /**
     * dailyLimit comes between operatorImageURL and discountType, and recharge comes before
     * discount; all values are stored unchecked.
     */
    public UserSettingItem(int iD, String userID, String operatorName, String operatorImageURL,
                           double dailyLimit, String discountType, boolean recharge, double discount) {

        this.ID = iD;
        this.UserID = userID;
        this.OperatorName = operatorName;
        this.OperatorImageURL = operatorImageURL;
        this.DailyLimit = dailyLimit;
        this.DiscountType = discountType;
        this.Recharge = recharge;
        this.Discount = discount;
    }

    public double getDailyLimit() {
        return DailyLimit;
    }

    public double getDiscount() {
        return Discount;
    }

    public String getDiscountType() {
        return DiscountType;
    }

    public int getID() {
        return ID;
    }

    public String getOperatorImageURL() {
        return OperatorImageURL;
    }

    public String getOperatorName() {
        return OperatorName;
    }

    public String getUserID() {
        return UserID;
    }

    public boolean isRecharge() {
        return Recharge;
    }
}
