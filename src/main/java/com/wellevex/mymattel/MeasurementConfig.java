/*
 * Supplies measurement settings through the MetricsSource interface. The static block uses one
 * ConfigFlagFactory, tied to a single config source, to define every setting with a string key and
 * a default. It keeps most of the returned flags in static fields. Each getter asks its flag for
 * the value through get() on every call, unboxing Long values, so this class keeps no copy of any
 * value.
 */
package com.wellevex.mymattel;

public final class MeasurementConfig implements MetricsSource {
    public static final ConfigFlag<Long> adIdCacheTime;
    public static final ConfigFlag<Long> maxBundlesPerIteration;
    public static final ConfigFlag<Long> configCacheTime;
    public static final ConfigFlag<String> configUrlAuthority;
    public static final ConfigFlag<String> configUrlScheme;
    public static final ConfigFlag<Long> debugUploadInterval;
    public static final ConfigFlag<Long> maxCurrencyTracked;
    public static final ConfigFlag<Long> maxStoredEventsPerApp;
    public static final ConfigFlag<Long> maxExperimentIds;
    public static final ConfigFlag<Long> filterResultMaxCount;
    public static final ConfigFlag<Long> alarmMinimumInterval;
    public static final ConfigFlag<Long> uploadMinimumDelay;
    public static final ConfigFlag<Long> monitoringSamplePeriod;
    public static final ConfigFlag<Long> realtimeUploadInterval;
    public static final ConfigFlag<Long> refreshBlacklistedConfigInterval;
    public static final ConfigFlag<Long> idleDisconnectMillis;
    public static final ConfigFlag<Long> staleDataDeletionInterval;
    public static final ConfigFlag<Long> attributionCacheTtl;
    public static final ConfigFlag<Long> uploadBackoffPeriod;
    public static final ConfigFlag<Long> initialUploadDelayTime;
    public static final ConfigFlag<Long> uploadInterval;
    public static final ConfigFlag<Long> maxBundleSize;
    public static final ConfigFlag<Long> maxBundles;
    public static final ConfigFlag<Long> maxConversionsPerDay;
    public static final ConfigFlag<Long> maxErrorEventsPerDay;
    public static final ConfigFlag<Long> maxEventsPerBundle;
    public static final ConfigFlag<Long> maxEventsPerDay;
    public static final ConfigFlag<Long> maxPublicEventsPerDay;
    public static final ConfigFlag<Long> maxQueueTime;
    public static final ConfigFlag<Long> maxRealtimeEventsPerDay;
    public static final ConfigFlag<Long> maxBatchSize;
    public static final ConfigFlag<Long> retryCount;
    public static final ConfigFlag<Long> retryTime;
    public static final ConfigFlag<String> uploadUrl;
    public static final ConfigFlag<Long> windowInterval;

    static {
        // All flags come from this one factory and so read from the same source; the definitions
        // run once, when the class is first loaded.
        ConfigFlagFactory factory = new ConfigFlagFactory(ConfigSource.of("com.google.android.gms.measurement"));
        adIdCacheTime = factory.defineLong("measurement.ad_id_cache_time", 10000);
        maxBundlesPerIteration = factory.defineLong("measurement.max_bundles_per_iteration", 100);
        // Default 86400000, which is 24 times the 3600000 default of the service-side cache time
        // defined further down.
        configCacheTime = factory.defineLong("measurement.config.cache_time", 86400000);
        // Defined with the factory but not kept in a field
        factory.defineString("measurement.log_tag", "");
        configUrlAuthority = factory.defineString("measurement.config.url_authority", "app-measurement.com");
        configUrlScheme = factory.defineString("measurement.config.url_scheme", "https");
        debugUploadInterval = factory.defineLong("measurement.upload.debug_upload_interval", 1000);
        maxCurrencyTracked = factory.defineLong("measurement.lifetimevalue.max_currency_tracked", 4);
        maxStoredEventsPerApp = factory.defineLong("measurement.store.max_stored_events_per_app", 100000);
        maxExperimentIds = factory.defineLong("measurement.experiment.max_ids", 50);
        filterResultMaxCount = factory.defineLong("measurement.audience.filter_result_max_count", 200);
        alarmMinimumInterval = factory.defineLong("measurement.alarm_manager.minimum_interval", 60000);
        uploadMinimumDelay = factory.defineLong("measurement.upload.minimum_delay", 500);
        monitoringSamplePeriod = factory.defineLong("measurement.monitoring.sample_period_millis", 86400000);
        realtimeUploadInterval = factory.defineLong("measurement.upload.realtime_upload_interval", 10000);
        refreshBlacklistedConfigInterval = factory.defineLong("measurement.upload.refresh_blacklisted_config_interval", 604800000);
        factory.defineLong("measurement.config.cache_time.service", 3600000);
        idleDisconnectMillis = factory.defineLong("measurement.service_client.idle_disconnect_millis", 5000);
        factory.defineString("measurement.log_tag.service", "");
        staleDataDeletionInterval = factory.defineLong("measurement.upload.stale_data_deletion_interval", 86400000);
        attributionCacheTtl = factory.defineLong("measurement.sdk.attribution.cache.ttl", 604800000);
        uploadBackoffPeriod = factory.defineLong("measurement.upload.backoff_period", 43200000);
        initialUploadDelayTime = factory.defineLong("measurement.upload.initial_upload_delay_time", 15000);
        uploadInterval = factory.defineLong("measurement.upload.interval", 3600000);
        // Same 65536 default as max_batch_size below; the two are separate flags, so their values
        // can differ.
        maxBundleSize = factory.defineLong("measurement.upload.max_bundle_size", 65536);
        maxBundles = factory.defineLong("measurement.upload.max_bundles", 100);
        maxConversionsPerDay = factory.defineLong("measurement.upload.max_conversions_per_day", 500);
        maxErrorEventsPerDay = factory.defineLong("measurement.upload.max_error_events_per_day", 1000);
        maxEventsPerBundle = factory.defineLong("measurement.upload.max_events_per_bundle", 1000);
        maxEventsPerDay = factory.defineLong("measurement.upload.max_events_per_day", 100000);
        maxPublicEventsPerDay = factory.defineLong("measurement.upload.max_public_events_per_day", 50000);
        // Needs the L suffix: 2419200000 exceeds Integer.MAX_VALUE (2147483647), so as a plain int
        // literal it would not compile.
        maxQueueTime = factory.defineLong("measurement.upload.max_queue_time", 2419200000L);
        maxRealtimeEventsPerDay = factory.defineLong("measurement.upload.max_realtime_events_per_day", 10);
        maxBatchSize = factory.defineLong("measurement.upload.max_batch_size", 65536);
        retryCount = factory.defineLong("measurement.upload.retry_count", 6);
        retryTime = factory.defineLong("measurement.upload.retry_time", 1800000);
        uploadUrl = factory.defineString("measurement.upload.url", "https://app-measurement.com/a");
        windowInterval = factory.defineLong("measurement.upload.window_interval", 3600000);
    }

    /**
     * Unboxes the Long from the flag, so a null from get() would throw NullPointerException.
     * Default 10, the smallest of the per-day limits here.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMaxRealtimeEventsPerDay() {
        return maxRealtimeEventsPerDay.get().longValue();
    }

    /**
     * Defined with default 60000.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getAlarmMinimumInterval() {
        return alarmMinimumInterval.get().longValue();
    }

    /**
     * Defined with default 86400000.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getConfigCacheTime() {
        return configCacheTime.get().longValue();
    }

    /**
     * The String flag is returned as is, with no unboxing; default "https".
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final String getConfigUrlScheme() {
        return configUrlScheme.get();
    }

    /**
     * Defined with default 100, equal to the max_bundles_per_iteration default.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMaxBundles() {
        return maxBundles.get().longValue();
    }

    /**
     * Defined with default 43200000, half the 86400000 config cache default.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getUploadBackoffPeriod() {
        return uploadBackoffPeriod.get().longValue();
    }

    /**
     * Defined with default 1000, a tenth of the realtime upload interval default of 10000.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getDebugUploadInterval() {
        return debugUploadInterval.get().longValue();
    }

    /**
     * The String flag is returned unchanged; its default is the host name given in the static
     * block.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final String getConfigUrlAuthority() {
        return configUrlAuthority.get();
    }

    /**
     * Defined with default 100.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMaxBundlesPerIteration() {
        return maxBundlesPerIteration.get().longValue();
    }

    /**
     * Defined with default 604800000, seven times the 86400000 config cache default.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getRefreshBlacklistedConfigInterval() {
        return refreshBlacklistedConfigInterval.get().longValue();
    }

    /**
     * Defined with default 4.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMaxCurrencyTracked() {
        return maxCurrencyTracked.get().longValue();
    }

    /**
     * Defined with default 65536, which is 2 to the 16th.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMaxBatchSize() {
        return maxBatchSize.get().longValue();
    }

    /**
     * Defined with default 500.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMaxConversionsPerDay() {
        return maxConversionsPerDay.get().longValue();
    }

    /**
     * Defined with default 3600000, the same as the upload interval default.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getWindowInterval() {
        return windowInterval.get().longValue();
    }

    /**
     * Defined with default 100000, equal to the stored-events-per-app default and twice the 50000
     * public-events default.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMaxEventsPerDay() {
        return maxEventsPerDay.get().longValue();
    }

    /**
     * Defined with default 15000.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getInitialUploadDelayTime() {
        return initialUploadDelayTime.get().longValue();
    }

    /**
     * Defined with default 500.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getUploadMinimumDelay() {
        return uploadMinimumDelay.get().longValue();
    }

    /**
     * The key marks this value as milliseconds, so the default of 5000 is five seconds.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getIdleDisconnectMillis() {
        return idleDisconnectMillis.get().longValue();
    }

    /**
     * The String flag is returned unchanged; its default is a full URL built from the same scheme
     * and host as the config scheme and authority defaults.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final String getUploadUrl() {
        return uploadUrl.get();
    }

    /**
     * Defined with default 3600000.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getUploadInterval() {
        return uploadInterval.get().longValue();
    }

    /**
     * Defined with default 1000.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMaxErrorEventsPerDay() {
        return maxErrorEventsPerDay.get().longValue();
    }

    /**
     * Defined with default 6.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getRetryCount() {
        return retryCount.get().longValue();
    }

    /**
     * Defined with default 100000.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMaxStoredEventsPerApp() {
        return maxStoredEventsPerApp.get().longValue();
    }

    /**
     * Defined with default 50000.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMaxPublicEventsPerDay() {
        return maxPublicEventsPerDay.get().longValue();
    }

    /**
     * Defined with default 1000.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMaxEventsPerBundle() {
        return maxEventsPerBundle.get().longValue();
    }

    /**
     * Defined with default 86400000.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getStaleDataDeletionInterval() {
        return staleDataDeletionInterval.get().longValue();
    }

    /**
     * The key marks this value as milliseconds, so the default of 86400000 is 24 hours.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMonitoringSamplePeriod() {
        return monitoringSamplePeriod.get().longValue();
    }

    /**
     * Defined with default 65536, the same as the max batch size default.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMaxBundleSize() {
        return maxBundleSize.get().longValue();
    }

    /**
     * Defined with default 1800000, half the 3600000 upload interval default.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getRetryTime() {
        return retryTime.get().longValue();
    }

    /**
     * Defined with default 50.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMaxExperimentIds() {
        return maxExperimentIds.get().longValue();
    }

    /**
     * Defined with default 604800000, matching the refresh interval for blacklisted config.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getAttributionCacheTtl() {
        return attributionCacheTtl.get().longValue();
    }

    /**
     * Defined with default 200.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getFilterResultMaxCount() {
        return filterResultMaxCount.get().longValue();
    }

    /**
     * Defined with default 2419200000, which is 28 times the 86400000 config cache default.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getMaxQueueTime() {
        return maxQueueTime.get().longValue();
    }

    /**
     * Defined with default 10000.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getRealtimeUploadInterval() {
        return realtimeUploadInterval.get().longValue();
    }

    /**
     * Defined with default 10000, equal to the realtime upload interval default.
     */
    @Override // com.wellevex.mymattel.MetricsSource
    public final long getAdIdCacheTime() {
        return adIdCacheTime.get().longValue();
    }
}
