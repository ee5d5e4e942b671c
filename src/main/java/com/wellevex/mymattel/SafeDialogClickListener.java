/*
 * Runs a subclass action when a dialog button is pressed, and the finally block dismisses the
 * dialog even when the action throws.
 */
package com.wellevex.mymattel;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class SafeDialogClickListener implements DialogInterface.OnClickListener {
    public abstract void performAction();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            try {
                // An ActivityNotFoundException from the action is caught and not rethrown on
                // either branch. Any other exception propagates after the dialog is dismissed.
                performAction();
            } catch (ActivityNotFoundException unused) {
                if (Build.FINGERPRINT.contains("generic")) {
                    return;
                }
            }
        } finally {
            dialogInterface.dismiss();
        }
    }
}
