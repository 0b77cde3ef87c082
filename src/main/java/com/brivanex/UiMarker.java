/*
 * Declares an interface with no members.
 */
package com.brivanex;

public interface UiMarker {}
