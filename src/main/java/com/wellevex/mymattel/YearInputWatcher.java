/*
 * Checks the year field of a birthday form as the user types and sets or clears error markers on
 * the year, day and month layouts. Once the year passes its own checks, the birthday layout judges
 * the whole date.
 */
package com.wellevex.mymattel;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellevex.mymattel.form.FormBirthdayLayout;
import com.wellevex.mymattel.form.FormTextInputLayout;

import java.util.Calendar;

public final class YearInputWatcher implements TextWatcher {
    public final FormTextInputLayout dayLayout;
    public final FormBirthdayLayout birthdayLayout;
    public final FormTextInputLayout monthLayout;
    public final boolean required;
    public final FormTextInputLayout yearLayout;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public YearInputWatcher(FormTextInputLayout yearLayout, FormBirthdayLayout birthdayLayout, FormTextInputLayout dayLayout, FormTextInputLayout monthLayout, boolean z) {
        this.yearLayout = yearLayout;
        this.birthdayLayout = birthdayLayout;
        this.dayLayout = dayLayout;
        this.monthLayout = monthLayout;
        this.required = z;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text clears the year error only when the field is not required; when it is
        // required, the existing error state is left unchanged.
        if (s != null ? s.toString().length() > 0 : false) {
            Integer year = kotlin.text.StringsKt.toIntOrNull(s.toString());
            // Rejects fewer than four characters, non-integers and years after the current one:
            // "202" fails on length, and "9999" fails as a future year.
            if (s.length() < 4 || year == null || year > Calendar.getInstance().get(Calendar.YEAR)) {
                this.yearLayout.setError(" ");
                return;
            }
            // A valid year still flags all three fields if the full date is invalid. Otherwise day
            // and month are cleared here, and the year error is cleared at the end.
            if (!this.birthdayLayout.isDateValid()) {
                this.dayLayout.setError(" ");
                this.monthLayout.setError(" ");
                this.yearLayout.setError(" ");
                return;
            } else {
                this.dayLayout.setError(null);
                this.monthLayout.setError(null);
            }
        } else if (this.required) {
            return;
        }
        this.yearLayout.setError(null);
    }
}
