/*
 * Exposes four boolean states: signed in, remembered, enabled and visible.
 */
package com.wellevex.mymattel;

public interface FlagsProvider {
   boolean isSignedIn();

   boolean isRemembered();

   boolean isEnabled();

   boolean isVisible();
}
