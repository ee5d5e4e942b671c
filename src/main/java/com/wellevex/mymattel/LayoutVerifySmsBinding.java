/*
 * Holds the views of the SMS-code step of sign-up as final fields, which the constructor sets once
 * from the arguments a concrete binding maps; this class binds nothing itself. inflate builds it
 * from layout_verify_sms.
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
import com.mukesh.OtpView;

/**
 * Binding of the sign-up screen that checks the SMS code: the title and hint, the code field, its
 * error, the resend timer and button, the continue button, the back button and the step pins.
 */
public abstract class LayoutVerifySmsBinding extends ViewDataBinding {
    public final ImageView arrowIcon;
    public final ConstraintLayout btnBack;
    public final MaterialButton btnContinue;
    public final ProgressBar btnProgress;
    public final MaterialButton btnResend;
    public final OtpView otpView;
    /**
     * Typed as a plain View, so code that uses it can rely only on View methods.
     */
    public final View pinContainer;
    public final TextView txtCodeError;
    public final TextView txtHint;
    public final TextView txtTimer;
    public final TextView txtTitle;

    public LayoutVerifySmsBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView arrowIcon,
            ConstraintLayout btnBack,
            MaterialButton btnContinue,
            ProgressBar btnProgress,
            MaterialButton btnResend,
            OtpView otpView,
            View pinContainer,
            TextView txtCodeError,
            TextView txtHint,
            TextView txtTimer,
            TextView txtTitle) {
        // localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking with
        // it; LayoutVerifySmsBinding2 passes 0.
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.btnBack = btnBack;
        this.btnContinue = btnContinue;
        this.btnProgress = btnProgress;
        this.btnResend = btnResend;
        this.otpView = otpView;
        this.pinContainer = pinContainer;
        this.txtCodeError = txtCodeError;
        this.txtHint = txtHint;
        this.txtTimer = txtTimer;
        this.txtTitle = txtTitle;
    }

    public static LayoutVerifySmsBinding inflate(LayoutInflater inflater) {
        // No parent and attachToParent false, so the root comes back detached, and the caller must
        // add it to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_verify_sms, null, false, null);
    }
}
