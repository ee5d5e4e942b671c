/*
 * Wraps an optional text transformation and then passes its output through EmojiCompat, so emoji
 * are replaced only once the emoji data has loaded. Preview mode in the layout editor skips both
 * steps.
 */
package com.wellevex.mymattel;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public class EmojiTransformationWrapper implements TransformationMethod {
    public final TransformationMethod wrappedMethod;

    public EmojiTransformationWrapper(TransformationMethod transformationMethod) {
        this.wrappedMethod = transformationMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // In the layout editor the source is returned untouched, without calling the wrapped
        // method or EmojiCompat.
        if (view.isInEditMode()) {
            return source;
        }
        TransformationMethod transformationMethod = this.wrappedMethod;
        // A null wrapped method lets the text go straight to the emoji step.
        if (transformationMethod != null) {
            source = transformationMethod.getTransformation(source, view);
        }
        // Load state 1 means the emoji data has finished loading
        if (source == null || EmojiCompat.get().getLoadState() != 1) {
            return source;
        }
        return EmojiCompat.get().process(source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        // Focus changes are only forwarded, and are dropped when nothing is wrapped; this wrapper
        // adds no focus behaviour of its own.
        TransformationMethod transformationMethod = this.wrappedMethod;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
