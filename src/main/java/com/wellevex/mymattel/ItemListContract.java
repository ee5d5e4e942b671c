/*
 * Adds to StateHolder2 a getter for a list of quadtree Item entries.
 */
package com.wellevex.mymattel;

import com.google.maps.android.quadtree.PointQuadTree.Item;
import java.util.List;

public interface ItemListContract extends StateHolder2 {

    List<Item> getItems();
}
