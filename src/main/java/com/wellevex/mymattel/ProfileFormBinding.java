package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormBirthdayLayout;
import com.wellevex.mymattel.form.FormRadioGroup;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Binding for a profile form with name, contact, address, birthday and gender inputs. Only the
 * views with fields are kept.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {

  /**
   * Always 0, set in the static block.
   */
  public static final int DEFAULT_VALUE;

  public final MaterialButton saveButton;

  public final ScrollView formScroll;

  public final FormBirthdayLayout birthdayLayout;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final ShapeableImageView avatarImage;

  public final FormTextInputLayout nameLayout;

  public final FormTextInputLayout emailLayout;

  public final FormTextInputLayout phoneLayout;

  public final FormTextInputLayout addressLayout;

  public final FormTextInputLayout zipLayout;

  public final FormRadioGroup genderGroup;

  public final FormTextInputLayout countryLayout;

  public final ProgressBar progressBar;

  public final ProgressBar secondProgressBar;

  /**
   * Holds a nested ComplaintRetryBinding rather than a view.
   */
  public final ComplaintRetryBinding contentBinding;

  public final TextView titleText;

  public final TextView errorText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * cityLayout, emailLayout2 and nameLayout2 are accepted but never stored. nameLayout comes
   * before nameInput, and emailLayout comes after avatarImage. These positions differ from the
   * field order, so callers must match the parameter list exactly, not the field list.
   */
  public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, ScrollView formScroll, FormBirthdayLayout birthdayLayout,
      FormTextInputLayout nameLayout, TextInputEditText nameInput, TextInputEditText emailInput,
      TextInputEditText phoneInput, TextInputEditText addressInput, ShapeableImageView avatarImage,
      FormTextInputLayout emailLayout, FormTextInputLayout phoneLayout,
      FormTextInputLayout cityLayout, FormTextInputLayout addressLayout,
      FormTextInputLayout zipLayout, FormRadioGroup genderGroup,
      FormTextInputLayout countryLayout, FormTextInputLayout emailLayout2,
      FormTextInputLayout nameLayout2, ProgressBar progressBar, ProgressBar secondProgressBar,
      ComplaintRetryBinding contentBinding, TextView titleText, TextView errorText) {
    // Java requires the superclass call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.formScroll = formScroll;
    this.birthdayLayout = birthdayLayout;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.avatarImage = avatarImage;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.zipLayout = zipLayout;
    this.genderGroup = genderGroup;
    this.countryLayout = countryLayout;
    this.progressBar = progressBar;
    this.secondProgressBar = secondProgressBar;
    this.contentBinding = contentBinding;
    this.titleText = titleText;
    this.errorText = errorText;
  }
}
