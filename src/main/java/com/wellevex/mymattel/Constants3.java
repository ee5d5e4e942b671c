/*
 * Final class with no members; it currently holds no constants.
 */
package com.wellevex.mymattel;

public final class Constants3 {
}
