/*
 * Provides the pick_first policy, always reported as available at priority 5, and creates a new
 * PickFirstBalancer for each helper; parseConfig returns a result built from a fixed message
 * whatever the input.
 */
package com.wellevex.mymattel;

import java.util.Map;

public final class PickFirstLoadBalancerProvider extends ServiceConfig {
    public static final int DEFAULT_PRIORITY = 0;

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int priority() {
        return 5;
    }

    @Override
    public String policyName() {
        return "pick_first";
    }

    @Override
    public LoadBalancer newLoadBalancer(LoadBalancer.Helper helper) {
        return new PickFirstBalancer(helper);
    }

    @Override
    public NameResolver.ConfigOrError parseConfig(Map<String, ?> rawConfig) {
        return new NameResolver.ConfigOrError("no service config");
    }
}
