package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Abstract: a concrete subclass supplies executeBindings and the other ViewDataBinding hooks.
 */
public abstract class FormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialCardView cardView;
    public final MaterialButton button;
    /**
     * This is a binding for an included layout, not a View. Reach its views through its own
     * fields.
     */
    public final ButtonLayoutBinding includedBinding;
    public final ConstraintLayout constraintLayout;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextView titleText;
    public final FormTextInputLayout nameLayout;
    public final FormTextInputLayout emailLayout;
    public final FormTextInputLayout phoneLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final ProgressBar loadingBar;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Arguments are positional, and several share a type, e.g. nameInput and emailInput. Swapping
     * them still compiles but binds the wrong views.
     */
    public FormBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, MaterialCardView cardView, MaterialButton button, ConstraintLayout constraintLayout, TextInputEditText firstInput, TextInputEditText nameInput, TextInputEditText emailInput,
                          TextView titleText, FormTextInputLayout nameLayout, FormTextInputLayout emailLayout, FormTextInputLayout phoneLayout,
                          RecyclerView recyclerView, ProgressBar progressBar, ProgressBar loadingBar, ButtonLayoutBinding includedBinding, ScrollView scrollView,
                          TextView subtitleText, TextView middleText, TextView footerText) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.includedBinding = includedBinding;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
