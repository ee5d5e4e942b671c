@file:JvmName("ViewBindingAdapters")

package com.wellevex.mymattel

import android.view.View
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

/**
 * Shows the view, or removes it from the layout (GONE) when [visible] is false.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Loads the image at [url] into the view.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * This color with its alpha set to [alpha] (0 transparent to 1 opaque).
 */
fun Int.withAlpha(alpha: Double): Int = ColorUtils.setAlphaComponent(this, (alpha * 255).roundToInt())
