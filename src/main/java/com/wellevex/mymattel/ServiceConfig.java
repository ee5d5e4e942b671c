package com.wellevex.mymattel;

import java.util.Map;

/**
 * Base class describing a load-balancing policy: its name, priority and availability.
 */
public abstract class ServiceConfig extends Balancer.Factory {

    /**
     * Returns the policy's name.
     */
    public abstract String policyName();

    /**
     * Determines whether the load balancer is available for use.
     */
    public abstract boolean isAvailable();

    /**
     * Determines how this policy should be preferred compared to other polices.
     */
    public abstract int priority();

    /**
     * Returns the unused config by default.
     */
    public Resolver.ConfigResult parseConfig(Map<String, ?> rawConfig) {
        // Policies that take no config inherit this method. The raw map is ignored and the shared
        // unused result is returned, even for a null or empty map.
        return DEFAULT_CONFIG;
    }

    /**
     * Default config for the unused config.
     */
    public static final Resolver.ConfigResult DEFAULT_CONFIG;

    static {
        // Built once and shared by every subclass.
        final UnusedConfig unusedConfig = new UnusedConfig();
        DEFAULT_CONFIG = new Resolver.ConfigResult(unusedConfig);
    }

    /**
     * A transparent {@link Object} config that indicates that the config is not used by the policy.
     */
    public static final class UnusedConfig {

        @Override
        public String toString() {
            return "service config is unused";
        }
    }

    @Override
    public final String toString() {
        final ObjectToString.Helper helper = ObjectToString.of(this);
        helper.addHolder("policy", policyName());
        helper.add("priority", priority());
        helper.add("available", isAvailable());
        return helper.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Identity equality: two policies with the same name and priority still differ. hashCode
        // stays consistent with this.
        return this == other;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
