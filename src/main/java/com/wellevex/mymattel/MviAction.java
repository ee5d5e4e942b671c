package com.wellevex.mymattel;

/**
 * Marker interface for what a view model does in answer to an intent; LiteBase implements it.
 */
public interface MviAction {
}
