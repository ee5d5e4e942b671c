package com.wellevex.mymattel.presentation.object.luckywheel;

import com.wellevex.mymattel.domain.model.Prize;

/**
 * The slice of the wheel a spin stopped on: its place on the wheel (from 0) and its prize.
 */
public final class LuckyItem {
    public final int index;
    public final Prize prize;

    public LuckyItem(int index, Prize prize) {
        this.index = index;
        this.prize = prize;
    }
}
