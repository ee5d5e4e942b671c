/*
 * Callback contract for a picked media file, with a cancellation query and a shared do-nothing
 * implementation.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

public interface MediaPickListener {
   boolean isCancelled();

   void onFileChosen(String filePath, Profile position, String title, Visibility visibility, String description);

   public static final class NoOpListener implements MediaPickListener {
      public static final MediaPickListener.NoOpListener INSTANCE = new MediaPickListener.NoOpListener();

      @Override
      public boolean isCancelled() {
         return false;
      }

      @Override
      public void onFileChosen(String filePath, Profile position, String title, Visibility visibility, String description) {
         // Only filePath and position are checked, and a null one throws NullPointerException;
         // title, visibility and description may be null.
         Intrinsics.checkNotNullParameter(filePath, "filePath");
         Intrinsics.checkNotNullParameter(position, "position");
      }
   }
}
