/*
 * Adds a searchable bottom-sheet picker to a Material text field. openSpinnerBottomSheet builds a
 * SearchSpinnerBottomSheet for the field, wiring the getters, prefix and listener into a
 * FormFieldBinder bound to that field, and keeps it in spinnerBottomSheet. Later calls reuse the
 * stored sheet, so any new data, title or getters passed then are ignored. showSpinnerBottomSheet
 * reopens that stored sheet, and SpinnerListener gives callers optional hooks whose defaults do
 * nothing.
 */
package com.wellevex.mymattel.form

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.wellevex.mymattel.FormFieldBinder
import com.wellevex.mymattel.SearchSpinnerBottomSheet

class FormTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {
    /**
     * This is filled by the first openSpinnerBottomSheet call for this field.
     */
    var spinnerBottomSheet: SearchSpinnerBottomSheet<*, *, *>? = null
    var selectedDataFromSpinner:String? = null
    companion object{
        /**
         * ### Open a search picker Bottom Sheet Dialog Spinner
         * * Parameters
         * @property formTextInputLayout FormTextInputLayout
         * @property activity FragmentActivity
         * @property title String
         * @property data ArrayList<T>, List of objects
         * @property selectedItem U?
         * @property lockInput Boolean
         * @property prefix String?
         * @property valueGetter ((U?) -> FORM?)?
         * @property labelGetter ((U?) -> String?)?
         * @property searchBottomSheetSpinner Int
         * @property listener SpinnerListener<U>?
         */
        @JvmStatic
        fun <T, U, FORM> openSpinnerBottomSheet(
            formTextInputLayout:FormTextInputLayout,
            activity: FragmentActivity,
            title: String,
            data: ArrayList<T>,
            valueGetter: ((U?) -> FORM?)?=null,
            labelGetter: ((U?) -> String?)?=null,
            selectedItem:U?=null,
            lockInput:Boolean = true,
            prefix:String? = null,
            searchBottomSheetSpinner:Int = 2,
            listener: SpinnerListener<U>? = null
        ) {
            // Locking disables the EditText, so typing is turned off while the picker supplies the
            // value.
            if(lockInput) {
                formTextInputLayout.editText?.apply {
                    isEnabled = false
                }
            }
            formTextInputLayout.apply {
                // Only the first call builds the sheet, so the binder and listener stay the ones
                // passed then.
                if (spinnerBottomSheet == null) {
                    // The sheet and its binder work on untyped items, so the typed arguments are
                    // handed over as Any?.
                    @Suppress("UNCHECKED_CAST")
                    spinnerBottomSheet = SearchSpinnerBottomSheet.newInstance(
                        title,
                        data as ArrayList<Any?>,
                        valueGetter as ((Any?) -> Any?)?,
                        labelGetter as ((Any?) -> Any?)?,
                        selectedItem,
                        searchBottomSheetSpinner,
                        FormFieldBinder(
                            valueGetter as ((Any?) -> Any?)?,
                            labelGetter as ((Any?) -> Any?)?,
                            formTextInputLayout,
                            prefix,
                            listener as SpinnerListener<Any?>?
                        )
                    )
                }
            }
            // Without lockInput the sheet is created but not shown, and showSpinnerBottomSheet can
            // open it later.
            if(lockInput) {
                formTextInputLayout.apply {
                    // An empty field resets the sheet's selection with null before the sheet
                    // opens.
                    if (editText?.text.isNullOrEmpty()){
                        spinnerBottomSheet?.resetSelection(null)
                    }
                    spinnerBottomSheet?.show(
                        activity.supportFragmentManager,
                        "SpinnerBottomSheet"
                    )
                }
            }
        }
    }
    fun showSpinnerBottomSheet(activityHost: FragmentActivity) {
        // This does nothing until openSpinnerBottomSheet has built a sheet for this field. Showing
        // the sheet also disables typing.
        spinnerBottomSheet?.let{
            editText?.isEnabled = false
            spinnerBottomSheet?.show(
                activityHost.supportFragmentManager,
                "SpinnerBottomSheet"
            )
        }
    }

    /**
     * Every callback has an empty default body, so implementers override only the events they
     * need.
     */
    interface SpinnerListener<T> {
        fun onItemSelected(view: FormTextInputLayout, query: String){}
        fun onPositionSelected(view: FormTextInputLayout, position: Int) {}
        fun onValueChosen(value:T?) {}
        fun onCancel() {}
    }
}
