/*
 * Singleton callable wrapping Member.isSynthetic: it reports name, JVM signature and owner, and
 * invoke casts its argument to Member, rejects null and returns the boolean.
 */
package com.wellevex.mymattel;

import com.google.gson.internal.reflect.ReflectionHelper;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Member;

public final class IsSyntheticFunction extends BaseRequest implements Converter3 {
   public static final IsSyntheticFunction INSTANCE = new IsSyntheticFunction();

   public IsSyntheticFunction() {
      super(1);
   }

   @Override
   public final String getName() {
      return "isSynthetic";
   }

   @Override
   public final DeclarationOwner getOwner() {
      return ReflectionHelper.forClass(Member.class);
   }

   @Override
   public final String getSignature() {
      // JVM descriptor meaning no parameters and a boolean return.
      return "isSynthetic()Z";
   }

   @Override
   public Object invoke(Object o) {
      // A non-Member argument fails here with ClassCastException; null passes the cast and is
      // rejected on the next line.
      Member p0 = (Member) o;
      Intrinsics.checkNotNullParameter(p0, "p0");
      return p0.isSynthetic();
   }
}
