package com.wellevex.mymattel;

import android.app.PendingIntent;
import android.os.Build;

/**
 * {@link PendingIntent#FLAG_MUTABLE} where the platform supports it, otherwise 0. SDK 30 builds with a
 * one-letter codename from S to Z count as supporting it.
 */
public final class MutabilityFlags {

  /**
   * Computed once when the class loads. Combine it with other PendingIntent flags; where
   * unsupported it is 0 and adds nothing.
   */
  public static final int mutableFlag = getFlagValue();

  private static int getFlagValue() {
    int value = 0;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      value = PendingIntent.FLAG_MUTABLE;
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        && Build.VERSION.CODENAME.length() == 1
        && Build.VERSION.CODENAME.charAt(0) >= 'S'
        && Build.VERSION.CODENAME.charAt(0) <= 'Z') {
      value = PendingIntent.FLAG_MUTABLE;
    }
    return value;
  }
}
