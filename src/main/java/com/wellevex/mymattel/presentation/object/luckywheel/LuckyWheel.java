package com.wellevex.mymattel.presentation.object.luckywheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of the roulette popup's wheel (popup_wheel, id wheel). Only what the layout needs
 * to inflate it is here; the wheel itself is drawn by WheelView.
 */
public class LuckyWheel extends FrameLayout {
    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
