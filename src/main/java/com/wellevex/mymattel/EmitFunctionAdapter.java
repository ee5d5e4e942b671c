/*
 * A stateless singleton that casts its first argument to FlowCollector and calls emit with the
 * second as the value and the third as the continuation, returning emit's result.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function3;

/**
 * Function reference to {@code FlowCollector.emit}.
 */
public final class EmitFunctionAdapter extends FunctionReferenceBase implements Function3 {
  public static final EmitFunctionAdapter INSTANCE = new EmitFunctionAdapter();

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    return ((FlowCollector)p1).emit(p2, (Continuation)p3);
  }

  public EmitFunctionAdapter() {
    super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
  }
}
