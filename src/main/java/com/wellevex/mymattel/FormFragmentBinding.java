/*
 * Data binding for the add-complaint form layout. inflate creates it from
 * R.layout.fragment_add_complaint, and the constructor keeps the views that fragment code works
 * with: the confirm button, the number edit text, three form input layouts, the button progress
 * bar and a nested retry-button binding.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public abstract class FormFragmentBinding extends ViewDataBinding {
    public final MaterialButton btnConfirm;

    public final FormTextInputLayout inputComplaint;

    public final ProgressBar progressBtn;

    public final ButtonLayoutBinding retryLayout;
    /**
     * A fixed value of zero that nothing in this class reads.
     */
    public static final int version = 0;
    public final TextInputEditText editNumber;
    public final FormTextInputLayout inputNumber;
    public final FormTextInputLayout inputObject;

    /**
     * Parameters are positional, and those of the same type are interchangeable to the compiler.
     * Reordering them binds the wrong view. editNumber is taken from textInputEditText6, the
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

        // The super call must come first and receives the binding component, root view and int
        // exactly as passed in.
        super(bindingComponent, root, i);
        btnConfirm = materialButton;
        editNumber = textInputEditText6;
        // Parameter names do not match the fields they fill: nameLayout2 becomes inputComplaint,
        // emailLayout2 becomes inputNumber and phoneLayout2 becomes inputObject.
        inputComplaint = nameLayout2;
        inputNumber = emailLayout2;
        inputObject = phoneLayout2;
        progressBtn = progressBar2;
        retryLayout = top;
    }

    /**
     * Passes a null binding component to inflateInternal; attachToParent decides whether the
     * inflated root is added to parent, so pass false when the caller attaches it, as with
     * fragments.
     */
    public static FormFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_complaint, parent, attachToParent, null);
    }
}
