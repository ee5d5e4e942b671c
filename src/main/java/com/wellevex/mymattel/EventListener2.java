/*
 * Declares a single method that takes a RechargeHistoricFragment for injection.
 */
package com.wellevex.mymattel;

public interface EventListener2 {
    void injectRechargeHistoricFragment(RechargeHistoricFragment fragment);
}
