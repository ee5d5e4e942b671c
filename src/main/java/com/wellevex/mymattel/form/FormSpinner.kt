/*
 * Spinner over a plain list in data that selects and reads items either directly or through one
 * named field of spinnerClass, read by reflection. The field name comes from XML and is also set
 * as the view's tag. data and spinnerClass must be assigned in code before selectItem or
 * getSpinnerSelectedItem can find anything.
 */
package com.wellevex.mymattel.form

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import com.wellevex.mymattel.R

open class FormSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {
    var spinnerClass: Class<*>? = null
    var attribute: String? = null
    var data: List<*>? =  null
    var spinnerAttribute:String? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FormSpinner, 0, 0).apply {
            spinnerAttribute = getString(0)
            spinnerAttribute?.let {
                tag = it
            }
        }.recycle()
    }

    fun selectItem(value: Any?) {

        data?.let { items ->
            // Match on the named field of spinnerClass when set, otherwise on the item itself
            val item = if(spinnerAttribute.isNullOrEmpty().not()) {
                items.find { item ->
                    item?.let {

                        (spinnerClass?.declaredFields?.find { it.name == spinnerAttribute }?.apply {
                            isAccessible = true
                        })?.let { field -> field.get(it) == value }
                    } ?:false
                }
            } else{
                items.find { it == value }
            }
            if(item != null){
                // Selects the first equal item without animation.
                setSelection(items.indexOf(item), false)
            }
        }
    }

    @Throws(IllegalAccessException::class)
    fun getSpinnerSelectedItem(): Any? {
        // A position of -1 means nothing is selected.
        return if(selectedItemPosition > -1) {
            data?.get(selectedItemPosition)?.let {
                if(spinnerAttribute == null) {
                    it
                }else{
                    (spinnerClass?.declaredFields?.find { it.name == spinnerAttribute }?.apply {
                        isAccessible = true
                    })?.get(it)
                }
            }
        } else{
            null
        }
    }
}
