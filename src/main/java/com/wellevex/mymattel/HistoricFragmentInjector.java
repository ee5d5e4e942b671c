package com.wellevex.mymattel;

public interface HistoricFragmentInjector {
    /**
     * Member-injection entry point for HistoricFragment instances.
     */
    void injectHistoricFragment(HistoricFragment historicFragment);
}
