/*
 * Sends a bundle through the connector's bridge and blocks the caller for up to 500 ms until
 * onMessage sees a message named "_ae". onEvent holds latchLock for the whole send-and-wait, so
 * concurrent callers go one at a time, each with its own one-count latch kept in pendingLatch.
 */
package com.wellevex.mymattel;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class AnalyticsEventWaiter implements BundleListener, BundleCallback {
   public final AnalyticsConnector connector;
   public final Object latchLock = new Object();
   public CountDownLatch pendingLatch;

   public AnalyticsEventWaiter(AnalyticsConnector connector, int initialEventCount, TimeUnit timeUnit) {
      this.connector = connector;
   }

   @Override
   public void onEvent(String bundleLocationSpecifier, Bundle bundle) {
      synchronized (latchLock) {
         Objects.toString(bundle);
         // A fresh latch is set before the bundle is logged, so a reply that comes back during
         // logEventBundle can already count it down.
         pendingLatch = new CountDownLatch(1);
         ((AnalyticsBridge) connector.bridge).logEventBundle("clx", bundleLocationSpecifier, bundle);
         try {
            pendingLatch.await(500, TimeUnit.MILLISECONDS);
         } catch (InterruptedException unused) {
            // Stop waiting and go on.
         }
         // Clearing the field makes later onMessage calls return early until the next onEvent.
         pendingLatch = null;
      }
   }

   @Override
   public void onMessage(String name, Bundle bundle) {
      // Read once into a local without taking latchLock, so the waiter can be released while
      // onEvent holds the lock; messages with no pending latch are dropped.
      CountDownLatch latch = pendingLatch;
      if (latch == null) {
         return;
      }
      if ("_ae".equals(name)) {
         latch.countDown();
      }
   }
}
