package com.wellevex.mymattel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Registry of load balancer providers, keyed by policy name.
 */
public final class LoadBalancerRegistry {
  public static final Logger logger = Logger.getLogger(LoadBalancerRegistry.class.getName());

  public static LoadBalancerRegistry instance;

  public static final Iterable<Class<?>> HARD_CODED_CLASSES;

  public final LinkedHashSet<ServiceConfig> providers = new LinkedHashSet<>();
  public final LinkedHashMap<String, ServiceConfig> providersByPolicy = new LinkedHashMap<>();

  static {
    // Each provider loads in its own try block, so a missing pick-first class does not stop
    // round-robin from being registered, and the reverse.
    ArrayList<Class<?>> list = new ArrayList<>();
    try {
      // Never runs; lets the handler below catch a missing provider class.
      if (false) {
        throw (ClassNotFoundException) null;
      }
      // Reading the field forces the provider class to load.
      int loaded = PickFirstLoadBalancerProvider.LOAD_MARKER;
      list.add(PickFirstLoadBalancerProvider.class);
    } catch (ClassNotFoundException e) {
      // A missing pick-first provider is logged at WARNING, while a missing round-robin one is
      // only logged at FINE.
      logger.log(Level.WARNING, "Unable to find pick-first LoadBalancer", e);
    }
    try {
      // Never runs; lets the handler below catch a missing provider class.
      if (false) {
        throw (ClassNotFoundException) null;
      }
      // Reading the field forces the provider class to load.
      int loaded = RoundRobinLoadBalancerProvider.LOAD_MARKER;
      list.add(RoundRobinLoadBalancerProvider.class);
    } catch (ClassNotFoundException e) {
      logger.log(Level.FINE, "Unable to find round-robin LoadBalancer", e);
    }
    // The order is pick-first, then round-robin, and the list cannot change after class
    // initialisation.
    HARD_CODED_CLASSES = Collections.unmodifiableList(list);
  }

  /**
   * Returns null when no provider is registered for the policy. A null policy is rejected before
   * the lookup.
   */
  public synchronized ServiceConfig getProvider(String policy) {
    Preconditions2.checkNotNull(policy, "policy");
    return providersByPolicy.get(policy);
  }

  /**
   * For each policy name this keeps the provider with the highest priority. The comparison is
   * strict, so on a tie the first in insertion order stays: priorities 5 then 5 keep the first, 3
   * then 7 keep the second.
   */
  public final synchronized void refreshProviders() {
    providersByPolicy.clear();
    for (ServiceConfig provider : providers) {
      String policy = provider.policyName();
      ServiceConfig existing = providersByPolicy.get(policy);
      if (existing == null || existing.priority() < provider.priority()) {
        providersByPolicy.put(policy, provider);
      }
    }
  }

  /**
   * Both methods cast their argument to ServiceConfig, so any other type throws
   * ClassCastException.
   */
  public static final class PolicyWeigher implements WeightFunction.Weighted {
    @Override
    public boolean isAvailable(Object provider) {
      return ((ServiceConfig) provider).isAvailable();
    }

    @Override
    public int getWeight(Object provider) {
      return ((ServiceConfig) provider).priority();
    }
  }
}
