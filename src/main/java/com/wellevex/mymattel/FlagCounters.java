package com.wellevex.mymattel;

import kotlin.ResultKt;
/** Stores counters for flag accesses. */
public final class FlagCounters {

  public final LongValueListener totalCounter = ResultKt.newCounter();
  public final LongValueListener trueCounter = ResultKt.newCounter();
  public final LongValueListener falseCounter = ResultKt.newCounter();
  public final Clock source;

  public FlagCounters(Clock source) {
    this.source = source;
  }

  /** Increments the counter that matches the given value. */
  public void increment(boolean value) {
    (value ? trueCounter : falseCounter).onTimeChanged(1L);
  }

  public interface Factory {
    FlagCounters create();
  }
}
