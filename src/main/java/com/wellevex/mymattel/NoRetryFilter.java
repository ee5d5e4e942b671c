package com.wellevex.mymattel;

public final class NoRetryFilter extends RetryPolicy {
    public NoRetryFilter(Job job) {
        super(job);
    }

    @Override
    public boolean shouldRetry(Throwable th) {
        return false;
    }
}
