package com.wellevex.mymattel.presentation.object.luckywheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.wellevex.mymattel.domain.model.Prize;

import java.util.List;

/**
 * The container of the roulette popup's wheel (popup_wheel, id wheel): it holds the WheelView that
 * draws one slice per prize, spins it and tells its listener the slice it stopped on.
 */
public class LuckyWheel extends FrameLayout {
    private final WheelView wheelView;
    private List<Prize> items;

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = new WheelView(context, null);
        addView(wheelView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * The prizes, one slice each in their order; the list must not be empty once the wheel is
     * drawn.
     */
    public void addWheelItems(List<Prize> wheelItems) {
        items = wheelItems;
        wheelView.addWheelItems(wheelItems);
    }

    public void setLuckyWheelReachTheTarget(LuckyWheelReachTheTarget listener) {
        wheelView.setWheelListener(listener);
    }

    /**
     * Spins the wheel onto the slice that turning it by turns + degrees from its start brings to
     * the pointer: with 4 slices of 90 degrees, 3600 + 200 stops on the third (index 2).
     */
    public void rotateWheel(int turns, int degrees) {
        int sweep = 360 / items.size();
        int target = Math.min((turns + degrees) % 360 / sweep, items.size() - 1);
        wheelView.resetRotationLocationToZeroAngle(target);
    }
}
