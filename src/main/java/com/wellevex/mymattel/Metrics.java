/*
 * Holds counters for requests, successes and failures, plus latency, the last timestamp and a
 * listener registry, all mutable, public and unsynchronized. The clock passed at construction is
 * kept as config, and DEFAULT wraps the default clock.
 */
package com.wellevex.mymattel;

public final class Metrics {
    public static final ConfigHolder DEFAULT = new ConfigHolder(Clock.DEFAULT);
    public long failureCount;
    public long latencyNanos;
    public final ListenerRegistry listeners = ListenerRegistries.create();
    public long requestCount;
    public long successCount;
    public long lastTimestamp;

    public static final class ConfigHolder {
        public final Clock value;

        public ConfigHolder(Clock clock) {
            this.value = clock;
        }
    }

    public Metrics(Clock clock, MetricsToken token) {
        this.config = clock;
    }

    public final Clock config;
}
