/*
 * Exception subtype whose two-argument constructor passes its message to BaseException.
 */
package com.wellevex.mymattel;

public class CompatBase extends BaseException {
    public CompatBase(int statusCode) {
    }

    public CompatBase(String error, int statusCode) {
        super(error);
    }
}
