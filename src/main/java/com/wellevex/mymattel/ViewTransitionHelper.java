/*
 * Forwards each transition operation directly to the View method of the same name, with setBounds
 * mapped to setLeftTopRightBottom, adding no state or checks.
 */
package com.wellevex.mymattel;

import android.graphics.Matrix;
import android.view.View;

public class ViewTransitionHelper extends TransitionVisibilityCompat {
    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setBounds(View view, int left, int top, int right, int bottom) {
        // Sets all four edges in a single call.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setViewTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        // The View method rewrites the given matrix in place, so callers pass in the matrix they
        // want converted.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
