/*
 * Stores this step's views in final fields that the constructor sets once. It inflates
 * fragment_auth_forgot_password1 without a parent or binding component, so the caller attaches the
 * root.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Binding of the first step of the forgotten-password flow: the choice between a private and a
 * business account, the identifier field, the code explanation and the continue button. The
 * identifier edit text and the two separators are accepted but not kept.
 */
public abstract class BaseBinding2 extends ViewDataBinding {
    /**
     * btnBack is a ConstraintLayout, not a button, so a click listener on it covers the whole
     * layout area.
     */
    public final ConstraintLayout btnBack;
    public final MaterialCardView btnBusiness;
    public final MaterialButton btnContinue;
    public final MaterialCardView btnParticular;
    public final ProgressBar btnProgress;
    public final ConstraintLayout formRoot;
    public final ImageView arrowIcon;
    /**
     * Only the enclosing FormTextInputLayout is kept, so code that reads or validates the
     * identifier has to go through this field.
     */
    public final FormTextInputLayout inputIdentifier;
    /**
     * This field is typed as a plain View, so using anything beyond View's methods needs a cast.
     */
    public final View pinContainer;
    public final TextView txtBusiness;
    public final TextView txtParticular;
    public final TextView txtVerifyCode;
    public final TextView txtVerifyHint;

    /**
     * The parameter order must match the layout's view order. editIdentifier, view2 and view3 are
     * interleaved with the kept views and are ignored.
     */
    public BaseBinding2(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout btnBack,
            MaterialCardView btnBusiness,
            MaterialButton btnContinue,
            MaterialCardView btnParticular,
            ProgressBar btnProgress,
            ConstraintLayout formRoot,
            TextInputEditText editIdentifier,
            ImageView arrowIcon,
            FormTextInputLayout inputIdentifier,
            View pinContainer,
            TextView txtBusiness,
            TextView txtParticular,
            TextView txtVerifyCode,
            TextView txtVerifyHint,
            View view2,
            View view3) {
        // The base constructor must run first, so every view field is still null until it returns.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnBusiness = btnBusiness;
        this.btnContinue = btnContinue;
        this.btnParticular = btnParticular;
        this.btnProgress = btnProgress;
        this.formRoot = formRoot;
        this.arrowIcon = arrowIcon;
        this.inputIdentifier = inputIdentifier;
        this.pinContainer = pinContainer;
        this.txtBusiness = txtBusiness;
        this.txtParticular = txtParticular;
        this.txtVerifyCode = txtVerifyCode;
        this.txtVerifyHint = txtVerifyHint;
    }

    /**
     * The root is created with no parent and attachToParent false. Nothing shows until the caller
     * adds the binding's root view somewhere.
     */
    public static BaseBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_forgot_password1, null, false, null);
    }
}
