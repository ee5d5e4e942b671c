/*
 * Holds the views of the two-option switch and inflates its layout through data binding. The class
 * only stores the views. The card slides through the motion layout, and nothing here starts that
 * motion.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the two-option switch of ButtonRadio: a motion layout that slides a card between the
 * start and end buttons.
 */
public abstract class ButtonRadioBinding extends ViewDataBinding {
    public final MaterialButton startButton;
    public final MaterialButton endButton;
    /**
     * This layout animates the card between the positions of startButton and endButton.
     */
    public final MotionLayout motionLayout;
    public final MaterialCardView card;

    public ButtonRadioBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton startButton,
            MaterialButton endButton,
            MotionLayout motionLayout,
            MaterialCardView card) {
        // ViewDataBinding receives the binding component, the root view and the count of local
        // fields it observes.
        super(bindingComponent, root, localFieldCount);
        this.startButton = startButton;
        this.endButton = endButton;
        this.motionLayout = motionLayout;
        this.card = card;
    }

    /**
     * Inflates layout_button_radio under parent and attaches it only when attachToParent is true.
     * No binding component is passed.
     */
    public static ButtonRadioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_button_radio, parent, attachToParent, null);
    }
}
