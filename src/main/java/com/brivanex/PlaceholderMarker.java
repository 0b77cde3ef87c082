/*
 * Declares no methods or constants, so implementing it adds no behaviour.
 */
package com.brivanex;

public interface PlaceholderMarker
{
}
