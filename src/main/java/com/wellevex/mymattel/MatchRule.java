package com.wellevex.mymattel;

import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * The field's text must equal the text of another field, as a confirmation field repeats a
 * password or a number.
 */
public final class MatchRule extends BaseRange {
    public final FormTextInputLayout layout;

    public MatchRule(FormTextInputLayout layout) {
        super(null);
        this.layout = layout;
    }
}
