package com.brivanex;

import h6.TypeTokenBase;
import java.util.List;

/**
 * The subclass records List<UserListItem> as its generic supertype, which survives type erasure at
 * runtime.
 */
class UserListTypeToken extends TypeTokenBase<List<UserListItem>> {
    public UserListTypeToken() {}
}
