/*
 * Wraps a view's WindowId so that wrappers compare equal and hash alike when they hold equal
 * WindowIds.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.view.WindowId;

public class WindowIdWrapper implements WindowIdentity  {

   public  final WindowId windowId;
   public WindowIdWrapper(View view) {
      this.windowId = view.getWindowId();
   }

   @Override
   public boolean equals(Object object) {
      // Only another WindowIdWrapper can match, and the result comes from WindowId.equals.
      return object instanceof WindowIdWrapper && ((WindowIdWrapper)object).windowId.equals(windowId);
   }

   @Override
   public int hashCode() {
      return windowId.hashCode();
   }
}
