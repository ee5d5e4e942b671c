package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the screen header: a back arrow and text, the screen title, and an action icon in a
 * container shown only for screens that have an action.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    public final ConstraintLayout actionContainer;
    public final ImageView actionIcon;
    public final ImageView backArrow;
    public final TextView backText;
    public final TextView headerTitle;

    public HeaderBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout actionContainer,
            ImageView actionIcon,
            ImageView backArrow,
            TextView backText,
            TextView headerTitle) {
        super(bindingComponent, root, localFieldCount);
        this.actionContainer = actionContainer;
        this.actionIcon = actionIcon;
        this.backArrow = backArrow;
        this.backText = backText;
        this.headerTitle = headerTitle;
    }
}
