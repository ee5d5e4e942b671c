/*
 * Holds an event's name, origin, session id, timestamp and payload in final fields, checking the
 * inputs before any field is set.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class UserEvent
{
   public final String name;
   public final Object payload;
   public final String origin;
   public final String sessionId;
   public final long timestampMillis;
   
   public UserEvent(String name, String origin, String sessionId, long timestampMillis, Object payload)
   {
      // Name and sessionId go through Intrinsics.checkNotEmpty and a null payload throws
      // NullPointerException with "null reference"; origin and the timestamp are not checked.
      Intrinsics.checkNotEmpty(name);
      Intrinsics.checkNotEmpty(sessionId);
      Objects.requireNonNull(payload, "null reference");
      this.name = name;
      this.origin = origin;
      this.sessionId = sessionId;
      this.timestampMillis = timestampMillis;
      this.payload = payload;
   }
}
