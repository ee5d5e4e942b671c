/*
 * Supplies the dialog this fragment shows and forwards cancellation to an optional listener.
 * onCreateDialog returns the dialog field when it is set; otherwise it switches off the fragment's
 * own dialog display and builds an empty AlertDialog once, keeping it in alertDialog so later
 * calls reuse it. onCancel hands the cancelled interface to cancelListener only when that listener
 * is non-null.
 */
package com.wellevex.mymattel;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Objects;

public class AlertDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public Dialog alertDialog;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog=this.dialog;

        if (dialog == null) {
            setShowsDialog(false);
            if (alertDialog == null) {
                Context context = getContext();

                Objects.requireNonNull(context, "null reference");
                alertDialog = new AlertDialog.Builder(context).create();
            }
            dialog = alertDialog;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String str) {
        super.show(manager, str);
    }


    @Override
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
