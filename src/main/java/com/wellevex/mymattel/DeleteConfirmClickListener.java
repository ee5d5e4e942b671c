/*
 * Handles a click on the delete entry of a popup. The popup is closed, then a bottom sheet asks
 * the user to confirm deleting the item at the stored position. Confirming runs a reset of the
 * fragment's lines, and cancelling does nothing.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.PopupWindow;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final LineListFragment fragment;
    public final int position;

    @Override
    public final void onClick(final View view) {
        PopupWindow mypopupWindow = this.popupWindow;
        final LineListFragment lineListFragment = this.fragment;
        final int i = this.position;
        Intrinsics.checkNotNullParameter(mypopupWindow, "$mypopupWindow");
        Intrinsics.checkNotNullParameter(lineListFragment, "this$0");
        // The popup is closed first so it does not stay open behind the bottom sheet.
        mypopupWindow.dismiss();
        String string = lineListFragment.getString(R.string.txtIsQuestionDeleted);
        ResetLinesAction resetLinesAction = new ResetLinesAction(lineListFragment);
        UnitNoOpLambda cancelAction = UnitNoOpLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(string, "title");
        // The sheet is shown through the parent fragment manager under the tag
        // "DeleteBottomSheet", with the stored position passed along for the delete.
        new DeleteBottomSheet(string, i, resetLinesAction, cancelAction).show(lineListFragment.getParentFragmentManager(), "DeleteBottomSheet");
    }

    public DeleteConfirmClickListener(PopupWindow popupWindow, LineListFragment lineListFragment, int i) {
        this.popupWindow = popupWindow;
        this.fragment = lineListFragment;
        this.position = i;
    }
}
