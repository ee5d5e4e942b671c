/*
 * Clears the error on the wrapped FormTextInputLayout whenever the watched text changes; the
 * before and after callbacks only check their argument for null.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;

import com.wellevex.mymattel.form.FormTextInputLayout;

public final class ErrorClearingTextWatcher implements TextWatcher {
  public final FormTextInputLayout layout;

  public ErrorClearingTextWatcher(FormTextInputLayout layout) {
    this.layout = layout;
  }

  @Override public void afterTextChanged(Editable s) {
    Intrinsics.checkNotNullParameter(s, "s");
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    Intrinsics.checkNotNullParameter(s, "s");
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    Intrinsics.checkNotNullParameter(s, "s");
    // Runs on every change, so the error is reset as soon as the text is edited.
    layout.setError(null);
  }
}
