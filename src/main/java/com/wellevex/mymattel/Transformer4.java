package com.wellevex.mymattel;

/**
 * Takes the target Element and returns an Element in its place.
 */
public interface Transformer4 {
    Element onListenerSet(Element target);
}
