/*
 * States for a booking screen, each a nested subclass of BookingState. Opening, Dismissed and
 * Cancelled carry no data and expose a shared INSTANCE; the rest carry booked lines, history
 * entries, a selected code or an error message.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.wellevex.mymattel.domain.model.BookedLine;
import com.wellevex.mymattel.domain.model.BookedLineHistory;

import java.util.List;

public abstract class BookingState implements StateMarker {
   /**
    * The marker argument is ignored; every nested state calls this constructor with null.
    */
   public BookingState(DefaultConstructorMarker object) {
   }

   public BookingState() {
   }

   public static final class Opening extends BookingState {
      public static final BookingState.Opening INSTANCE = new BookingState.Opening();

      public Opening() {
         super(null);
      }
   }

   public static final class Booked extends BookingState {
      public final List<BookedLine> lines;

      public Booked(List<BookedLine> lines) {
         super(null);
         // Booked is the only state here that rejects a null argument, throwing the Kotlin
         // null-check exception that names "lines".
         Intrinsics.checkNotNullParameter(lines, "lines");
         this.lines = lines;
      }
   }

   public static final class ErrorMessage extends BookingState {
      public final String message;

      public ErrorMessage(String message) {
         super(null);
         this.message = message;
      }
   }

   public static final class Dismissed extends BookingState {
      public static final BookingState.Dismissed INSTANCE = new BookingState.Dismissed();

      public Dismissed() {
         super(null);
      }
   }

   public static final class History extends BookingState {
      public final List<BookedLineHistory> entries;

      public History(List<BookedLineHistory> list) {
         super(null);
         // No null check, so entries, like message in ErrorMessage and code in Selected, may be
         // null.
         this.entries = list;
      }
   }

   public static final class Selected extends BookingState {
      public final String code;

      public Selected(String code) {
         super(null);
         this.code = code;
      }
   }

   public static final class Cancelled extends BookingState {
      public static final BookingState.Cancelled INSTANCE = new BookingState.Cancelled();

      public Cancelled() {
         super(null);
      }
   }
}
