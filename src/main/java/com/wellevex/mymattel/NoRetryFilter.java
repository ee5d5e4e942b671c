/*
 * A retry policy bound to a coroutine job that declines to retry on any error.
 */
package com.wellevex.mymattel;

import androidx.emoji2.text.FontRequestEmojiCompatConfig.RetryPolicy;
import kotlinx.coroutines.Job;
public final class NoRetryFilter extends RetryPolicy {
    public NoRetryFilter(Job job) {
        super(job);
    }

    @Override
    public boolean shouldRetry(Throwable th) {
        return false;
    }
}
