/*
 * Declares a final class with no members; it cannot be subclassed.
 */
package com.wellevex.mymattel;

public final class EmptyHolder {}
