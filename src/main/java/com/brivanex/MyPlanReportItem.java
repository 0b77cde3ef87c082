/*
 * Read-only record of one plan row: the int ID plus operator and circle ids, price, plan type,
 * talk time, validity and description, all held as strings.
 */
package com.brivanex;

class MyPlanReportItem {

    private int ID;

	private String OperatorID;

	private String CircleID;

    private String Price;

    private String PlanType;

    private String TalkTime;

	private String Validity;

    private String Description;

    /**
     * The argument order puts PlanType before Price, unlike the field order, so callers must pass
     * them in that sequence.
     */
    public MyPlanReportItem(int ID, String OperatorID, String CircleID, String PlanType, String Price, String TalkTime,
                     String Validity, String Description) {

        this.ID = ID;

        this.OperatorID = OperatorID;

        this.CircleID = CircleID;

        this.PlanType = PlanType;

        this.Price = Price;

        this.TalkTime = TalkTime;

        this.Validity = Validity;

        this.Description = Description;

    }

	public String getCircleID() {

        return CircleID;

    }

    public String getDescription() {

        return Description;

    }

    public int getID() {

        return ID;

    }

	public String getOperatorID() {

        return OperatorID;

    }

    public String getPlanType() {

        return PlanType;

    }

    public String getPrice() {

        return Price;

    }

    public String getTalkTime() {

        return TalkTime;

    }

	public String getValidity() {

        return Validity;

    }

}
