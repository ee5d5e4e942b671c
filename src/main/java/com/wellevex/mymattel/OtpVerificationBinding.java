/*
 * Abstract data-binding base that holds references to the views of an OTP entry layout: two
 * MaterialButtons, a ProgressBar, a ConstraintLayout, an OtpView and three TextViews. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores each view for subclasses and callers.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;

public abstract class OtpVerificationBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  static {
    INITIAL_VALUE = 0;
  }

  public final MaterialButton btnContinue;

  public final ProgressBar btnProgress;

  public final MaterialButton btnResend;

  public final ConstraintLayout numberLayout;

  public final OtpView otpView;

  public final TextView txtCodeError;

  public final TextView subtitleText;

  public final TextView headerText;

  /**
   * Views are assigned by position, and several parameter names differ from their fields:
   * confirmButton goes to btnContinue, iAmButton to btnResend and promptText to txtCodeError.
   */
  public OtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, ProgressBar progressBar, MaterialButton iAmButton,
      ConstraintLayout numberLayout, OtpView otpView, TextView promptText, TextView subtitleText,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = confirmButton;
    this.btnProgress = progressBar;
    this.btnResend = iAmButton;
    this.numberLayout = numberLayout;
    this.otpView = otpView;
    this.txtCodeError = promptText;
    this.subtitleText = subtitleText;
    this.headerText = headerText;
  }
}
