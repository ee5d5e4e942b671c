/*
 * States for a recharge flow, each a nested subclass of RechargeState2 passing null to the marker
 * constructor. Idle, Loading, Cancelled, Dismissed, Retry and Empty carry no data and expose a
 * shared INSTANCE; the others carry progress counts, message text, recharge lines, form fields or
 * a selected number.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.wellevex.mymattel.domain.model.RechargeLine;

import java.util.HashMap;
import java.util.List;

public abstract class RechargeState2 implements StateMarker {
   /**
    * The marker argument is ignored; all nested states call this with null.
    */
   public RechargeState2(DefaultConstructorMarker object) {
   }

   public RechargeState2() {
   }

   public static final class Idle extends RechargeState2 {
      public static final RechargeState2.Idle INSTANCE = new RechargeState2.Idle();

      public Idle() {
         super(null);
      }
   }

   public static final class Loading extends RechargeState2 {
      public static final RechargeState2.Loading INSTANCE = new RechargeState2.Loading();

      public Loading() {
         super(null);
      }
   }

   public static final class Progress extends RechargeState2 {
      /**
       * Neither count is checked, so done may exceed total and total may be zero.
       */
      public final int done;
      public final int total;

      public Progress(int done, int total) {
         super(null);
         this.done = done;
         this.total = total;
      }
   }

   public static final class Toast extends RechargeState2 {
      public final String text;

      public Toast(String text) {
         super(null);
         this.text = text;
      }
   }

   public static final class Notice extends RechargeState2 {
      public final String text;

      public Notice(String text) {
         super(null);
         this.text = text;
      }
   }

   public static final class Cancelled extends RechargeState2 {
      public static final RechargeState2.Cancelled INSTANCE = new RechargeState2.Cancelled();

      public Cancelled() {
         super(null);
      }
   }

   public static final class Dismissed extends RechargeState2 {
      public static final RechargeState2.Dismissed INSTANCE = new RechargeState2.Dismissed();

      public Dismissed() {
         super(null);
      }
   }

   public static final class Loaded extends RechargeState2 {
      public final List<RechargeLine> lines;

      public Loaded(List<RechargeLine> lines) {
         super(null);
         this.lines = lines;
      }
   }

   public static final class Failed extends RechargeState2 {
      public final String message;
      /**
       * Set either from the caller's value or, through the mask constructor, forced to false.
       */
      public final boolean silent;

      /**
       * With mask 2 and silent true, silent becomes false. With mask 0 the argument is kept.
       */
      public Failed(String message, boolean silent, int defaultsMask) {
         super(null);
         // Bit 2 of the mask selects the default value for silent.
         boolean value = (defaultsMask & 2) != 0 ? false : silent;
         // Other mask bits have no effect and message is stored as given: mask 3 forces silent to
         // false, mask 1 keeps the argument.
         this.message = message;
         this.silent = value;
      }

      /**
       * Stores both values as passed, with no mask handling.
       */
      public Failed(String message, boolean silent) {
         super(null);
         this.message = message;
         this.silent = silent;
      }
   }

   public static final class Retry extends RechargeState2 {
      public static final RechargeState2.Retry INSTANCE = new RechargeState2.Retry();

      public Retry() {
         super(null);
      }
   }

   public static final class Empty extends RechargeState2 {
      public static final RechargeState2.Empty INSTANCE = new RechargeState2.Empty();

      public Empty() {
         super(null);
      }
   }

   public static final class Form extends RechargeState2 {
      /**
       * The map is stored as passed, not copied, so later changes by its owner show through this
       * state.
       */
      public final HashMap<String, String> fields;

      public Form(HashMap<String, String> fields) {
         super(null);
         this.fields = fields;
      }
   }

   public static final class NumberSelected extends RechargeState2 {
      public final String number;

      public NumberSelected(String number) {
         super(null);
         // NumberSelected is the only state here that rejects a null value; text, message, lines
         // and fields are accepted as null.
         Intrinsics.checkNotNullParameter(number, "number");
         this.number = number;
      }
   }
}
