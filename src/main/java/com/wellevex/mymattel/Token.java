package com.wellevex.mymattel;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface Token {}
