/*
 * Holds direct references to the views of the fragment_update_profile layout, including the form
 * input layouts, the birthday and gender controls, two progress bars and a nested retry binding,
 * so fragment code can use them without looking views up. inflate builds the view tree through the
 * data binding library, and the constructor stores each kept view in a final field exactly once.
 * DEFAULT_VALUE is assigned 0 in the static block when the class loads.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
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

public abstract class ProfileFormBinding extends ViewDataBinding {

  /**
   * Set in the static block rather than inline, so it is not a compile-time constant and is read
   * at run time.
   */
  public static final int DEFAULT_VALUE;

  public final MaterialButton btnUpdate;

  public final ScrollView content;

  public final FormBirthdayLayout contentBirthday;

  public final TextInputEditText editCity;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final ShapeableImageView img;

  public final FormTextInputLayout contentCitySpinner;

  public final FormTextInputLayout inputAddress;

  public final FormTextInputLayout inputCin;

  public final FormTextInputLayout inputEmail;

  public final FormTextInputLayout inputFirstName;

  public final FormRadioGroup inputGender;

  public final FormTextInputLayout inputLastName;

  public final ProgressBar progress;

  public final ProgressBar progressBtn;

  /**
   * Holds a nested ButtonLayoutBinding rather than a view.
   */
  public final ButtonLayoutBinding retryLayout;

  public final TextView titleText;

  public final TextView errorText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * cityLayout, emailLayout2 and nameLayout2 are accepted but never stored. contentCitySpinner
   * comes before editCity, and inputAddress comes after img. These positions differ from the
   * field order, so callers must match the parameter list exactly, not the field list.
   */
  public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpdate, ScrollView content, FormBirthdayLayout contentBirthday,
      FormTextInputLayout contentCitySpinner, TextInputEditText editCity, TextInputEditText emailInput,
      TextInputEditText phoneInput, TextInputEditText addressInput, ShapeableImageView img,
      FormTextInputLayout inputAddress, FormTextInputLayout inputCin,
      FormTextInputLayout cityLayout, FormTextInputLayout inputEmail,
      FormTextInputLayout inputFirstName, FormRadioGroup inputGender,
      FormTextInputLayout inputLastName, FormTextInputLayout emailLayout2,
      FormTextInputLayout nameLayout2, ProgressBar progress, ProgressBar progressBtn,
      ButtonLayoutBinding retryLayout, TextView titleText, TextView errorText) {
    // Java requires the super call first; it hands the binding component, root and local field
    // count to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.content = content;
    this.contentBirthday = contentBirthday;
    this.contentCitySpinner = contentCitySpinner;
    this.editCity = editCity;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.img = img;
    this.inputAddress = inputAddress;
    this.inputCin = inputCin;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputGender = inputGender;
    this.inputLastName = inputLastName;
    this.progress = progress;
    this.progressBtn = progressBtn;
    this.retryLayout = retryLayout;
    this.titleText = titleText;
    this.errorText = errorText;
  }

  public static ProfileFormBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a hierarchy, and the null component means no custom binding component is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_profile, null, false, null);
  }
}
