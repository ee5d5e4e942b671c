/*
 * Concrete two-string pair that hands both values unchanged to the base class.
 */
package com.wellevex.mymattel;

public class StringPair extends BaseStringPair {

    public StringPair(String first, String second) {
        super(first, second);
    }
}
