/*
 * ImageButton that remembers the last visibility set through setVisibility. Changes made through
 * setVisibilityInternal with false are not recorded.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.widget.ImageButton;

public class VisibilityTrackingImageButton extends ImageButton {
    /**
     * Starts at 0, which is View.VISIBLE, until a visibility is recorded.
     */
    public int userSetVisibility;

    @Override
    public void setVisibility(int i) {
        setVisibilityInternal(i, true);
    }

    protected VisibilityTrackingImageButton(Context context) {
        super(context);
    }

    /**
     * Passing false changes the real visibility without updating userSetVisibility, so
     * getUserSetVisibility still reports the caller's last choice.
     */
    public final void setVisibilityInternal(int i, boolean z) {
        super.setVisibility(i);
        if (z) {
            this.userSetVisibility = i;
        }
    }

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }
}
