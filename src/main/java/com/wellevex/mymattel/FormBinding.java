/*
 * Holds typed references to the views of the fragment_recharge_my_line layout, so callers reach
 * them without looking them up by id. The abstract class only stores the views, and
 * ViewDataBinding supplies the rebinding machinery. A concrete subclass fills the fields through
 * the constructor, and the static inflate method builds the view tree and its binding together.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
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
 * Every view field is public and final and is assigned once in the constructor, so an instance
 * keeps pointing at the same views for its whole life.
 */
public abstract class FormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialCardView btnFilter;
    public final MaterialButton btnRecharge;
    /**
     * The retry area is held as a nested binding object rather than as a view, so its own views
     * are reached through it.
     */
    public final ButtonLayoutBinding retryLayout;
    public final ConstraintLayout contentForfait;
    public final TextInputEditText editNumber;
    public final TextInputEditText editType;
    public final TextView titleText;
    public final FormTextInputLayout inputAmount;
    public final FormTextInputLayout emailLayout;
    public final FormTextInputLayout inputType;
    public final RecyclerView recyclerView;
    public final ProgressBar progress;
    public final ProgressBar progressForfait;
    public final TextView selectedForfait;
    public final TextView txtUnit;

    /**
     * Arguments are positional, and several share a type, e.g. editNumber and editType. Swapping
     * them still compiles but binds the wrong views.
     */
    public FormBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, MaterialCardView btnFilter, MaterialButton btnRecharge, ConstraintLayout contentForfait, TextInputEditText firstInput, TextInputEditText editNumber, TextInputEditText editType,
                          TextView titleText, FormTextInputLayout inputAmount, FormTextInputLayout emailLayout, FormTextInputLayout inputType,
                          RecyclerView recyclerView, ProgressBar progress, ProgressBar progressForfait, ButtonLayoutBinding retryLayout, ScrollView scrollView,
                          TextView selectedForfait, TextView middleText, TextView txtUnit) {
        // The base constructor has to run first. It records the root view and the number of
        // observed local fields that the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.btnFilter = btnFilter;
        this.btnRecharge = btnRecharge;
        this.contentForfait = contentForfait;
        this.editNumber = editNumber;
        this.editType = editType;
        this.titleText = titleText;
        this.inputAmount = inputAmount;
        this.emailLayout = emailLayout;
        this.inputType = inputType;
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.progressForfait = progressForfait;
        this.retryLayout = retryLayout;
        this.selectedForfait = selectedForfait;
        this.txtUnit = txtUnit;
    }

    public static FormBinding inflate(LayoutInflater inflater) {
        // No parent is passed and attaching is false, so the new root view comes back detached and
        // the caller decides where it goes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_my_line, null, false, null);
    }
}
