/*
 * A listener base whose error, success and completion calls all pass on to the delegate of a
 * ForwardingListener, and whose toString shows that delegate.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.internal.Objects.ToStringHelper;
import com.google.android.gms.fido.u2f.api.common.Error;
/** A base {@link ResultListener} that forwards its calls to the wrapped delegate. */
public abstract class DelegatingListener implements ResultListener {

  /**
   * Every method casts this to CallExecutor.PendingCall.Starter.ForwardingListener to reach its
   * delegate, so a subclass of any other type throws ClassCastException on its first call.
   */
  @Override
  public void onError(ResourceSource.Error error) {
    ((CallExecutor.PendingCall.Starter.ForwardingListener) this).delegate.onError(error);
  }

  @Override
  public void onSuccess(InputStreamProvider inputStreamProvider) {
    ((CallExecutor.PendingCall.Starter.ForwardingListener) this).delegate.onSuccess(inputStreamProvider);
  }

  @Override
  public void onComplete() {
    ((CallExecutor.PendingCall.Starter.ForwardingListener) this).delegate.onComplete();
  }

  @Override
  public String toString() {
    ObjectToString.ToStringHelper helper = ObjectToString.of(this);
    helper.addHolder("delegate", ((CallExecutor.PendingCall.Starter.ForwardingListener) this).delegate);
    return helper.toString();
  }
}
