package com.wellevex.mymattel

import android.view.View

/**
 * Shows the views of [toShow] and hides those of [toHide], GONE unless [hideAt] says otherwise
 * (View.INVISIBLE keeps their space, so the layout does not shift).
 */
fun toggleVisibility(toShow: Array<out View>, toHide: Array<out View>, hideAt: Int = View.GONE) {
    toShow.forEach { it.visibility = View.VISIBLE }
    toHide.forEach { it.visibility = hideAt }
}
