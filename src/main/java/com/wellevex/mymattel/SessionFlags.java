/*
 * Answers session-check questions from one measurement flag read at call time, and always reports
 * session tracking as enabled.
 */
package com.wellevex.mymattel;

/** A {@link StatusChecker} backed by session flags. */
public final class SessionFlags implements StatusChecker {
  public static final PhenotypeFlag<Boolean> sessionsCheckOnReset;

  static {
    FlagFactory flagFactory = new FlagFactory(ConfigUri.of("com.google.android.gms.measurement"));
    sessionsCheckOnReset = flagFactory.createFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
    // These two flags are created with the factory but not kept in any field here.
    flagFactory.createFlag("measurement.client.sessions.check_on_startup", true);
    flagFactory.createFlag("measurement.client.sessions.start_session_before_view_screen", true);
  }

  @Override
  public final boolean shouldCheckOnReset() {
    return sessionsCheckOnReset.get();
  }

  @Override
  public final boolean isSessionTrackingEnabled() {
    return true;
  }
}
