/*
 * Checks the day field of a birthday form as it is typed. It flags the day, month and year layouts
 * together once a full date can be judged, and moves focus on to the month. Only onTextChanged
 * does anything; the other two TextWatcher callbacks are empty.
 */
package com.wellevex.mymattel;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellevex.mymattel.form.FormBirthdayLayout;
import com.wellevex.mymattel.form.FormTextInputLayout;

public final class BirthdayDayWatcher implements TextWatcher {
    public final FormTextInputLayout monthLayout;
    public final FormTextInputLayout yearLayout;
    public final FormTextInputLayout dayLayout;
    public final FormBirthdayLayout birthdayLayout;
    /**
     * Controls the empty-text case in onTextChanged: when true, an error already on the day field
     * is left in place.
     */
    public final boolean required;

    public BirthdayDayWatcher(FormTextInputLayout dayLayout, FormBirthdayLayout birthdayLayout, FormTextInputLayout monthLayout, FormTextInputLayout yearLayout, boolean z) {
        this.dayLayout = dayLayout;
        this.birthdayLayout = birthdayLayout;
        this.monthLayout = monthLayout;
        this.yearLayout = yearLayout;
        this.required = z;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Text that is not a number parses to -1 and is rejected like an out-of-range day. For
        // example, "7" fails the two-character rule, "45" is above 31, "ab" becomes -1, and "07"
        // passes as 7.
        if (charSequence != null && charSequence.toString().length() > 0) {
            Integer parsed = kotlin.text.StringsKt.toIntOrNull(charSequence.toString());
            int day = parsed == null ? -1 : parsed;
            if (charSequence.length() < 2 || day > 31 || day < 0) {
                // A single-space error marks the day layout as invalid. Focus stays on the day
                // field, so the user can keep typing.
                this.dayLayout.setError(" ");
                return;
            } else {
                // A well-formed day is then checked with the month and year through the birthday
                // layout. The result is applied to all three layouts at once, so errors set by
                // earlier fields are cleared or refreshed together.
                if (this.birthdayLayout.isDateValid()) {
                    this.dayLayout.setError(null);
                    this.monthLayout.setError(null);
                    this.yearLayout.setError(null);
                } else {
                    this.dayLayout.setError(" ");
                    this.monthLayout.setError(" ");
                    this.yearLayout.setError(" ");
                }
                // Focus moves to the month whether or not the combined date is valid.
                this.monthLayout.requestFocus();
                return;
            }
        }
        // Null or empty text arrives here. A non-required field has its day error cleared.
        if (this.required) {
            return;
        }
        this.dayLayout.setError(null);
    }
}
