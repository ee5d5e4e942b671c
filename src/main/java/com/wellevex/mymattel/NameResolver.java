/*
 * Maps a string to a Converter4 through its single resolve method.
 */
package com.wellevex.mymattel;

public interface NameResolver {
    Converter4 resolve(String str);
}
