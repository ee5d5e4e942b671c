/*
 * Callbacks for PointQuadTree items being added or removed.
 */
package com.wellevex.mymattel;

import com.google.maps.android.quadtree.PointQuadTree.Item;
public interface ItemListener {

    void onItemAdded(Item newItem);

    void onItemRemoved(Item item);
}
