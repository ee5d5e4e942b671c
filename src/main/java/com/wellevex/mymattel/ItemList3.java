/*
 * A no-argument function that returns the quadtree item list it was built with each time it is
 * called.
 */
package com.wellevex.mymattel;

import com.google.maps.android.quadtree.PointQuadTree.Item;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ItemList3 extends Lambda implements Function0 {
    public final List<Item> items;

    public ItemList3(List<? extends Item> list) {
        super(0);
        // The cast only narrows the generic element type, so the same list object is returned.
        this.items = (List<Item>) list;
    }

    @Override
    public Object invoke() {
        return this.items;
    }
}
