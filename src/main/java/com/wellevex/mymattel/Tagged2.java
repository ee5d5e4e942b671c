/*
 * Generic marker interface that declares no methods for implementers.
 */
package com.wellevex.mymattel;

public interface Tagged2<R> { }
