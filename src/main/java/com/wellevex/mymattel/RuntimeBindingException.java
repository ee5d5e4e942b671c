/*
 * Unchecked Android runtime exception that carries only a message, with no cause.
 */
package com.wellevex.mymattel;

import android.util.AndroidRuntimeException;

public final class RuntimeBindingException extends AndroidRuntimeException {
   public RuntimeBindingException(final String msg) {
      super(msg);
   }
}
