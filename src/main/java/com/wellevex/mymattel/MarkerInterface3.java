/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.wellevex.mymattel;

public interface MarkerInterface3 {

}
