/*
 * Describes something that reports a version number and a saved-state bundle.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

public interface SavedStateSource {
   int getVersion();

   Bundle getSavedState();
}
