/*
 * A Handler bound to the given Looper that adds nothing beyond the base class.
 */
package com.wellevex.mymattel;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler2 extends Handler {

   public LooperHandler2(Looper looper) {
      super(looper);
   }
}
