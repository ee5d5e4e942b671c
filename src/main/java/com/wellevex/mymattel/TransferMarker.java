/*
 * Empty marker interface; implementing types gain no methods from it.
 */
package com.wellevex.mymattel;

public interface TransferMarker {}
