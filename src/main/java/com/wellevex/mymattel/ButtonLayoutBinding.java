package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the action button, container and title views. Subclasses perform the actual binding.
 */
public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final TextView titleView;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged.
     */
    public ButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                               MaterialButton actionButton, ConstraintLayout container, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.titleView = titleView;
    }
}
