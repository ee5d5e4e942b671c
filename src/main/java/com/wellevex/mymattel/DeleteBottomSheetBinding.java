package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the delete confirmation sheet: a message, a back button and the button that
 * confirms the deletion. The icon and progress bar are accepted but not kept.
 */
public abstract class DeleteBottomSheetBinding extends ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialButton deleteButton;
    public final TextView titleText;

    public DeleteBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton backButton, MaterialButton deleteButton, ImageView icon,
            ProgressBar progressBar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.titleText = titleText;
    }
}
