/*
 * Static pass-throughs to ListView: canScrollBy checks scrollability in a direction, and scrollBy
 * scrolls the list by that many pixels.
 */
package com.wellevex.mymattel;

import android.widget.ListView;

public class ListViewScroller {
    public static boolean canScrollBy(ListView lv, int direction) {
        return lv.canScrollList(direction);
    }

    public static void scrollBy(ListView lv, int direction) {
        lv.scrollListBy(direction);
    }
}
