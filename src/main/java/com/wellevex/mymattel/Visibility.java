/*
 * Two constants, PACKAGE and CLASSIFIER, with no data or behaviour of their own.
 */
package com.wellevex.mymattel;

public enum Visibility {
    PACKAGE,
    CLASSIFIER
}
