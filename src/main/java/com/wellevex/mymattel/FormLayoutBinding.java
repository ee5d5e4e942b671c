package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Holds the views of a form with email, password and confirmation inputs, a submit button and a
 * progress bar. All fields are set once and are final.
 */
public abstract class FormLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final MaterialButton submitButton;
    public final ConstraintLayout rootLayout;
    public final FormTextInputLayout emailLayout;
    public final FormTextInputLayout passwordLayout;
    public final FormTextInputLayout confirmLayout;
    public final ProgressBar progressBar;

    static {
        DEFAULT_ID = 0;
    }

    public FormLayoutBinding(Object obj, View view, int i, MaterialButton materialButton, ConstraintLayout constraintLayout,
                                TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3,
                                FormTextInputLayout formTextInputLayout, FormTextInputLayout formTextInputLayout2,
                                 FormTextInputLayout formTextInputLayout3, ProgressBar progressBar) {
        // obj, view and i go to ViewDataBinding unchanged.
        super(obj, view, i);

        this.submitButton = materialButton;
        this.rootLayout = constraintLayout;
        // The three layout arguments map by position to email, password and confirm, so their
        // order matters.
        this.emailLayout = formTextInputLayout;
        this.passwordLayout = formTextInputLayout2;
        this.confirmLayout = formTextInputLayout3;
        this.progressBar = progressBar;
    }
}
