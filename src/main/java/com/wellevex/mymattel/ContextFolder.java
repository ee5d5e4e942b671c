/*
 * Folding function for merging coroutine contexts, used as a two-argument lambda through its
 * single shared instance.
 */
package com.wellevex.mymattel;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Adds an element to an accumulated context, keeping the dispatcher outermost.
public final class ContextFolder extends Lambda implements Function2 {
   public static final ContextFolder INSTANCE = new ContextFolder();

   public ContextFolder() {
      super(2);
   }

   @Override
   public Object invoke(Object acc, Object value) {
      CoroutineContext context = (CoroutineContext)acc;
      CoroutineContext.Element element = (CoroutineContext.Element)value;
      CoroutineContext result = element;
      Intrinsics.checkNotNullParameter(context, "");
      Intrinsics.checkNotNullParameter(result, "element");
      // Removing any element with the same key first makes the new element replace it instead of
      // appearing twice.
      CoroutineContext remaining = context.minusKey(element.getKey());
      EmptyContext empty = EmptyContext.INSTANCE;
      // If nothing else remains, the element alone is the result.
      if (remaining == empty) {
         return result;
      } else {
         Dispatcher dispatcher = remaining.get(Dispatcher.DispatcherKey.INSTANCE);
         if (dispatcher == null) {
            result = new CombinedContext(remaining, element);
         } else {
            // Example: the accumulator holds A and dispatcher D, and the element is B. Then rest
            // is A, and the result is (A + B) + D, so D stays the outer element.
            CoroutineContext rest = remaining.minusKey(Dispatcher.DispatcherKey.INSTANCE);
            if (rest == empty) {
               result = new CombinedContext(element, dispatcher);
            } else {
               result = new CombinedContext(new CombinedContext(rest, element), dispatcher);
            }
         }

         return result;
      }
   }
}
