/*
 * Runs one of two queries against the owner's service and sends the answer to a
 * BlockingBundleResult. dispatchQuery picks the query from caseIndex. onFailure sends null in both
 * cases, so the callback still receives a result when the query cannot run.
 */
package com.wellevex.mymattel;

public final class MeasurementCallbackTask extends AbstractAnalyticsTask {
  public final BlockingBundleResult callback;
  public final MeasurementBridge owner;

  // 0 asks for the cached app instance id, any other value for the current screen class.
  public final int caseIndex;

  public MeasurementCallbackTask(MeasurementBridge measurementBridge, BlockingBundleResult result, int i) {
    super(measurementBridge, true);
    caseIndex = i;
    owner = measurementBridge;
    callback = result;
  }

  @Override
  public final void onFailure() {
    switch (caseIndex) {
      case 0:
          callback.sendResult(null);
          return;
      default:
          callback.sendResult(null);
    }
  }

  @Override
  public final void dispatchQuery() {
    switch (caseIndex) {
        case 0:
            owner.service.getCachedAppInstanceId(callback);
          return;
        default:
            // Any nonzero index, negative values included, ends up here.
            owner.service.getCurrentScreenClass(callback);
    }
  }
}
