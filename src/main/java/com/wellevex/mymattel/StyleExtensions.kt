package com.wellevex.mymattel

import android.view.View

/**
 * Makes the views of show visible and gives the views of hide hiddenVisibility (GONE unless
 * given, or INVISIBLE).
 */
fun showAndHide(show: Array<View>, hide: Array<View>, hiddenVisibility: Int = View.GONE) {
    show.forEach { it.visibility = View.VISIBLE }
    hide.forEach { it.visibility = hiddenVisibility }
}
