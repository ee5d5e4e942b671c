/*
 * Declares the abstract binding for a game card. Its constructor takes the card's views but keeps
 * none of them.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of one game card: its image and play button.
 */
public abstract class GameItemBinding extends ViewDataBinding {

    public GameItemBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnJouer,
            MaterialCardView carJeux,
            ImageView imgJeux) {
        // Only the base binding is set up. The three views are dropped.
        super(bindingComponent, root, localFieldCount);
    }
}
