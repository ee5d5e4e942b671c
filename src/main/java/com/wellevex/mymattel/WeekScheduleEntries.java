/*
 * Supplies the entries of a scope owned by a FunctionClass, chosen from the ordinal of that
 * class's kind.
 */
package com.wellevex.mymattel;

import com.google.android.gms.auth.api.signin.internal.Storage;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import java.util.List;

public final class WeekScheduleEntries extends GivenFunctionsScope {
   @Override
   public List<CallableDescriptor> getEntries() {
      FunctionClass owner = (FunctionClass)this.containingClass;
      int kind = owner.kind.ordinal();
      // Ordinal 0 yields one descriptor created with false, ordinal 1 one created with true, and
      // any other kind an empty list. Adding or reordering kind constants therefore changes the
      // result.
      if (kind != 0) {
         if (kind != 1) {
            return EmptyList.INSTANCE;
         } else {
            FunctionClass functionClass = (FunctionClass)this.containingClass;
            return ListUtils.listOf(InvokeDescriptor.create(functionClass, true));
         }
      } else {
         FunctionClass functionClass = (FunctionClass)this.containingClass;
         return ListUtils.listOf(InvokeDescriptor.create(functionClass, false));
      }
   }

   public WeekScheduleEntries(Storage storage, FunctionClass functionClass) {
      super(storage, functionClass);
   }
}
