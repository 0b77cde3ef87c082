package com.brivanex;

import java.util.ArrayList;

/**
 * Subclass fixing the type argument to ArrayList<String>; it adds no members.
 */
class UserBankListType extends h6.a_2<ArrayList<String>> {
    public UserBankListType() {
        super();
    }
}
