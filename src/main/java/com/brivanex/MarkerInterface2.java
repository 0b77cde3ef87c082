/*
 * Declares no members, so implementing it adds no methods or obligations.
 */
package com.brivanex;

public interface MarkerInterface2 {
}
