/*
 * Holds one payable user: a numeric id plus name, user ID, user name and user type strings. The
 * constructor sets all five, and each getter returns its field unchanged.
 */
package com.brivanex;

/** A row of paymentuserlist_table: a user the wallet can pay to. */
public final class PaymentUserList {
    public int id;
    public String name, userId, userName, userType;

    public PaymentUserList(int id, String name, String userId, String userName, String userType) {
        this.id = id; this.name = name; this.userId = userId; this.userName = userName; this.userType = userType;
    }

    public int getId() { return id; }

    public String getName() { return name; }

    public String getUserid() { return userId; }

    public String getUsername() { return userName; }

    public String getUsertype() { return userType; }
}
