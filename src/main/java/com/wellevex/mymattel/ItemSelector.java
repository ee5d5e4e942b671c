/*
 * Reports membership, a count, and the selected clusters for a given scale, over map cluster
 * items.
 */
package com.wellevex.mymattel;

import com.google.maps.android.clustering.ClusterItem;
import java.util.Set;

public interface ItemSelector<T extends ClusterItem> {
    boolean contains(T item);

    int getCount();

    Set<? extends ItemCluster<T>> getSelected(float scale);
}
