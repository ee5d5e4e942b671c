package com.wellevex.mymattel;

public final class MostSpecificSelector extends KotlinLambda implements 
    LazyRefiner {
  public static final MostSpecificSelector INSTANCE = new MostSpecificSelector();

  /**
   * Identity mapping: the argument is returned unchanged, and a non-CallableDescriptor throws
   * ClassCastException.
   */
  @Override
  public final Object convert(Object it) {
    CallableDescriptor callableDescriptor = (CallableDescriptor)it;
    RuntimeUtil.checkNotNullParameter(callableDescriptor, "$this$selectMostSpecificInEachOverridableGroup");
    return callableDescriptor;
  }

  public MostSpecificSelector() {
      super(1);
    }
}
