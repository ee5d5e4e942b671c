/*
 * Callback told when a Money item at a position is removed or updated.
 */
package com.wellevex.mymattel;

public interface ResultCallback3 {

    void onItemRemoved(Money item, int currentItem);

    void onItemUpdated(Money item, int currentItem, boolean allowMutation);

}
