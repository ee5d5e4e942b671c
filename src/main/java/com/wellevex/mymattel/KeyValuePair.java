/*
 * Holds one text key and its text value, both mutable.
 */
package com.wellevex.mymattel;

public final class KeyValuePair {
   public String key;
   public String value;
}
