/*
 * Click listener for a popup managed by a PopupController, holding the controller, the popup and a
 * view that is passed along to closePopup. Kind 0 only closes the popup; any other kind closes it
 * and then calls onPopupConfirmed, so confirmation always runs after closing.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupClickListener2 implements View.OnClickListener {
    /**
     * 0 means close only; any other value means close and confirm.
     */
    public final int kind;
    public final PopupWindow popup;
    public final View animatedView;
    public final PopupController controller;

    public PopupClickListener2(PopupController popupController, PopupWindow popupWindow, View view, int i) {
        this.kind = i;
        this.controller = popupController;
        this.popup = popupWindow;
        this.animatedView = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.controller, "this$0");
                Intrinsics.checkNotNullParameter(this.popup, "$popup1");
                // All three references are checked first, so a null one throws before the popup is
                // touched.
                Intrinsics.checkNotNull(this.animatedView, "animatedView");
                this.controller.closePopup(this.popup, this.animatedView);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.controller, "this$0");
                Intrinsics.checkNotNullParameter(this.popup, "$popup1");
                Intrinsics.checkNotNull(this.animatedView, "animatedView");
                this.controller.closePopup(this.popup, this.animatedView);
                this.controller.onPopupConfirmed();
                return;
        }
    }
}
