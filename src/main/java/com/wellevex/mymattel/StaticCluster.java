/*
 * A map cluster with a fixed center and a set of items. Callers add items through the live
 * collection that getItems returns, and the reported cluster size is that collection's size.
 * Equality and the hash combine the center and the item set, so two clusters with the same center
 * and the same items are equal whatever order the items were added in.
 */
package com.wellevex.mymattel;

import com.google.maps.android.clustering.ClusterItem;
import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * A typical cluster of items, based on a static collection backed by a {@link LinkedHashSet}
 */
public class StaticCluster<T extends ClusterItem> implements Cluster<T> {
    public final LatLng mCenter;
    /**
     * LinkedHashSet drops duplicate items and iterates in insertion order.
     */
    public final Collection<T> mItems = new LinkedHashSet<T>();

    public StaticCluster(LatLng center) {
        mCenter = center;
    }

    @Override
    public LatLng getPosition() {
        return mCenter;
    }

    @Override
    public int getClusterSize() {
        return mItems.size();
    }

    @Override
    public Collection<T> getItems() {
        return mItems;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StaticCluster)) {
            return false;
        }
        StaticCluster<T> cluster = (StaticCluster<T>)other;
        return cluster.mCenter.equals(mCenter) && cluster.mItems.equals(mItems);
    }

    @Override
    public int hashCode() {
        return mCenter.hashCode() + mItems.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("StaticCluster{");
        sb.append("mCenter=").append(mCenter);
        sb.append(", mItems.size=").append(mItems.size());
        sb.append('}');
        return sb.toString();
    }
}
