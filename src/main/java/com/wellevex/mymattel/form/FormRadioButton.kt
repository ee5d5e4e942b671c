package com.wellevex.mymattel.form

import android.content.Context
import android.util.AttributeSet
import com.wellevex.mymattel.BaseRadioButton
import com.wellevex.mymattel.Styleable

class FormRadioButton(context: Context, attrs: AttributeSet?) : BaseRadioButton(context, attrs) {

    /**
     * Value this button stands for, read from styleable index 0. It is null when the attribute is
     * absent.
     */
    var value:String? = null
    init {
        context.obtainStyledAttributes(attrs, Styleable.FormRadioButton, 0, 0).apply {
            value = getString(0)
        }.recycle()
    }
}
