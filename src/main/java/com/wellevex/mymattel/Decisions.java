/*
 * Holds one shared sentinel meaning no decision, to be compared by identity.
 */
package com.wellevex.mymattel;

public final class Decisions {
  public static final Object noDecision = new StateSentinel("NO_DECISION", 4);
}
