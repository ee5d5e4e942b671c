/*
 * Holds Lottie animatable values for the primary, secondary, footer, detail and title styles of a
 * list item. It also keeps two shared static format options, one built from one argument and one
 * from two.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
public class ListItemStyles {
    public static final ComplexFormat.Options emptyFormat = ((ComplexFormat.Options) null).of("");
    public static final ComplexFormat.Options pairFormat = ((ComplexFormat.Options) null).of("", "");
    public AnimatableColorValue primaryStyle;
    public AnimatableColorValue secondaryStyle;
    public AnimatableColorValue footerStyle;
    public AnimatableColorValue detailStyle;
    public AnimatableValue titleStyle;

}
