/*
 * Holds the EmitFunctionAdapter singleton as a typed Function3, checking on class load that its
 * arity is 3 before exposing it.
 */
package com.wellevex.mymattel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmitFunctions {
  public static final Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> emitFunction;

  static {
    EmitFunctionAdapter adapter = EmitFunctionAdapter.INSTANCE;
    TypeChecks.checkFunctionArity(adapter, 3);
    emitFunction = (Function3) adapter;
  }
}
