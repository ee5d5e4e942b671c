/*
 * Keeps bottom-sheet dialogs in step with the navigation back stack held by the controller. On
 * creation, a dialog whose tag matches no entry is dismissed. On stop, a dialog that is no longer
 * showing has its topmost matching entry popped. Other lifecycle events are ignored.
 */
package com.wellevex.mymattel;

import androidx.fragment.app.FragmentManager.BackStackEntry;
import com.google.android.gms.common.util.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class DialogLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final BackStackController navigator;

    public DialogLifecycleObserver(BackStackController backStackController) {
        this.navigator = backStackController;
    }

    @Override
    public final void onStateChanged(LifecycleOwnerProvider source, androidx.lifecycle.Lifecycle.Event event) {
        // Found flag for the creation check: it stays 0 unless some entry id equals the dialog
        // tag.
        int i = 0;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        androidx.lifecycle.Lifecycle.Event onCreate = androidx.lifecycle.Lifecycle.Event.ON_CREATE;
        BackStackController backStackController = this.navigator;
        if (event == onCreate) {
            BottomSheet dialog = (BottomSheet) source;
            Iterable value = backStackController.getState().backStack.getValue();
            // Look for a back stack entry that belongs to this dialog
            if (!(value instanceof Collection) || !((Collection) value).isEmpty()) {
                Iterator it = value.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(((BackStackEntry) it.next()).backStackEntryId, dialog.dialogTag)) {
                        i = 1;
                        break;
                    }
                }
            }
            // No entry backs this dialog, so it is closed straight away.
            if (i == 0) {
                dialog.dismiss();
                return;
            }
            return;
        }
        if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
            BottomSheet dialog2 = (BottomSheet) source;
            // Stopping while still visible leaves the back stack alone; only a closed dialog gives
            // up its entry.
            if (dialog2.getDialog().isShowing()) {
                return;
            }
            List<BackStackEntry> value2 = backStackController.getState().backStack.getValue();
            // Starting at size walks backwards from the last entry, so among duplicate tags the
            // topmost wins; an empty list gives null.
            ListIterator<BackStackEntry> listIterator = value2.listIterator(value2.size());
            Object obj;
            // Search from the top of the back stack for this dialog's entry
            while (true) {
                if (!listIterator.hasPrevious()) {
                    obj = null;
                    break;
                } else {
                    obj = listIterator.previous();
                    if (Intrinsics.areEqual(((BackStackEntry) obj).backStackEntryId, dialog2.dialogTag)) {
                        break;
                    }
                }
            }
            BackStackEntry backStackEntry = (BackStackEntry) obj;
            // A closed dialog with no entry left is treated as an error, not ignored.
            if (backStackEntry == null) {
                throw new IllegalStateException(("Dialog " + dialog2 + " has already been popped off of the Navigation back stack").toString());
            }
            if (!Intrinsics.areEqual(CollectionUtils.last(value2), backStackEntry)) {
                dialog2.toString();
            }
            // The found entry is popped with false as the second argument, whether or not it is
            // the last entry.
            backStackController.pop(backStackEntry, false);
        }
    }
}
