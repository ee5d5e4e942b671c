/*
 * Radio button carrying a string value read from its XML attribute, null when that attribute is
 * absent, which FormRadioGroup matches against.
 */
package com.wellevex.mymattel.form

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.wellevex.mymattel.R

class FormRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {

    var value:String? = null
    init {
        context.obtainStyledAttributes(attrs, R.styleable.FormRadioButton, 0, 0).apply {
            value = getString(0)
        }.recycle()
    }
}
