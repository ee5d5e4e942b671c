/*
 * Abstract base for the card's binding: its constructor receives the card's views in one call,
 * passes the binding component, root and local field count to ViewDataBinding, and keeps the card
 * as the public cardView field.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of one quiz theme card: its icon, level, name and score, with the play button or the
 * blocked button.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;

    public ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnBlocked,
            MaterialButton btnJouer,
            MaterialCardView cardView,
            ConstraintLayout content,
            ImageView icComplete,
            ImageView icTheme,
            RelativeLayout lay,
            TextView niveau,
            TextView quizScore,
            TextView theme) {
        // localFieldCount is handed on unchanged; ViewDataBinding sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
}
