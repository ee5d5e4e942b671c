/*
 * Runnable that updates the top and bottom indicator views against the view held in the
 * controller's OooO00o_12 field. It reads that field when run() executes, not when built.
 */
package com.wellevex.mymattel;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class ScrollIndicatorUpdateRunnable implements Runnable {
    public final AlertController controller;
    public final View top;
    public final View bottom;

    public ScrollIndicatorUpdateRunnable(AlertController controller, View top, View bottom) {
        this.controller = controller;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void run() {
        AlertController.manageScrollIndicators(controller.OooO00o_12, this.top, this.bottom);
    }
}
