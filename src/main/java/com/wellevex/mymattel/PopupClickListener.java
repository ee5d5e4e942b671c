/*
 * Click listener shared by two popup actions, chosen by mode. Mode 0 only hides the popup together
 * with the animated view, and any other mode opens the gallery first and then hides the popup.
 * Both branches check the owner and popup for null before acting.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupClickListener
        implements View.OnClickListener
{

    public final int mode;
    public final ImagePicker owner;
    public final PopupWindow popup;
    public final View animatedView;

    public PopupClickListener(ImagePicker owner, PopupWindow popup, View animatedView, int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.popup = popup;
        this.animatedView = animatedView;
    }

    @Override
    public final void onClick(View view)
    {
        switch(mode)
        {
            // Only the value 0 selects hide-only; every other mode value falls to the gallery
            // branch.
            case 0:
            {
                ImagePicker picker = owner;
                PopupWindow window = popup;
                View target = animatedView;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                Intrinsics.checkNotNullParameter(window, "$popup1");
                Intrinsics.checkNotNullExpressionValue(target, "animatedView");
                picker.hidePopup(window, target);
                return;
            }
            default:
            {
                ImagePicker picker = owner;
                PopupWindow window = popup;
                View target = animatedView;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                Intrinsics.checkNotNullParameter(window, "$popup1");
                // The gallery opens before the popup is hidden, and the null check on animatedView
                // comes after it, so a null view fails only after the gallery has been opened.
                picker.openGallery();
                Intrinsics.checkNotNullExpressionValue(target, "animatedView");
                picker.hidePopup(window, target);
                return;
            }
        }
    }
}
