/*
 * Choreographer frame callback that runs the held binding's mRebindRunnable during the frame it
 * was posted for, tying the rebind to display timing.
 */
package com.wellevex.mymattel;

import android.view.Choreographer;

import androidx.databinding.ViewDataBinding;

public class FrameCallbackBinder implements Choreographer.FrameCallback {
    public final ViewDataBinding binding;

    public FrameCallbackBinder(final ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        binding.mRebindRunnable.run();
    }
}
