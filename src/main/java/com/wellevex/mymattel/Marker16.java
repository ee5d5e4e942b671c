/*
 * Empty marker interface with no methods.
 */
package com.wellevex.mymattel;

public interface Marker16 {
}
