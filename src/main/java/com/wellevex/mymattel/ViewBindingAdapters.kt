@file:JvmName("ViewBindingAdapters")

package com.wellevex.mymattel

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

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
