/*
 * Holds an owner and a target whose types depend on the constructor used: a pending-task holder
 * with a task source, or a selector with a dialog. onEvent works only with the first pairing and
 * dismissDialog only with the second; the other pairing throws ClassCastException.
 */
package com.wellevex.mymattel;

import android.app.Dialog;

public final class DialogDismisser implements ValueObserver {

    public final Object owner;

    public final Object target;

    public DialogDismisser(PendingTaskHolder holder, TaskSource taskCompletionSource) {
        owner = holder;
        target = taskCompletionSource;
    }

    public DialogDismisser(ItemValueSelector2 itemValueSelector2, Dialog dialog) {
        owner = itemValueSelector2;
        target = dialog;
    }

    @Override
    public void onEvent(Task2 task) {
        PendingTaskHolder holder = (PendingTaskHolder) owner;
        holder.pendingTasks.remove((TaskSource) target);

    }

    public void dismissDialog() {
        ((ItemValueSelector2) owner).listener.onDismiss();
        if (((Dialog) target).isShowing()){
            ((Dialog) target).dismiss();
        }
    }
}
