/*
 * Adapts a success/failure callback to a ResponseListener, with kind deciding how a successful
 * result is unpacked. In every kind a failure message becomes a Status through
 * StatusUtils.statusFromMessage and goes to onError.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.Status;

public final class CallbackAdapter2 implements ResponseCallback {
  public final int kind;
  public final ResponseListener callback;

  @Override
  public final void onFailure(String errorMsg) {
    switch (kind) {
      case 0:
        Status status = StatusUtils.statusFromMessage(errorMsg);
        callback.onError(status);
        break;
      case 1:
        status = StatusUtils.statusFromMessage(errorMsg);
        callback.onError(status);
        break;
      default:
        status = StatusUtils.statusFromMessage(errorMsg);
        callback.onError(status);
    }
  }

  @Override
  public final void onSuccess(Object result) {
    switch (kind) {
      case 0:
        // Kind 0 forwards the whole ResultResponse, while kind 1 and any other kind pass only the
        // value field; each cast throws ClassCastException if result does not match the kind.
        ResultResponse response = (ResultResponse) result;
        callback.onResponse(response);
        return;
      case 1:
        TokenResponse saveTokenResponse = (TokenResponse) result;
        callback.onValue(saveTokenResponse.value);
        return;
      default:
        DeviceResponse saveDeviceResponse = (DeviceResponse) result;
        callback.onValue(saveDeviceResponse.value);
    }
  }

  public CallbackAdapter2(ResponseListener callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }
}
