package com.wellevex.mymattel;

import java.util.logging.Logger;

public final class LogConstants {
  /**
   * Assigned once in the static block below, so its value is always 0.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
    // Registers the class logger; the instance is not kept.
    Logger.getLogger(LogConstants.class.getName());
  }
}
