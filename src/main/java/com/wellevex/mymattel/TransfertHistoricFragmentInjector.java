package com.wellevex.mymattel;

public interface TransfertHistoricFragmentInjector {
    /**
     * Member-injection entry point for TransfertHistoricFragment instances.
     */
    void injectTransfertHistoricFragment(TransfertHistoricFragment transfertHistoricFragment);
}
