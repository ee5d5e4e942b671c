/*
 * Declares an empty interface with no methods.
 */
package com.wellevex.mymattel;

public interface Placeholder3 {}
