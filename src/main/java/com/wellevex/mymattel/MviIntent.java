package com.wellevex.mymattel;

/**
 * Marker interface for what a screen asks its view model to do; BaseIntent implements it.
 */
public interface MviIntent {
}
