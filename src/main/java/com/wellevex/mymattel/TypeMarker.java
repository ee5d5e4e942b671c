/*
 * Empty marker interface that adds a type tag and no behaviour.
 */
package com.wellevex.mymattel;

public interface TypeMarker {
}
