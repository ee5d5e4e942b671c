/*
 * Declares the abstract binding for the predictions header. Its constructor accepts the button,
 * icon and title but stores none of them.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the predictions header: its icon, title and how-to-play button.
 */
public abstract class HeaderPronosticBindingBase extends ViewDataBinding {

    public HeaderPronosticBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnHowPlay,
            ImageView icPronostic,
            TextView txtPronostic) {
        // Only the base binding is built. The three views are not kept.
        super(bindingComponent, root, localFieldCount);
    }
}
