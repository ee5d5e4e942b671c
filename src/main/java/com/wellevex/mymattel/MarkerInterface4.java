/*
 * Declares an empty interface, so implementing it adds a type but no behaviour.
 */
package com.wellevex.mymattel;

public interface MarkerInterface4 {
}
