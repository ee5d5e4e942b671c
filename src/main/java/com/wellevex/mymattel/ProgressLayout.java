/*
 * Stores a progress value and reads two boolean options from XML attributes for a ConstraintLayout
 * helper that also implements MotionLayout.OooOOO. Setting progress looks up the helper's
 * referenced ids in the parent ConstraintLayout and caches the resulting views in referencedViews.
 */
package com.wellevex.mymattel;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ProgressLayout extends androidx.constraintlayout.widget.OooO00o implements MotionLayout.OooOOO {
    public boolean animateOnLoad;
    public boolean keepDrawn;
    public float progress;
    public View[] referencedViews;

    public float getProgress() {
        return this.progress;
    }

    @Override
    public void OooO00o(MotionLayout motionLayout, int stateId, boolean flag, float value) {
    }

    @Override
    public void OooO0O0(MotionLayout motionLayout, int stateId) {
    }

    @Override
    public void OooO0OO(MotionLayout motionLayout, int startId, int endId, float value) {
    }

    @Override
    public void OooO0Oo(MotionLayout motionLayout, int startId, int endId) {
    }

    /**
     * Attribute index 1 sets animateOnLoad and index 0 sets keepDrawn, each defaulting to its
     * current value; other indices are ignored, and a null attribute set leaves both fields
     * unchanged.
     */
    @Override
    public void OooOO0o(AttributeSet attributeSet) {
        super.OooOO0o(attributeSet);
        if (attributeSet != null) {
            TypedArray array = getContext().obtainStyledAttributes(attributeSet, o0000O.OoooO);
            int indexCount = array.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = array.getIndex(i);
                if (index == 1) {
                    this.animateOnLoad = array.getBoolean(index, this.animateOnLoad);
                } else if (index == 0) {
                    this.keepDrawn = array.getBoolean(index, this.keepDrawn);
                }
            }
            array.recycle();
        }
    }

    public void setProgress(float value) {
        this.progress = value;
        if (this.OooO0Oo > 0) {
            // getParent() is cast without a check, so the view must sit directly inside a
            // ConstraintLayout or a ClassCastException is thrown.
            ConstraintLayout parent = (ConstraintLayout) getParent();
            View[] views = this.OooO00o_7;
            // The cached array is reused when its length equals OooO0Oo and replaced otherwise:
            // with 3 ids, a length-3 array is kept and a length-2 one becomes a new View[3].
            if (views == null || views.length != this.OooO0Oo) {
                this.OooO00o_7 = new View[this.OooO0Oo];
            }
            for (int i = 0; i < this.OooO0Oo; i++) {
                this.OooO00o_7[i] = parent.OooO0o0(this.OooO00o_6[i]);
            }
            // referencedViews shares this array rather than copying it, so the next call rewrites
            // what it holds.
            this.referencedViews = this.OooO00o_7;
            for (int i = 0; i < this.OooO0Oo; i++) {
                View view = this.referencedViews[i];
            }
            return;
        }
        ViewGroup viewGroup = (ViewGroup) getParent();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            boolean isProgressLayout = viewGroup.getChildAt(i) instanceof ProgressLayout;
        }
    }

    protected ProgressLayout() {
        super(null);
    }
}
