/*
 * Base data-binding class that gives code filling an item view direct final fields for two
 * buttons, a layout and a title text. The constructor passes the component, root and local field
 * count to ViewDataBinding and keeps four of the views it receives.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemServiceBinding extends ViewDataBinding {

    public final MaterialButton btnAction;

    public final MaterialButton btnSecondary;

    public final RelativeLayout containerLayout;

    public final TextView titleText;

    public ItemServiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnAction, ImageView imageView, MaterialButton btnSecondary,
    MaterialCardView materialCardView, RelativeLayout containerLayout, TextView titleText) {
        // The cast to Object selects the ViewDataBinding constructor overload that takes a plain
        // Object component.
        super((Object)_bindingComponent, _root, _localFieldCount);

        this.btnAction = btnAction;

        this.btnSecondary = btnSecondary;

        this.containerLayout = containerLayout;

        this.titleText = titleText;
    }

    public static final int NO_ID = 0;
}
