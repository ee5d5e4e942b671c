package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Data-binding holder for the form layout.
 */
public abstract class FormFragmentBinding extends ViewDataBinding {
    public final MaterialButton submitButton;

    public final FormTextInputLayout nameLayout;

    public final ProgressBar progressBar;

    public final ButtonLayoutBinding headerInclude;
    public static final int version = 0;
    public final TextInputEditText passwordInput;
    public final FormTextInputLayout emailLayout;
    public final FormTextInputLayout phoneLayout;

    /**
     * Parameters are positional, and those of the same type are interchangeable to the compiler.
     * Reordering them binds the wrong view. passwordInput is taken from textInputEditText6, the
     * second edit text parameter.
     */
    public FormFragmentBinding(
        Object bindingComponent,
        View root,
        int i,
        MaterialButton materialButton,
        ScrollView scrollView,
        TextInputEditText textInputEditText4,
        TextInputEditText textInputEditText6,
        TextInputEditText textInputEditText5,
        FormTextInputLayout nameLayout2,
        FormTextInputLayout emailLayout2,
        FormTextInputLayout phoneLayout2,
        ProgressBar progressBar2,
        ButtonLayoutBinding top) {

        super(bindingComponent, root, i);
        submitButton = materialButton;
        passwordInput = textInputEditText6;
        nameLayout = nameLayout2;
        emailLayout = emailLayout2;
        phoneLayout = phoneLayout2;
        progressBar = progressBar2;
        headerInclude = top;
    }
}
