package com.wellevex.mymattel;

/**
 * Told when the wheel's rotation has ended.
 */
public interface OnRotationFinishListener {
    void onFinishRotation();
}
