package com.wellevex.mymattel;

/**
 * Empty interface that declares no methods.
 */
public interface Marker6 {}
