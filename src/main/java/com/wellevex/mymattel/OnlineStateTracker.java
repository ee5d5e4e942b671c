/*
 * Tracks the online state and reports each real change to the listener's sink; a call with the
 * current state notifies nobody. handleOnlineStateChange cancels any pending timer and resets the
 * failure count before it applies the new state. logConnectionFailure logs the first failure at
 * level 2 and later ones at level 1. Going ONLINE also moves any further failures to level 1.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.internal.ListenerHolder;
import okhttp3.Address;
public class OnlineStateTracker {

  public interface Listener {
  
  }

  
  public final Address workerQueue;
  public final Listener listener;
  public int failureCount;
  public OnlineState onlineState;
  public Address.Timer pendingTimer;
  /**
   * True until the first failure is logged or the tracker goes online; nothing in this class sets
   * it back to true.
   */
  public boolean shouldLogWarning;

  public OnlineStateTracker(Address workerQueue, Listener listener) {
    this.workerQueue = workerQueue;
    this.listener = listener;
    this.onlineState = OnlineState.UNKNOWN;
    this.shouldLogWarning = true;
  }

  public final void logConnectionFailure(String reason) {
    String msg = String.format(
            "Could not reach Cloud Firestore backend. %s\n" +
                    "This typically indicates that your device does not have a healthy " +
                    "Internet connection at the moment. The client will operate in offline " +
                    "mode until it is able to successfully connect to the backend.", reason);
    if (shouldLogWarning) {
      GeneralUtils.logWithLevel(2, "OnlineStateTracker", "%s", msg);
      shouldLogWarning = false;
    } else {
      GeneralUtils.logWithLevel(1, "OnlineStateTracker", "%s", msg);
    }
  }

  public final void setOnlineState(OnlineState newState) {
    // The state is stored before the sink is called. The listener must be a ListenerHolder whose
    // target is a TargetStore.Sink, or the cast fails.
    if (newState != onlineState) {
      onlineState = newState;
      ((TargetStore.Sink) ((ListenerHolder) listener).target).onStateChanged(newState);
    }
  }

  public void handleOnlineStateChange(OnlineState newState) {
    // Cancel any pending timer.
    if (pendingTimer != null) {
      pendingTimer.cancel();
      pendingTimer = null;
    }

    // Reset the failure count.
    failureCount = 0;
    if (newState == OnlineState.ONLINE) {
      // Once online, later connection failures are no longer logged at the higher level.
      shouldLogWarning = false;
    }

    setOnlineState(newState);
  }
}
