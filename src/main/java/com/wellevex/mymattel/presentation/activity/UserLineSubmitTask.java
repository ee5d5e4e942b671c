/*
 * Deferred callback that, when invoked, passes its stored UserLine to the spinner listener's
 * onValueChosen and returns the unit instance.
 */
package com.wellevex.mymattel.presentation.activity;

import com.wellevex.mymattel.domain.model.UserLine;
import com.wellevex.mymattel.form.FormTextInputLayout;
import kotlin.jvm.functions.Function0;
import com.wellevex.mymattel.UnitValue;
import kotlin.jvm.internal.Lambda;

public final class UserLineSubmitTask extends Lambda implements Function0 {
    public final UserLine userLine;
    public final FormTextInputLayout.SpinnerListener<UserLine> callback;

    public UserLineSubmitTask(FormTextInputLayout.SpinnerListener<UserLine> callback, UserLine userLine) {
        // Arity 0 marks this as a function of no arguments for the Kotlin Lambda base class.
        super(0);
        this.callback = callback;
        this.userLine = userLine;
    }

    @Override
    public Object invoke() {
        FormTextInputLayout.SpinnerListener<UserLine> listener = this.callback;
        // A null listener is allowed: invoking then does nothing but return the unit value.
        if (listener != null) {
            listener.onValueChosen(this.userLine);
        }

        return UnitValue.INSTANCE;
    }
}
