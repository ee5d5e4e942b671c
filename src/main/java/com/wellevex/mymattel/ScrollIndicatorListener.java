/*
 * Keeps a dialog's top and bottom scroll indicator views in step with a NestedScrollView. Each
 * scroll change recomputes their visibility through AlertController.manageScrollIndicators,
 * whatever the offsets were.
 */
package com.wellevex.mymattel;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

public class ScrollIndicatorListener implements NestedScrollView.OnScrollChangeListener {
    public final View top;
    public final View bottom;

    public ScrollIndicatorListener(
            AlertController controller,
            View top,
            View bottom
    ) {
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The scroll offsets are not used; the helper reads the view's state itself.
        AlertController.manageScrollIndicators(scrollView, top, bottom);
    }
}
