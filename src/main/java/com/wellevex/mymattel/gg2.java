/*
 * Parcelable subtype whose NULL constant is a sentinel string value.
 */
package com.wellevex.mymattel;

import android.os.Parcelable;

public interface gg2 extends Parcelable {
   String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
