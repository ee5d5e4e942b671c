/*
 * Single-method callback that is handed an InjectableFragment through onEvent.
 */
package com.wellevex.mymattel;

public interface CallbackListener
{
   void onEvent(InjectableFragment t);
}
