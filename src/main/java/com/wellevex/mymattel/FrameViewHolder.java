/*
 * Wraps a FrameLayout as a RecyclerView item holder, with a default view type of 0.
 */
package com.wellevex.mymattel;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public FrameViewHolder(FrameLayout itemView) {
        super(itemView);
    }
}
