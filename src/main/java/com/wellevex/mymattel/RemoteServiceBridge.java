/*
 * Implements the measurement service by posting each request as a task to the backend's executor.
 * Reads block on a result holder with per-call timeouts, and some of them substitute a default
 * when no value arrives. Writes are queued and return at once without waiting.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class RemoteServiceBridge implements MeasurementService {
   public final MeasurementBridge backend;

   public RemoteServiceBridge(MeasurementBridge bridge) {
      this.backend = bridge;
   }

   @Override
   public final void clearConditionalUserProperty(String origin, String name, Bundle params) {
      this.backend.clearConditionalUserProperty(origin, name, params);
   }

   @Override
   public final int getEventCount(String name) {
      // This waits longest of all the reads; a null answer yields 25.
      BlockingBundleResult result = new BlockingBundleResult();
      RetryLimitTask task = new RetryLimitTask(this.backend, name, result);
      this.backend.executor.execute(task);
      Integer count = BlockingBundleResult.extractValue(result.awaitBundle(10000L), Integer.class);
      return count == null ? 25 : count;
   }

   @Override
   public final List<Bundle> getConditionalUserProperties(String origin, String name) {
      BlockingBundleResult result = new BlockingBundleResult();
      ClearConditionalUserPropertyTask task = new ClearConditionalUserPropertyTask(this.backend, origin, name, result);
      this.backend.executor.execute(task);
      List properties = BlockingBundleResult.extractValue(result.awaitBundle(5000L), List.class);
      // A null answer becomes an empty list, so callers never receive null.
      if (properties == null) {
         properties = Collections.emptyList();
      }

      return properties;
   }

   @Override
   public final String getAppInstanceId() {
      BlockingBundleResult result = new BlockingBundleResult();
      ReadStringTask task = new ReadStringTask(this.backend, result, 0);
      this.backend.executor.execute(task);
      // Returns whatever the holder yields after waiting, with no fallback here.
      return result.awaitString(500L);
   }

   @Override
   public final String getAppId() {
      BlockingBundleResult result = new BlockingBundleResult();
      MeasurementCallbackTask task = new MeasurementCallbackTask(this.backend, result, 1);
      this.backend.executor.execute(task);
      return result.awaitString(500L);
   }

   @Override
   public final String getAppName() {
      BlockingBundleResult result = new BlockingBundleResult();
      MeasurementCallbackTask task = new MeasurementCallbackTask(this.backend, result, 0);
      this.backend.executor.execute(task);
      // Waits a tenth as long as the other string lookups.
      return result.awaitString(50L);
   }

   @Override
   public final long getLastTimestamp() {
      MeasurementBridge bridge = this.backend;
      BlockingBundleResult result = new BlockingBundleResult();
      AnalyticsTask task = new AnalyticsTask(bridge, result, 2);
      bridge.executor.execute(task);
      Long timestamp = BlockingBundleResult.extractValue(result.awaitBundle(500L), Long.class);
      // A null answer falls through to the seeded random fallback, which also increments the
      // backend's counter.
      if (timestamp != null) {
         return timestamp;
      }

      // No answer in time: fall back to a random value.
      return new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++bridge.counter;
   }

   @Override
   public final String getGmpAppId() {
      BlockingBundleResult result = new BlockingBundleResult();
      ReadStringTask task = new ReadStringTask(this.backend, result, 1);
      this.backend.executor.execute(task);
      return result.awaitString(500L);
   }

   @Override
   public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
      BlockingBundleResult result = new BlockingBundleResult();
      ReadMapTask task = new ReadMapTask(this.backend, origin, name, includeInternal, result);
      this.backend.executor.execute(task);
      Bundle bundle = result.awaitBundle(5000L);
      Object properties;
      // A missing or empty bundle returns an empty map without building one.
      if (bundle == null || bundle.size() == 0) {
         properties = Collections.emptyMap();
         return (Map<String, Object>)properties;
      }

      HashMap map = new HashMap(bundle.size());
      Iterator keys = bundle.keySet().iterator();

      // The loop ends only through the return when the keys run out.
      while (true) {
         properties = map;
         if (!keys.hasNext()) {
            return (Map<String, Object>)properties;
         }

         String key = (String)keys.next();
         Object value = bundle.get(key);
         // Only Double, Long and String values are copied. Any other type, including null, is
         // skipped, so the map can be smaller than the bundle.
         if (value instanceof Double || value instanceof Long || value instanceof String) {
            map.put(key, value);
         }
      }
   }

   @Override
   public final void setConditionalUserProperty(String origin, String name, Bundle params) {
      // The task is queued and the method returns without a result.
      ConditionalUserPropertyTask task = new ConditionalUserPropertyTask(this.backend, origin, name, params);
      this.backend.executor.execute(task);
   }

   @Override
   public final void setDefaultEventParameters(Bundle params) {
      MeasurementBridge bridge = this.backend;
      AnalyticsTask task = new AnalyticsTask(bridge, params, 0);
      bridge.executor.execute(task);
   }

   @Override
   public final void setUserId(String id) {
      MeasurementBridge bridge = this.backend;
      DeleteTask task = new DeleteTask(bridge, id, 0);
      bridge.executor.execute(task);
   }

   @Override
   public final void unregisterUser(String id) {
      MeasurementBridge bridge = this.backend;
      AnalyticsTask task = new AnalyticsTask(bridge, id, 1);
      bridge.executor.execute(task);
   }
}
