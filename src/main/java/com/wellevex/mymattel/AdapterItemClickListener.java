package com.wellevex.mymattel;

import android.view.View;

/**
 * Click on a row of SpinnerAdapter: the row's item becomes the adapter's selected item and the
 * list is redrawn, so the radio marker moves to it. Kind 0 is the only kind the adapter passes.
 */
public final class AdapterItemClickListener implements View.OnClickListener {
    public final SpinnerAdapter adapter;
    public final Object item;
    public final int kind;

    public AdapterItemClickListener(SpinnerAdapter adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.selectedItem = this.item;
        this.adapter.notifyDataSetChanged();
    }
}
