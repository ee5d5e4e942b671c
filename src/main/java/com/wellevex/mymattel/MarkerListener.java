/*
 * Marker-specific listener type that adds nothing beyond BaseListener.
 */
package com.wellevex.mymattel;

public interface MarkerListener extends BaseListener {
}
