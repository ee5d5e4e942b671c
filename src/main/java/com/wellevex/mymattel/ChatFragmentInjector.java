package com.wellevex.mymattel;

public interface ChatFragmentInjector {
    /**
     * Member-injection entry point for ChatFragment instances.
     */
    void injectChatFragment(ChatFragment chatFragment);
}
