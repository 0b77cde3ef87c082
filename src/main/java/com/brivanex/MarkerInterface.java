/*
 * Declares no methods, so implementing it adds nothing a class must provide.
 */
package com.brivanex;

public interface MarkerInterface {
}
