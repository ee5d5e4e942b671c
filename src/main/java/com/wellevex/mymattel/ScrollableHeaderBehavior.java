/*
 * CoordinatorLayout behavior that lets a header view be dragged and flung vertically by changing
 * its top-and-bottom offset. onInterceptTouchEvent decides on ACTION_DOWN whether a drag starts
 * and claims the gesture once movement passes the touch slop. onTouchEvent then shifts the offset
 * on each move and starts a fling on ACTION_UP. FlingRunnable steps the shared OverScroller once
 * per animation frame until it finishes, then calls onFlingFinished. Both callbacks share the drag
 * flag, pointer id, last Y, scroller and velocity tracker.
 */
package com.wellevex.mymattel;

import androidx.core.view.ViewCompat;
import com.google.android.material.appbar.ViewOffsetBehavior;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ScrollableHeaderBehavior<V extends View> extends ViewOffsetBehavior<V> {
    public boolean isBeingDragged;
    /**
     * -1 means no pointer is tracked; ACTION_DOWN records one when a drag starts.
     */
    public int activePointerId = (-1);
    /**
     * Y of the active pointer at the last handled event; move deltas are measured from it.
     */
    public int lastTouchY;

    /**
     * -1 means not yet read; the first intercept reads it from ViewConfiguration.
     */
    public int touchSlop = (-1);
    public Runnable flingRunnable;
    public OverScroller scroller;
    /**
     * Obtained when a drag starts on ACTION_DOWN, recycled and set to null on ACTION_UP or
     * ACTION_CANCEL.
     */
    public VelocityTracker velocityTracker;

    public ScrollableHeaderBehavior() {
    }

    public ScrollableHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        // During a drag, a move farther than the slop claims the gesture; e.g. slop 8, lastTouchY
        // 100 and y 110 give yDiff 10, so this returns true.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && this.isBeingDragged) {
            // If we're being dragged and we have a active pointer id, move to it
            final int activePointerId = this.activePointerId;
            if (activePointerId == -1) {
                // If we don't have a valid id, we can't continue
                return false;
            }

            // We have a valid id, so we can move to it
            final int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }

            final int y = (int) ev.getY(pointerIndex);
            int yDiff = Math.abs(y - this.lastTouchY);
            if (yDiff > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Cleared first, so a down that starts no drag leaves no stale pointer behind.
            this.activePointerId = -1;

            final int x = (int) ev.getX();
            final int y = (int) ev.getY();
            // A drag starts only if canDragView allows it and the touch lies inside the child; the
            // default canDragView returns false.
            boolean canDragView = canDragView(child) && parent.isPointInChildBounds(child, x, y);
            this.isBeingDragged = canDragView;

            if (this.isBeingDragged) {
                this.lastTouchY = y;
                // Record the active pointer
                this.activePointerId = ev.getPointerId(0);

                // Make sure we have the velocity tracker available to us
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }

                // If we haven't handled the intercept by here, we don't want any current fling anymore
                // so lets abort to be sure
                if (this.scroller != null && !this.scroller.isFinished()) {
                    // Touching during a running fling stops it and claims the gesture right away.
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }

        // Add the current motion event to the velocity tracker
        if (this.velocityTracker != null) {
            // Events reaching this point are added while a tracker exists, so the fling velocity
            // covers the gesture from its down event.
            this.velocityTracker.addMovement(ev);
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        boolean handled = false;

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(this.activePointerId);
                if (activePointerIndex == -1) {
                    // If we don't have a valid id, we can't continue
                    return false;
                }
                final int y = (int) ev.getY(activePointerIndex);
                // dy is positive when the finger moves up; e.g. lastTouchY 300 and y 280 give dy
                // 20, moving the header 20 px up, clamped between minus the view height and 0.
                int dy = this.lastTouchY - y;

                this.lastTouchY = y;

                // Now update the view
                moveTopAndBottomOffset(parent, child, dy, getMaxDragOffset(child), 0);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = ev.getActionIndex();
                // Hand tracking over to the other pointer
                final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                // Only indexes 0 and 1 are considered. The rounded Y becomes the new base, so the
                // next move does not jump.
                activePointerId = ev.getPointerId(newPointerIndex);
                lastTouchY = (int) (ev.getY(newPointerIndex) + 0.5f);
                break;
            }

            case MotionEvent.ACTION_UP: {
                // We're done dragging, so handle any velocity
                if (velocityTracker != null) {
                    handled = true;

                    velocityTracker.addMovement(ev);
                    // Velocity is in pixels per second, read for the active pointer.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float yvel = velocityTracker.getYVelocity(this.activePointerId);
                    final int minOffset = -getViewHeight(child);

                    // A still-queued step from an earlier fling is removed, so two runnables do
                    // not step the scroller together.
                    if (flingRunnable != null) {
                        child.removeCallbacks(flingRunnable);
                        flingRunnable = null;
                    }
                    if (scroller == null) {
                        scroller = new OverScroller(child.getContext());
                    }
                    // Flings on y only, from the current offset, bounded between minus the view
                    // height and 0.
                    scroller.fling(
                            0,
                            getTopAndBottomOffset(),
                            0,
                            Math.round(yvel),
                            0,
                            0,
                            minOffset,
                            0);

                    // If the scroller already reports the fling over, onFlingFinished runs now;
                    // otherwise steps continue on later frames.
                    if (scroller.computeScrollOffset()) {
                        flingRunnable = new FlingRunnable(parent, child);
                        ViewCompat.postOnAnimation(child, flingRunnable);
                    } else {
                        onFlingFinished(parent, child);
                    }
                }
                // Fall through and reset the drag state
            }
            // ACTION_UP falls through to here, so both ending actions clear the drag flag, the
            // pointer id and the tracker.
            case MotionEvent.ACTION_CANCEL: {
                this.isBeingDragged = false;
                this.activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            }
        }

        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }

        // On ACTION_UP the fall-through has already cleared isBeingDragged, so only handled can
        // make this true.
        return isBeingDragged || handled;
    }

    public int getMaxDragOffset(V view) {
        return -view.getHeight();
    }

    public int getViewHeight(V view) {
        return view.getHeight();
    }

    /**
     * Subclasses must override this for any drag to begin.
     */
    public boolean canDragView(V view) {
        return false;
    }

    public void onFlingFinished(CoordinatorLayout parent, V layout) {
        // no-op
    }

    public int getTopAndBottomOffset2() {
        return getTopAndBottomOffset();
    }

    public final int moveTopAndBottomOffset(CoordinatorLayout parent, V view, int deltaY, int minOffset, int maxOffset) {
        // e.g. offset -50 and deltaY 20 request -70, which setTopAndBottomOffset then clamps.
        int newOffset = getTopAndBottomOffset2() - deltaY;
        return setTopAndBottomOffset(parent, view, newOffset, minOffset, maxOffset);
    }

    public int setTopAndBottomOffset(CoordinatorLayout parent, V view, int newOffset, int minOffset, int maxOffset) {
        int currentOffset = getTopAndBottomOffset();
        // Moves only when minOffset is nonzero and the current offset lies in range; otherwise
        // returns 0. E.g. current -50, range -200..0, request -250: clamps to -200 and returns
        // 150.
        if (minOffset != 0 && currentOffset >= minOffset && currentOffset <= maxOffset) {
            // If we have some scrolling range, and we're currently within the min and max
            // offsets, calculate a new offset
            newOffset = DebugLogger.clampInt(newOffset, minOffset, maxOffset);
            if (currentOffset != newOffset) {
                // The one-argument overload from ViewOffsetBehavior applies the offset to the
                // view.
                setTopAndBottomOffset(newOffset);
                // Update how much dy we have consumed
                return currentOffset - newOffset;
            }
        }
        return 0;
    }

    public int setTopAndBottomOffsetUnbounded(CoordinatorLayout parent, V layout, int newOffset) {
        // The full int range makes the clamp a no-op; the fling's own bounds were set when it
        // started.
        return setTopAndBottomOffset(parent, layout, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public class FlingRunnable implements Runnable {
        public final CoordinatorLayout coordinatorLayout;
        public final V view;

        public FlingRunnable(CoordinatorLayout coordinatorLayout, V view) {
            this.coordinatorLayout = coordinatorLayout;
            this.view = view;
        }

        @Override
        public void run() {
            if (this.view == null || scroller == null) {
                return;
            }

            // Keep stepping the fling until the scroller has finished
            if (scroller.computeScrollOffset()) {
                // getCurrY is this frame's absolute offset, not a delta.
                setTopAndBottomOffsetUnbounded(coordinatorLayout, this.view, scroller.getCurrY());
                // Post ourselves so that we run on the next animation
                ViewCompat.postOnAnimation(this.view, this);
            } else {
                onFlingFinished(coordinatorLayout, this.view);
            }
        }
    }
}
