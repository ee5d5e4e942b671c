/*
 * Forces a bottom sheet dialog to fill the screen height and open fully expanded whenever it is
 * shown.
 */
package com.wellevex.mymattel

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetOnShowListener(val owner: TransparentBottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val layout = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        if (layout != null) {
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(layout)
            val layoutParams = layout.layoutParams
            // Match-parent height makes the sheet cover the whole window instead of wrapping its
            // content.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layout.layoutParams = layoutParams
            // Expanding skips the collapsed peek state, so the full-height sheet appears at once.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
