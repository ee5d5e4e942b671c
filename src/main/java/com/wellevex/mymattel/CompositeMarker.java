/*
 * Adds no members to ActionSource; implementing it only tags a type.
 */
package com.wellevex.mymattel;

public interface CompositeMarker extends ActionSource {
}
