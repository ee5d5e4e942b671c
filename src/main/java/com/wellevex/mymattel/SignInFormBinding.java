package com.wellevex.mymattel;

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
 * Holds the views of the sign-in form for data binding.
 */
public abstract class SignInFormBinding extends ViewDataBinding {
    public static final int UNSET = 0;
    public final MaterialButton cvrContinue;
    public final FormTextInputLayout emailLayout;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ImageView logoImage;
    public final FormTextInputLayout passwordLayout;
    public final View divider;
    public final TextView titleText;

    /**
     * emailEditText and passwordEditText are accepted but not kept as fields.
     */
    public SignInFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, MaterialButton cvrContinue, ProgressBar progressBar, ConstraintLayout container, TextInputEditText emailEditText, TextInputEditText passwordEditText, ImageView logoImage, FormTextInputLayout emailLayout, FormTextInputLayout passwordLayout, View divider, TextView titleText, TextView messageText) {
        // The binding component, root view and local field count go to ViewDataBinding before any
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.cvrContinue = cvrContinue;
        this.progressBar = progressBar;
        this.container = container;
        this.logoImage = logoImage;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
