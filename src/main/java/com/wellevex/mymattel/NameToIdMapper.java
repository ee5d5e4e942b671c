/*
 * Declares a lookup that turns a name string into an integer id.
 */
package com.wellevex.mymattel;

public interface NameToIdMapper {
    int resolveId(String str);
}
