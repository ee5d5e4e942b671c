/*
 * Holds typed references to the views of an inflated password-update form: an update button, the
 * root ConstraintLayout, three FormTextInputLayout fields and a progress bar, all fixed at
 * construction. Instances come from inflate, which uses ViewDataBinding's internal inflation of
 * fragment_update_password.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public abstract class FormLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final MaterialButton btnUpdate;
    public final ConstraintLayout rootLayout;
    public final FormTextInputLayout inputPsw;
    public final FormTextInputLayout inputPswConfirm;
    public final FormTextInputLayout inputPswNew;
    public final ProgressBar progressBtn;

    static {
        DEFAULT_ID = 0;
    }

    public FormLayoutBinding(Object obj, View view, int i, MaterialButton materialButton, ConstraintLayout constraintLayout,
                                TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3,
                                FormTextInputLayout formTextInputLayout, FormTextInputLayout formTextInputLayout2,
                                 FormTextInputLayout formTextInputLayout3, ProgressBar progressBar) {
        // Passes the binding component, root view and local field count to ViewDataBinding before
        // any view field is set.
        super(obj, view, i);

        this.btnUpdate = materialButton;
        this.rootLayout = constraintLayout;
        // The three layout arguments map by position to inputPsw, inputPswConfirm and inputPswNew, so their
        // order matters.
        this.inputPsw = formTextInputLayout;
        this.inputPswConfirm = formTextInputLayout2;
        this.inputPswNew = formTextInputLayout3;
        this.progressBtn = progressBar;
    }

    /**
     * Inflates with no parent, no attaching and a null binding component, so the caller must add
     * the returned root view to a hierarchy itself.
     */
    public static FormLayoutBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_password, null, false, null);
    }
}
