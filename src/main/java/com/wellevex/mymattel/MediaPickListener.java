package com.wellevex.mymattel;

public interface MediaPickListener {
   boolean isCancelled();

   void onFileChosen(String filePath, Profile position, String title, Visibility visibility, String description);

   /**
    * Never reports cancelled and ignores the chosen file.
    */
   public static final class NoOpListener implements MediaPickListener {
      public static final MediaPickListener.NoOpListener INSTANCE = new MediaPickListener.NoOpListener();

      @Override
      public boolean isCancelled() {
         return false;
      }

      @Override
      public void onFileChosen(String filePath, Profile position, String title, Visibility visibility, String description) {
         // Only filePath and position are checked here; title, visibility and description are not.
         uh2.checkParameterNotNull(filePath, "filePath");
         uh2.checkParameterNotNull(position, "position");
      }
   }
}
