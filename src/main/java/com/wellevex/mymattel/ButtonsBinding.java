/*
 * Data-binding holder for a layout with two Material buttons: the constructor hands the binding
 * component, root view and local field count to ViewDataBinding and keeps the primary and
 * secondary button references as final fields.
 */
package com.wellevex.mymattel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

}
