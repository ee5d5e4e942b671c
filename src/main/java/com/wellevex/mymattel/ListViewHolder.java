/*
 * ViewHelper for a ListView that also keeps the list under its exact type.
 */
package com.wellevex.mymattel;

import android.widget.ListView;

public class ListViewHolder extends ViewHelper {
    public final ListView listView;

    public ListViewHolder(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
