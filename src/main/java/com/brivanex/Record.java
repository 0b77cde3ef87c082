package com.brivanex;

/**
 * The session row of user_table: the signed-in user's ids, password, PIN (mpin), type, balances and
 * notification text. id is given by the table when the row is inserted.
 */
public final class Record {
    public int id;
    public String userId, userName, password, mpin, name, userType, balance, dmrBalance, notification;

    public Record(String userId, String userName, String password, String mpin, String name, String userType,
            String balance, String dmrBalance, String notification) {
        this.userId = userId; this.userName = userName; this.password = password; this.mpin = mpin; this.name = name;
        this.userType = userType; this.balance = balance; this.dmrBalance = dmrBalance; this.notification = notification;
    }
}
