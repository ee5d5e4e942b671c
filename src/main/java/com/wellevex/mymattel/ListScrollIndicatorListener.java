/*
 * Keeps a dialog list's top and bottom scroll indicator views in step with its position. Each
 * scroll event recomputes their visibility through AlertController.manageScrollIndicators, and
 * scroll-state changes do nothing.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertController;

public class ListScrollIndicatorListener implements AbsListView.OnScrollListener {
    public final View top;
    public final View bottom;

    public ListScrollIndicatorListener(AlertController controller, View top, View bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Runs on every scroll callback, so indicators follow the list's current position.
        AlertController.manageScrollIndicators(listView, this.top, this.bottom);
    }
}
