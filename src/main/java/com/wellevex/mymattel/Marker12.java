/*
 * Subtype of Descriptor2 that adds no members of its own.
 */
package com.wellevex.mymattel;

public interface Marker12 extends Descriptor2 {
}
