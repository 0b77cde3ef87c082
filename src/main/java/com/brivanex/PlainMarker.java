/*
 * Declares an empty interface; implementing it adds no methods or behaviour.
 */
package com.brivanex;

public interface PlainMarker {}
