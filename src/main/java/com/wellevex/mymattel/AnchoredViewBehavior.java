/*
 * Places a CoordinatorLayout child directly below the dependency that a subclass picks, pulled up
 * by an overlap amount. In measuring, the child gets the available parent height plus
 * getScrollRange, minus the dependency's measured height. In layout, the child's container
 * rectangle starts at the dependency's bottom, the child is placed in it by gravity, and it is
 * then shifted up by getOverlapPixels. Nothing here assigns maxOffset, and while it is zero no
 * overlap is applied.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;
import java.util.WeakHashMap;

public abstract class AnchoredViewBehavior extends l63<View> {
    /**
     * Reused on each layoutChild call as the container rectangle (the parentRect local), not as
     * the child's own bounds.
     */
    public final Rect childRect = new Rect();
    /**
     * Receives the child's bounds during layoutChild and is reused on each pass instead of
     * allocating a new Rect.
     */
    public final Rect resultRect = new Rect();
    /**
     * Gap between the dependency's bottom and the child's top before the overlap shift. It is
     * reset to zero when no dependency is found.
     */
    public int offsetFromAnchor = 0;
    public int maxOffset;

    public AnchoredViewBehavior() {
    }

    public AnchoredViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning null makes both onMeasureChild and layoutChild fall back to the parent's default
     * handling.
     */
    public abstract View findFirstDependency(List<View> dependencies);

    public float getOverlapRatio(View dependency) {
        return 1F;
    }

    // Pixels by which the child is pulled up over its dependency.
    public final int getOverlapPixels(View view) {
        // Example: with maxOffset 40 and ratio 0.5, (int)(0.5 * 40) = 20 is passed to wk3.OooO0OO
        // together with 0 and 40. When maxOffset is zero, the call is skipped.
        return maxOffset == 0 ? 0 : wk3.OooO0OO((int) (getOverlapRatio(view) * maxOffset), 0, maxOffset);
    }

    /**
     * By default this is the dependency's full measured height, which cancels out its subtraction
     * in onMeasureChild.
     */
    public int getScrollRange(View dependency) {
        return dependency.getMeasuredHeight();
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent,
                                  View child,
                                  int parentWidthMeasureSpec,
                                  int widthUsed,
                                  int parentHeightMeasureSpec,
                                  int heightUsed) {
        int childLpHeight = child.getLayoutParams().height;
        // Fixed heights fall through and return false, so the caller measures the child as usual.
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            List<View> dependencies = parent.OooO0Oo(child);
            final View dependency = findFirstDependency(dependencies);
            if (dependency != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    WeakHashMap<View, x63> tagMap = u53.OooO00o_6;
                    // When u53.OooO0o.OooO0O0 is true for the dependency, two values from the
                    // parent's last window insets are added to the available height.
                    if (u53.OooO0o.OooO0O0(dependency)) {
                        v83 insets = parent.getLastWindowInsets();
                        if (insets != null) {
                            availableHeight += insets.OooO0o0() + insets.OooO0O0();
                        }
                    }
                } else {
                    // A spec size of zero falls back to the parent's current height.
                    availableHeight = parent.getHeight();
                }
                // Example: with 1000 available and a dependency measured at 200 under the default
                // scroll range, the spec size is 1000 + 200 - 200 = 1000.
                int height = availableHeight + getScrollRange(dependency);
                int dependencyHeight = dependency.getMeasuredHeight();
                child.setTranslationY(0F);
                // MATCH_PARENT gets an EXACTLY spec, and WRAP_CONTENT gets an AT_MOST cap of the
                // same size.
                int heightSpec = View.MeasureSpec.makeMeasureSpec(height - dependencyHeight,
                        childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                                ? View.MeasureSpec.EXACTLY
                                : View.MeasureSpec.AT_MOST);
                parent.onMeasureChild(child,
                        parentWidthMeasureSpec,
                        widthUsed,
                        heightSpec,
                        heightUsed);
                return true;
            }
        }

        return false;
    }

    @Override
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        final List<View> dependencies = parent.OooO0Oo(child);
        View dependency = findFirstDependency(dependencies);
        if (dependency != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            Rect parentRect = childRect;
            // The rectangle's top is the dependency's bottom plus the top margin. Its bottom is
            // the padded parent bottom pushed down by that same dependency bottom.
            parentRect.set(parent.getPaddingLeft() + lp.leftMargin,
                    dependency.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + dependency.getBottom()
                            - parent.getPaddingBottom() - lp.bottomMargin);

            v83 parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null) {
                WeakHashMap<View, x63> tagMap = u53.OooO00o_6;
                // The left and right insets are applied only when the check holds for the parent
                // and fails for the child.
                if (u53.OooO0o.OooO0O0(parent) && !u53.OooO0o.OooO0O0(child)) {
                    parentRect.left += parentInsets.OooO0OO();
                    parentRect.right -= parentInsets.OooO0Oo();
                }
            }

            Rect out = resultRect;
            // A gravity of zero in the layout params is replaced by TOP | START.
            int childGravity = (lp.OooO00o_6 == 0) ? Gravity.TOP | Gravity.START : lp.OooO00o_6;

            // Receives the gravity, the measured size, the container rectangle, out and the layout
            // direction; out is then read as the child's bounds.
            DebugLogger.OooO0O0(childGravity,
                    child.getMeasuredWidth(), child.getMeasuredHeight(),
                    parentRect, out, layoutDirection);
            int overlap = getOverlapPixels(dependency);
            child.layout(out.left,
                    out.top - overlap,
                    out.right,
                    out.bottom - overlap);

            // Example: with the dependency's bottom at 300 and an overlap of 40, the child's top
            // is at 260, but this records 300 - 300 = 0 because it uses the unshifted top.
            offsetFromAnchor = out.top - dependency.getBottom();
        } else {
            parent.OooOOo(child, layoutDirection);
            offsetFromAnchor = 0;
        }
    }

}
