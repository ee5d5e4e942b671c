/*
 * Captures every argument of one logEvent call at construction and replays them unchanged on the
 * target when run, so the call can be handed to whatever runs it later.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

public final class DeferredEventRunnable implements Runnable {

  public final EventLogger target;
  public final String eventName;
  public final String sourceId;
  /**
   * Fixed when the runnable is built, so a delayed run still logs the original time.
   */
  public final long timestamp;
  /**
   * Kept by reference, so changes made to the Bundle before run are what gets logged.
   */
  public final Bundle params;
  public final boolean sessionScoped;
  public final boolean internal;
  public final boolean realtime;
  public final String origin;

  public DeferredEventRunnable(
      EventLogger target, String eventName, String sourceId,
      long timestamp, Bundle params, boolean sessionScoped,
      boolean internal, boolean realtime, String origin) {
    this.target = target;
    this.eventName = eventName;
    this.sourceId = sourceId;
    this.timestamp = timestamp;
    this.params = params;
    this.sessionScoped = sessionScoped;
    this.internal = internal;
    this.realtime = realtime;
    this.origin = origin;
  }

  @Override public final void run() {
    target.logEvent(eventName, sourceId,
        timestamp,
        params, sessionScoped, internal, realtime, origin);
  }
}
