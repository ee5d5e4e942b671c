/*
 * Extension functions fill in a dialog's views. Each view is found by id and force-unwrapped, so
 * the functions throw NullPointerException unless the dialog's layout is already in place and
 * holds that id. Each function returns the dialog, so the calls chain.
 */
package com.wellevex.mymattel

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

fun AlertDialog.setTitle(text:String,  typeface: Typeface?, textColor:Int = 0 ): AlertDialog {
    this.findViewById<TextView>(R.id.title)!!.text = text.trim()
    // The default textColor of 0 equals Color.TRANSPARENT, so leaving it out keeps the layout's
    // own color.
    if (textColor != Color.TRANSPARENT) {
        this.findViewById<TextView>(R.id.title)!!.setTextColor(textColor)
    }
    this.findViewById<TextView>(R.id.title)!!.visibility = View.VISIBLE
    return this
}
fun AlertDialog.setSubHeading(text:String,  typeface: Typeface?, textColor:Int = 0 ): AlertDialog {
    this.findViewById<TextView>(R.id.subHeading)!!.text = text.trim()
    this.findViewById<TextView>(R.id.subHeading)!!.visibility = View.VISIBLE
    if (textColor != Color.TRANSPARENT) {
        this.findViewById<TextView>(R.id.subHeading)!!.setTextColor(textColor)
    }
    return this
}
fun AlertDialog.setYesButton(text:String,  backgroundRes: Int?, textColor:Int? ,
                                                onYes:(() -> Unit)? ): AlertDialog {
    this.findViewById<TextView>(R.id.yesButton)!!.visibility = View.VISIBLE
    // A null background or text color leaves the layout's own in place.
    backgroundRes?.let {this.findViewById<TextView>(R.id.yesButton)!!.setBackgroundResource(it)}
    textColor?.let {this.findViewById<TextView>(R.id.yesButton)!!.setTextColor(it) }
    this.findViewById<TextView>(R.id.yesButton)!!.text = text.trim()
    // A click runs onYes first, if one is given, and then always dismisses the dialog.
    this.findViewById<TextView>(R.id.yesButton)!!.setOnClickListener {
        onYes?.invoke()
        this.dismiss()
    }
    return this
}
fun AlertDialog.setMainLayoutPosition(position: Int): AlertDialog {
    val view: ConstraintLayout = findViewById(R.id.mainLayout)!!
    // The cast requires mainLayout's parent to be a RelativeLayout. Otherwise it throws
    // ClassCastException.
    val layoutParams: RelativeLayout.LayoutParams = view.layoutParams as RelativeLayout.LayoutParams
    // Position 1 centers the layout vertically and 2 pins it to the bottom. Any other value adds
    // no rule.
    when (position) {
        1 -> layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        2 -> layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
    }
    view.layoutParams = layoutParams

    return this
}
