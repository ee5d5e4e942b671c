/*
 * Shows a Material bottom sheet dialog, using theme MyTransparentBottomSheetDialogTheme2, whose
 * sheet container and outside-touch area are made transparent once the dialog is shown. While its
 * view exists it calls fadeCacheLayout(true) on the host BaseActivity, and it calls
 * fadeCacheLayout(false) when dismissed. The host must therefore be a BaseActivity, or the casts
 * throw.
 */
package com.wellevex.mymattel

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class TransparentBottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {

    override fun getTheme(): Int = R.style.MyTransparentBottomSheetDialogTheme2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Your custom style
        val myTheme = R.style.MyTransparentBottomSheetDialogTheme2
        val dialog = BottomSheetDialog(requireContext(), myTheme)

        // The sheet views are looked up only when the dialog is shown, and the cast throws if
        // design_bottom_sheet is not found.
        dialog.setOnShowListener {
            val design =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            design.setBackgroundResource(android.R.color.transparent)
            // Runs on the next layout pass and then unregisters itself, so touch_outside is
            // recolored only once per show.
            val listener: OnGlobalLayoutListener = object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    dialog.delegate.findViewById<View>(R.id.touch_outside)
                        ?.setBackgroundColor(Color.TRANSPARENT)
                    design.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
            design.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        return dialog
    }

    override fun onClick(viw: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as BaseActivity).fadeCacheLayout(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        (requireActivity() as BaseActivity).fadeCacheLayout(false)
        super.onDismiss(dialog)
    }
}
