/*
 * Resolves one feature-flag value for the current user on a worker thread and passes it back
 * through a shared AtomicReference. Mode 0 reads a string flag; any other mode reads a double
 * flag, parsing the stored text. Each path sets the reference while holding its monitor and calls
 * notify in a finally block, so a thread waiting on that reference is woken even if resolution
 * throws.
 */
package com.wellevex.mymattel;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ValueFetchTask implements Runnable {
    public final int mode;
    public final AnalyticsController source;
    public final AtomicReference result;

    public ValueFetchTask(AnalyticsController analyticsController, AtomicReference atomicReference, int i) {
        this.mode = i;
        this.source = analyticsController;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                synchronized (this.result) {
                    try {
                        AtomicReference atomicReference = this.result;
                        // The source must be an InstallReferrerReporter, or the cast throws; its
                        // owner supplies the flag store and the session's user id.
                        AnalyticsService service = ((InstallReferrerReporter) this.source).owner;
                        FeatureFlags featureFlags = service.featureFlags;
                        String userId = service.getSession().getUserId();
                        FlagDefinition flag = TimeKeys.stringKey;
                        Objects.requireNonNull(featureFlags);
                        // With no user id, the stored value is skipped and resolve receives null.
                        atomicReference.set((String) flag.resolve(userId != null ? featureFlags.flagStore.getFlag(userId, flag.name) : null));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            default:
                synchronized (this.result) {
                    try {
                        AtomicReference atomicReference2 = this.result;
                        AnalyticsService service2 = ((InstallReferrerReporter) this.source).owner;
                        FeatureFlags featureFlags2 = service2.featureFlags;
                        String userId2 = service2.getSession().getUserId();
                        FlagDefinition flag2 = TimeKeys.doubleKey;
                        Objects.requireNonNull(featureFlags2);
                        double value;
                        resolved: {
                            if (userId2 != null) {
                                String raw = featureFlags2.flagStore.getFlag(userId2, flag2.name);
                                // Null or empty text, and text that Double.parseDouble rejects
                                // such as "abc", both fall through to resolve(null); stored text
                                // "2.5" resolves from 2.5.
                                if (!TextUtils.isEmpty(raw)) {
                                    try {
                                        value = (Double) flag2.resolve(Double.parseDouble(raw));
                                        break resolved;
                                    } catch (NumberFormatException e) {
                                        // not a number: fall back to the default below
                                    }
                                }
                            }
                            value = (Double) flag2.resolve(null);
                        }
                        atomicReference2.set(value);
                    } finally {
                        this.result.notify();
                    }
                }
                return;
        }
    }
}
