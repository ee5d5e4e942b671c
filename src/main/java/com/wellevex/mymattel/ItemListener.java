package com.wellevex.mymattel;

/**
 * Receives one call for each item added and one for each item removed.
 */
public interface ItemListener {

    void onItemAdded(Item newItem);

    void onItemRemoved(Item item);
}
