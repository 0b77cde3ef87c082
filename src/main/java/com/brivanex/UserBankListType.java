/*
 * Gson type token that keeps the ArrayList<String> generic type available when decoding.
 */
package com.brivanex;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class UserBankListType extends TypeToken<ArrayList<String>> {
    public UserBankListType() {
        super();
    }
}
