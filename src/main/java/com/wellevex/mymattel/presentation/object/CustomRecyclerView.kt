/*
 * A RecyclerView that takes the touch gesture from its parent once a finger moves, then gives it
 * back when the gesture ends.
 */
package com.wellevex.mymattel.presentation.`object`

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Keep parent views from intercepting the gesture while it moves
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releasing here lets the parent intercept later gestures again; RecyclerView
                // still makes its own interception decision below.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.onInterceptTouchEvent(e)
    }
}
