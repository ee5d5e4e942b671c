/*
 * Wraps one Android Context in a final field for passing along.
 */
package com.wellevex.mymattel;

import android.content.Context;

public final class ContextHolder {

  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }

}
