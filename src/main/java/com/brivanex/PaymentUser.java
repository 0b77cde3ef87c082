/*
 * Holds one user entry: a numeric id and four strings, all public and set by the constructor.
 */
package com.brivanex;

/** A row of paymentrequestuserlist_table. */
public final class PaymentUser {
    public int id;
    public String name, userId, userName, userType;

    public PaymentUser(int id, String name, String userId, String userName, String userType) {
        this.id = id; this.name = name; this.userId = userId; this.userName = userName; this.userType = userType;
    }
}
