/*
 * Holds direct references to the views of the fragment_recharge_other_line_v2 layout so fragment
 * code can reach them without looking views up. inflate builds the view tree through the data
 * binding library and returns the matching binding. The constructor then stores each view in a
 * final field. DEFAULT_VALUE is set to 0 once, when the class loads, and a nested binding,
 * retryLayout, is kept alongside the plain views.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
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

public abstract class BaseFragmentBinding extends ViewDataBinding {

  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant and is
   * read at run time.
   */
  public static final int DEFAULT_VALUE;

  public final MaterialCardView btnFilter;

  public final MaterialCardView btnNumber;

  public final MaterialButton btnRecharge;

  public final ConstraintLayout contentForfait;

  public final TextInputEditText editNumber;

  public final TextInputEditText editType;

  public final TextView titleText;

  public final FormTextInputLayout inputAmount;

  public final FormTextInputLayout inputNumber;

  public final FormTextInputLayout inputType;

  public final RecyclerView itemList;

  public final ProgressBar progress;

  public final ProgressBar progressForfait;

  /**
   * Holds a nested ButtonLayoutBinding rather than a view.
   */
  public final ButtonLayoutBinding retryLayout;

  public final ScrollView scrollView;

  public final TextView selectedForfait;

  public final TextView txtUnit;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, MaterialCardView btnFilter, MaterialCardView btnNumber,
      MaterialButton btnRecharge, ConstraintLayout contentForfait, TextInputEditText changedInput,
      TextInputEditText editNumber, TextInputEditText editType, TextView titleText,
      FormTextInputLayout inputAmount, FormTextInputLayout inputNumber,
      FormTextInputLayout inputType, RecyclerView itemList, ProgressBar progress,
      ProgressBar progressForfait, ButtonLayoutBinding retryLayout, ScrollView scrollView,
      TextView selectedForfait, TextView rightValueText, TextView txtUnit) {
    // Java requires the super call first; it hands the binding component, root and local field
    // count to ViewDataBinding, and then each final field is set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.btnNumber = btnNumber;
    this.btnRecharge = btnRecharge;
    this.contentForfait = contentForfait;
    this.editNumber = editNumber;
    this.editType = editType;
    this.titleText = titleText;
    this.inputAmount = inputAmount;
    this.inputNumber = inputNumber;
    this.inputType = inputType;
    this.itemList = itemList;
    this.progress = progress;
    this.progressForfait = progressForfait;
    this.retryLayout = retryLayout;
    this.scrollView = scrollView;
    this.selectedForfait = selectedForfait;
    this.txtUnit = txtUnit;
  }

  public static BaseFragmentBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // its own hierarchy, and the null component means no custom binding component is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_other_line_v2, null, false, null);
  }
}
