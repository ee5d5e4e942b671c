/*
 * Holds the views of one shop row so that an adapter can fill them. inflate builds the row from
 * its layout and returns this binding.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one shop row: its name, address, opening state with its icon, and phone number.
 */
public abstract class ItemBoutiquesBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView statusIcon;
    public final ImageView icPhone;
    public final TextView addressText;
    public final TextView nameText;
    public final TextView txtPhone;
    public final TextView statusText;

    /**
     * phoneContent is accepted but kept in no field, so the phone block can be reached only
     * through its child views.
     */
    public ItemBoutiquesBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView,
            ImageView statusIcon,
            ImageView icPhone,
            ConstraintLayout phoneContent,
            TextView addressText,
            TextView nameText,
            TextView txtPhone,
            TextView statusText) {
        // localFieldCount is the number of observable fields the binding watches, and it is handed
        // on to the base class.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.statusIcon = statusIcon;
        this.icPhone = icPhone;
        this.addressText = addressText;
        this.nameText = nameText;
        this.txtPhone = txtPhone;
        this.statusText = statusText;
    }

    public static ItemBoutiquesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, the row is returned unattached, leaving the list to add
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_boutiques, parent, attachToParent, null);
    }
}
