package com.wellevex.mymattel.presentation.object.luckywheel;

/**
 * Told when a spin of the wheel has stopped: index counts the slices from 1, item is the slice.
 */
public interface LuckyWheelReachTheTarget {
    void onReachTarget(int index, LuckyItem item);
}
