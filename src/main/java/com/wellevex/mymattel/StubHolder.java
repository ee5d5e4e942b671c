/*
 * Declares an empty class with no fields or methods.
 */
package com.wellevex.mymattel;

public class StubHolder {
}
