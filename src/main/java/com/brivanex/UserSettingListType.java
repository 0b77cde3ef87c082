package com.brivanex;

import java.util.List;

import typetoken.TypeTokenBase;

/**
 * Subclassing fixes List<UserSettingItem> as the generic superclass, where reflection can read the
 * element type.
 */
class UserSettingListType extends TypeTokenBase<List<UserSettingItem>> {
    public UserSettingListType() {}
}
