package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A validator rule of a form field. FormController pairs each rule with the message it shows and
 * tells the rules apart by their class or shared instance.
 */
public abstract class BaseRange {
    public BaseRange(DefaultConstructorMarker marker) {
    }
}
