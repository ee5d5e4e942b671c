/*
 * Clears a FormTextInputLayout's error message as soon as its text changes; the before and after
 * callbacks do nothing.
 */
package com.wellevex.mymattel;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellevex.mymattel.form.FormTextInputLayout;

public final class ErrorClearingWatcher implements TextWatcher {
    public final FormTextInputLayout inputLayout;

    /**
     * Instantiates a new Error clearing watcher.
     *
     * @param inputLayout the input layout
     */
    public ErrorClearingWatcher(FormTextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public void afterTextChanged(Editable editable) {}

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        CharSequence error = this.inputLayout.getError();
        // A null or empty error counts as none, so setError(null) runs only while a message is
        // set.
        boolean empty = error == null || error.length() == 0;
        if (empty) {
            return;
        }

        this.inputLayout.setError(null);
    }
}
