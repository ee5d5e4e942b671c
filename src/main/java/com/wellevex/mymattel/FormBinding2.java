/*
 * Holds typed references to the login layout's views so callers use fields instead of view
 * lookups. These cover the shops, support, connect and forgotten-password buttons, the business,
 * particular and remember-me cards, two form input layouts, a progress bar and several text views.
 * Instances come from inflate, which hands the layout to ViewDataBinding, and the constructor
 * copies each passed view into its final field.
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

public abstract class FormBinding2
extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public final MaterialButton btnShops;
    public final MaterialButton btnSupport;
    public final MaterialButton btnConnect;
    public final MaterialButton btnForgotPassword;
    public final MaterialCardView btnBusiness;
    public final MaterialCardView btnParticular;
    public final MaterialCardView btnRememberMe;
    public final TextView welcomeText;
    public final ProgressBar btnProgress;
    public final TextView txtBusiness;
    public final FormTextInputLayout inputIdentifier;
    public final FormTextInputLayout inputPassword;
    public final ConstraintLayout rootLayout;
    public final TextView iAmText;
    public final TextView restConnectedText;
    public final TextView txtParticular;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * obj, view and n go unchanged to ViewDataBinding. The views are positional, in an order that
     * differs from the field declarations, so callers must pass them exactly as listed: cards and
     * buttons first, then the root layout, two edit texts, an image, the input layouts, five text
     * views and two trailing views.
     */
    public FormBinding2(Object obj, View view, int n, MaterialCardView materialCardView, MaterialButton materialButton, MaterialButton materialButton2, MaterialCardView materialCardView2, ProgressBar progressBar, MaterialCardView materialCardView3, MaterialButton materialButton3, MaterialButton materialButton4, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, ImageView imageView, FormTextInputLayout formTextInputLayout, FormTextInputLayout formTextInputLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2, View view3) {
        super(obj, view, n);
        this.btnBusiness = materialCardView;
        this.btnConnect = materialButton;
        this.btnForgotPassword = materialButton2;
        this.btnParticular = materialCardView2;
        this.btnProgress = progressBar;
        this.btnRememberMe = materialCardView3;
        this.btnShops = materialButton3;
        this.btnSupport = materialButton4;
        this.rootLayout = constraintLayout;
        this.inputIdentifier = formTextInputLayout;
        this.inputPassword = formTextInputLayout2;
        // Text views map in argument order, from textView to welcomeText through textView5 to
        // txtParticular.
        this.welcomeText = textView;
        this.restConnectedText = textView2;
        this.iAmText = textView3;
        this.txtBusiness = textView4;
        this.txtParticular = textView5;
    }

    public static FormBinding2 inflate(LayoutInflater inflater) {
        // Inflates fragment_auth_login with no parent and without attaching to one. Passing null
        // as the last argument selects the default binding component, and the generic result is
        // returned as FormBinding2.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_login, null, false, null);
    }
}
