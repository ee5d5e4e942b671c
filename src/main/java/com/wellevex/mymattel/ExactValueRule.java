package com.wellevex.mymattel;

/**
 * The field's text must be exactly value.
 */
public final class ExactValueRule extends BaseRange {
    public final String value;

    public ExactValueRule(String value) {
        super(null);
        this.value = value;
    }
}
