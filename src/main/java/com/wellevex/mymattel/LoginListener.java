/*
 * Receives the login screen's particular, business and connect button clicks.
 */
package com.wellevex.mymattel;

public interface LoginListener {
   void onClickParticular();

   void onClickBusiness();

   void onClickConnect();
}
