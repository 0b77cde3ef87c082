/*
 * Gson type token that keeps the List<UserListItem> type through erasure so it is available for
 * deserialization.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class UserListTypeToken extends TypeToken<List<UserListItem>> {
    public UserListTypeToken() {}
}
