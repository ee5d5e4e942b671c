package com.wellevex.mymattel;

/**
 * Marker interface without members.
 */
public interface Marker17 {}
