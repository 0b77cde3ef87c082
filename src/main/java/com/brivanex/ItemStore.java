/*
 * Declares an empty interface; implementing it adds no methods to a class.
 */
package com.brivanex;

public interface ItemStore {}
