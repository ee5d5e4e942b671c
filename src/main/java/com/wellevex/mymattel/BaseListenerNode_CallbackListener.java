package com.wellevex.mymattel;

public interface BaseListenerNode_CallbackListener {
    /**
     * Member-injection entry point for InjectableFragment instances.
     */
    void injectInjectableFragment(InjectableFragment injectableFragment);
}
