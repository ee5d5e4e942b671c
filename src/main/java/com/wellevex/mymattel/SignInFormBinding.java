/*
 * A base data-binding class that holds the views of a form: back and continue controls, a progress
 * bar, two FormTextInputLayout inputs, an image, a pins view, and title and message text.
 * Instances come from inflate, which builds the binding through ViewDataBinding.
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

public abstract class SignInFormBinding extends ViewDataBinding {
    /**
     * UNSET is a constant 0 that this class never reads.
     */
    public static final int UNSET = 0;
    public final MaterialButton btnContinue;
    public final FormTextInputLayout inputPsw;
    public final TextView messageText;
    public final ProgressBar btnProgress;
    public final ConstraintLayout btnBack;
    public final ConstraintLayout passwordLayout;
    public final ImageView img;
    public final FormTextInputLayout inputPswConfirm;
    public final View pins;
    public final TextView titleText;

    /**
     * The two TextInputEditText arguments are accepted but not kept as fields. Every other view
     * passed in is stored.
     */
    public SignInFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout btnBack, MaterialButton btnContinue, ProgressBar btnProgress, ConstraintLayout passwordLayout, TextInputEditText emailEditText, TextInputEditText passwordEditText, ImageView img, FormTextInputLayout inputPsw, FormTextInputLayout inputPswConfirm, View pins, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnContinue = btnContinue;
        this.btnProgress = btnProgress;
        this.passwordLayout = passwordLayout;
        this.img = img;
        this.inputPsw = inputPsw;
        this.inputPswConfirm = inputPswConfirm;
        this.pins = pins;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public static SignInFormBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, so the caller has to place the
        // returned binding's root in a view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_forgot_password3, null, false, null);
    }
}
