/*
 * Radio group that checks the first FormRadioButton child whose value equals the given one; with
 * no match, nothing changes.
 */
package com.wellevex.mymattel.form

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.core.view.children

class FormRadioGroup(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    fun checkByValue(value: String?){
        (children.find { (it is FormRadioButton && it.value == value) } as? FormRadioButton)?.apply { isChecked = true }
    }
}
