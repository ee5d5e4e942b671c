/*
 * Reacts to a choice in a popup's call-option spinner by storing the option at the picked position
 * as the selected one in the fragment's service view model. The option with id -999 shows the
 * number input, and any other option hides it. In either case the input is emptied and the
 * spinner's error look is reset.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wellevex.mymattel.domain.model.CallOption;
import com.wellevex.mymattel.form.FormTextInputLayout;

public final class CallOptionSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final ServiceFragment viewModel;
   public final PopupBinding binding;

   public CallOptionSpinnerListener(ServiceFragment viewModel, PopupBinding binding) {
      this.viewModel = viewModel;
      this.binding = binding;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      this.viewModel.getServiceViewModel().setSelectedOption((CallOption)this.viewModel.getServiceViewModel().getCallOptions().get(position));
      boolean otherNumber;
      if (((CallOption)this.viewModel.getServiceViewModel().getCallOptions().get(position)).getId() == -999) {
         otherNumber = true;
      } else {
         otherNumber = false;
      }

      FormTextInputLayout inputNumber = this.binding.inputNumber;
      Intrinsics.checkNotNullExpressionValue(inputNumber, "bindingPopup.inputNumber");
      ViewBindingAdapters.setVisible(inputNumber, otherNumber);
      // Text is cleared on every selection, so a number typed before switching options is not
      // kept. getEditText or its text can be null, hence the two checks.
      EditText editText = this.binding.inputNumber.getEditText();
      if (editText != null) {
         Editable text = editText.getText();
         if (text != null) {
            text.clear();
         }
      }

      // Hiding the error text and setting the card stroke back to gray_text undo any error state
      // the spinner showed before this choice.
      TextView errorSpinner = this.binding.errorSpinner;
      Intrinsics.checkNotNullExpressionValue(errorSpinner, "bindingPopup.errorSpinner");
      ViewBindingAdapters.setVisible(errorSpinner, Boolean.FALSE);
      this.binding.card.setStrokeColor(ContextCompat.getColor(this.viewModel.requireContext(), R.color.gray_text));
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
