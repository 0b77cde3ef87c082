/*
 * Value holder for one user row: id, user id, user name, parent id, name, type, an active flag and
 * two balances. The constructor sets every field, and the getters only read them.
 */
package com.brivanex;

public class UserListItem {

    private int ID;
    private String UserID, UserName, ParentID, Name, UserType;
    private boolean Status;
    private double Balance, DMRBalance;

    /**
     * Arguments are stored in the order given, without checks, so null strings and negative
     * balances pass straight through.
     */
    public UserListItem(int ID, String UserID, String UserName, String ParentID, String Name, String UserType, boolean Status, double Balance, double DMRBalance) {

        this.ID = ID;
        this.UserID = UserID;
        this.UserName = UserName;
        this.ParentID = ParentID;
        this.Name = Name;
        this.UserType = UserType;
        this.Status = Status;
        this.Balance = Balance;
        this.DMRBalance = DMRBalance;
    }

    public double getBalance() {
        return Balance;
    }

    public double getDMRBalance() {
        return DMRBalance;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getParentID() {
        return ParentID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserType() {
        return UserType;
    }

    public boolean isStatus() {
        return Status;
    }
}
