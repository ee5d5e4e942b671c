/*
 * Abstract data-binding base for the fragment_auth_sign_up_step3 layout. The constructor receives
 * the step's views from a subclass and stores ten of them as public fields. The static inflate
 * builds the binding from that layout without a parent, and the password step reads and wires the
 * fields from there.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Binding of the third sign-up step, where the customer chooses a password: the password and
 * confirmation fields, the continue button, the back button and the step pins. The two edit texts
 * are accepted but not kept.
 */
public abstract class FragmentAuthSignUpStep3Binding extends ViewDataBinding {
    public final ConstraintLayout btnBack;
    public final MaterialButton btnContinue;
    public final ProgressBar btnProgress;
    public final ConstraintLayout formView;
    public final ImageView arrow;
    public final FormTextInputLayout inputPsw;
    public final FormTextInputLayout inputPswConfirm;
    /**
     * Typed as a plain View, so code using the pins can only reach generic View properties such as
     * visibility.
     */
    public final View pins;
    public final TextView txtTitle;
    public final TextView txtPasswordHint;

    /**
     * Views are matched by position, not by name. editPsw and editPswConfirm sit between formView
     * and arrow, so a caller must keep that exact order of twelve views.
     */
    public FragmentAuthSignUpStep3Binding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout btnBack,
            MaterialButton btnContinue,
            ProgressBar btnProgress,
            ConstraintLayout formView,
            TextInputEditText editPsw,
            TextInputEditText editPswConfirm,
            ImageView arrow,
            FormTextInputLayout inputPsw,
            FormTextInputLayout inputPswConfirm,
            View pins,
            TextView txtTitle,
            TextView txtPasswordHint) {
        // localFieldCount is passed on to ViewDataBinding, which uses it for the observed fields
        // of the layout.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnContinue = btnContinue;
        this.btnProgress = btnProgress;
        this.formView = formView;
        this.arrow = arrow;
        this.inputPsw = inputPsw;
        this.inputPswConfirm = inputPswConfirm;
        this.pins = pins;
        this.txtTitle = txtTitle;
        this.txtPasswordHint = txtPasswordHint;
    }

    /**
     * The tree is inflated with no parent and without attaching, so the caller must add getRoot()
     * itself, for example by returning it from onCreateView. No DataBindingComponent is supplied.
     */
    public static FragmentAuthSignUpStep3Binding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_sign_up_step3, null, false, null);
    }
}
