/*
 * Empty interface with no methods; it declares no behavior itself.
 */
package com.brivanex;

public interface Marker {
}
