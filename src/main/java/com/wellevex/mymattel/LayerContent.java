/*
 * Read-only view of a layer: whether it is hidden, its index and its transform snapshot.
 */
package com.wellevex.mymattel;

public interface LayerContent {
    boolean isHidden();

    int getIndex();

    StateSnapshot getTransform();
}
