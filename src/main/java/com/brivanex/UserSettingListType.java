/*
 * Gson TypeToken carrying the full List<UserSettingItem> type for parsing.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;


class UserSettingListType extends TypeToken<List<UserSettingItem>> {
    public UserSettingListType() {}
}
