/*
 * Declares no members, so implementing it adds only a type.
 */
package com.wellevex.mymattel;

public interface Marker5 {}
