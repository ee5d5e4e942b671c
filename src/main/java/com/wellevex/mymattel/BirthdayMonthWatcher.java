package com.wellevex.mymattel;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellevex.mymattel.form.FormBirthdayLayout;
import com.wellevex.mymattel.form.FormTextInputLayout;

public final class BirthdayMonthWatcher implements TextWatcher {
    public final FormTextInputLayout monthLayout;
    public final FormBirthdayLayout birthdayLayout;
    public final FormTextInputLayout dayLayout;
    public final FormTextInputLayout yearLayout;
    public final boolean required;

    public BirthdayMonthWatcher(FormTextInputLayout monthLayout, FormBirthdayLayout birthdayLayout, FormTextInputLayout dayLayout, FormTextInputLayout yearLayout, boolean z) {
        this.monthLayout = monthLayout;
        this.birthdayLayout = birthdayLayout;
        this.dayLayout = dayLayout;
        this.yearLayout = yearLayout;
        this.required = z;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Validates the month field on every edit and moves on to the year once the month looks
     * complete.
     */
    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence != null && charSequence.toString().length() > 0) {
            Integer parsed = kotlin.text.StringsKt.toIntOrNull(charSequence.toString());
            int month = parsed == null ? -1 : parsed;
            // A single digit counts as incomplete and is flagged, like the day. The accepted range
            // is 1 to 12.
            if (charSequence.length() < 2 || month > 12 || month < 1) {
                this.monthLayout.setError(" ");
                return;
            }
            // With a two-digit month, the whole date is checked and all three fields share the
            // result.
            if (this.birthdayLayout.isDateValid()) {
                this.dayLayout.setError(null);
                this.monthLayout.setError(null);
                this.yearLayout.setError(null);
            } else {
                this.dayLayout.setError(" ");
                this.monthLayout.setError(" ");
                this.yearLayout.setError(" ");
            }
            this.yearLayout.requestFocus();
            return;
        }
        // Empty input: a required field keeps its current error, while an optional one has it
        // cleared.
        if (this.required) {
            return;
        }
        this.monthLayout.setError(null);
    }
}
