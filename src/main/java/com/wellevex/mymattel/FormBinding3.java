/*
 * View binding for a form screen that keeps two buttons, a root layout, an input layout and a
 * message text view as public fields.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public abstract class FormBinding3 extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout rootLayout;
    public final FormTextInputLayout inputLayout;
    public final TextView messageView;

    /**
     * obj, view and i pass unchanged to ViewDataBinding; the edit text and progress bar arguments
     * are not stored in any field here.
     */
    public FormBinding3(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, FormTextInputLayout formTextInputLayout, ProgressBar progressBar, TextView textView) {
        super(obj, view, i);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.rootLayout = constraintLayout;
        this.inputLayout = formTextInputLayout;
        this.messageView = textView;
    }

    public static final int DEFAULT_ID = 0;
}
