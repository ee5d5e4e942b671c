package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Binding for a form screen with card, input, list and progress views. It keeps references only to
 * the views it exposes as fields.
 */
public abstract class BaseFragmentBinding extends ViewDataBinding {

  /**
   * Always 0, set in the static block.
   */
  public static final int DEFAULT_VALUE;

  public final MaterialCardView cardFirst;

  public final MaterialCardView cardSecond;

  public final MaterialButton submitButton;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  public final TextView titleText;

  public final FormTextInputLayout emailLayout;

  public final FormTextInputLayout passwordLayout;

  public final FormTextInputLayout confirmLayout;

  public final RecyclerView itemList;

  public final ProgressBar progressBar;

  public final ProgressBar secondProgressBar;

  /**
   * Holds a nested ComplaintRetryBinding rather than a view.
   */
  public final ComplaintRetryBinding contentBinding;

  public final ScrollView scrollView;

  public final TextView messageText;

  public final TextView footerText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * photo, changedInput and rightValueText are accepted but not stored as fields. They still fix
   * the argument order, so callers must pass every argument in this exact position.
   */
  public BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, MaterialCardView cardFirst, MaterialCardView cardSecond,
      MaterialButton submitButton, ConstraintLayout rootLayout, TextInputEditText changedInput,
      TextInputEditText emailInput, TextInputEditText passwordInput, TextView titleText,
      FormTextInputLayout emailLayout, FormTextInputLayout passwordLayout,
      FormTextInputLayout confirmLayout, RecyclerView itemList, ProgressBar progressBar,
      ProgressBar secondProgressBar, ComplaintRetryBinding contentBinding, ScrollView scrollView,
      TextView messageText, TextView rightValueText, TextView footerText) {
    // Java requires the superclass call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.titleText = titleText;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.confirmLayout = confirmLayout;
    this.itemList = itemList;
    this.progressBar = progressBar;
    this.secondProgressBar = secondProgressBar;
    this.contentBinding = contentBinding;
    this.scrollView = scrollView;
    this.messageText = messageText;
    this.footerText = footerText;
  }
}
