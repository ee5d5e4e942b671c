/*
 * Declares no members; implementing it only marks a type.
 */
package com.wellevex.mymattel;

public interface Marker {
}
