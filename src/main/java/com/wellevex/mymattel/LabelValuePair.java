/*
 * AutoValue abstract value type holding a label string and a value string.
 */
package com.wellevex.mymattel;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LabelValuePair {

    public abstract String getLabel();

    public abstract String getValue();
}
