/*
 * Dismisses the given popup once the animation it listens to ends, so a closing animation finishes
 * before the window disappears.
 */
package com.wellevex.mymattel

import android.view.animation.Animation
import android.widget.PopupWindow

class PopupDismissListener (private val popup: PopupWindow) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        popup.dismiss()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
