/*
 * Screen states declared as nested subclasses: a shared Idle singleton, a FaqsLoaded state built
 * from FAQs grouped in a map by string key, and a Text state carrying one string. Each subclass
 * calls the marker constructor, which just delegates to the no-argument one.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.wellevex.mymattel.domain.model.Faq;

import java.util.HashMap;
import java.util.List;

public abstract class ScreenState implements StateMarker {
   public ScreenState() {
   }

   public ScreenState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Idle extends ScreenState {
      public static final ScreenState.Idle INSTANCE = new ScreenState.Idle();

      public Idle() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class FaqsLoaded extends ScreenState {
      public FaqsLoaded(HashMap<String, List<Faq>> faqs) {
         super((DefaultConstructorMarker)null);
         // The map is only null-checked and never stored, so this state carries no data.
         Intrinsics.checkNotNullParameter(faqs, "faqs");
      }
   }

   public static final class Text extends ScreenState {
      public final String text;

      public Text(String text) {
         super((DefaultConstructorMarker)null);
         this.text = text;
      }
   }
}
