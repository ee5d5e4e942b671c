/*
 * Binder interface that receives a result delivered as a Bundle.
 */
package com.wellevex.mymattel;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback6 extends IInterface {
  void onResult(Bundle result);
}
