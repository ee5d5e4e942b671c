/*
 * Abstract data-binding base for a retry layout that keeps the retry button, its ConstraintLayout
 * container and a title text view as public final fields. Subclasses pass the views found in the
 * inflated layout, together with the local field count, to this constructor, which hands the
 * component, root and count on to ViewDataBinding.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public final MaterialButton btnRetry;
    public final ConstraintLayout contentRetry;
    public final TextView titleView;

    public ButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                               MaterialButton btnRetry, ConstraintLayout contentRetry, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.btnRetry = btnRetry;
        this.contentRetry = contentRetry;
        this.titleView = titleView;
    }
}
