/*
 * Touch listener that ignores every event; returning false leaves it unconsumed.
 */
package com.wellevex.mymattel;

import android.view.MotionEvent;
import android.view.View;

public class NoOpTouchListener implements View.OnTouchListener{

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
