/*
 * Adds no members; it is ResultSource under a separate type name.
 */
package com.wellevex.mymattel;

public interface ResultSource2 extends ResultSource {
}
