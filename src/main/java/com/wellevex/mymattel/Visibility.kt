package com.wellevex.mymattel

import android.view.View

/**
 * Shows [views] and hides [hiddenViews]: GONE by default, INVISIBLE to keep their space.
 */
fun setViewsVisibility(views: Array<out View>, hiddenViews: Array<out View>, hiddenVisibility: Int = View.GONE) {
    views.forEach { it.visibility = View.VISIBLE }
    hiddenViews.forEach { it.visibility = hiddenVisibility }
}
