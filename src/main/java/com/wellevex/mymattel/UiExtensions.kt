@file:JvmName("UiExtensions")

package com.wellevex.mymattel

import androidx.core.graphics.ColorUtils

/**
 * The colour with its alpha set to [alpha], a fraction of fully opaque (0.06 gives a light tint).
 */
fun Int.withAlpha(alpha: Double): Int = ColorUtils.setAlphaComponent(this, (alpha * 255).toInt())
