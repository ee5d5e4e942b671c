package com.wellevex.mymattel;

/**
 * Declares no members, so implementing it adds nothing but the type.
 */
public interface MarkerInterface {
}
