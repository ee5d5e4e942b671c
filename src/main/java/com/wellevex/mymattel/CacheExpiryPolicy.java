/*
 * Decides whether a token registration should be treated as expired, using one shared policy built
 * on a shared wall clock. A token counts as expired when its token string is empty, or when it
 * would run out within the next hour.
 */
package com.wellevex.mymattel;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class CacheExpiryPolicy {

    //one hour in seconds
    public static final long CACHE_TTL_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");
    public static CacheExpiryPolicy instance;
    public final WallClock timeSource;

    public CacheExpiryPolicy(WallClock timeSource) {
        this.timeSource = timeSource;
    }

    /**
     * Creates the shared WallClock first if it is absent, so the policy is built with it; later
     * calls return the same policy even if WallClock.instance is replaced.
     */
    public static CacheExpiryPolicy getInstance() {
        if (WallClock.instance == null) {
            WallClock.instance = new WallClock(null);
        }
        WallClock clock = WallClock.instance;

        if (instance == null) {
            instance = new CacheExpiryPolicy(clock);
        }

        return instance;
    }

    public long nowMillis() {
        // Only checks that a clock is set; the time itself comes from System.currentTimeMillis,
        // not from timeSource.
        Objects.requireNonNull(this.timeSource);
        return System.currentTimeMillis();
    }

    public long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(nowMillis());
    }

    public boolean isExpired(TokenRegistration token) {
        boolean expired = false;
        if (TextUtils.isEmpty(token.getToken())) {
            expired = true;
        } else {
            long tokenCreationEpochInSecs = token.getTokenCreationEpochInSecs();
            long expiresInSecs = token.getExpiresInSecs();
            // Example: created at 1000 s with expiresIn 3600 gives 4600; at now 1000 s, 4600 <
            // 1000 + 3600 is false, so not expired; at now 1001 s, 4600 < 4601, so expired.
            if (tokenCreationEpochInSecs + expiresInSecs < nowSeconds() + CACHE_TTL_SECONDS) {
                expired = true;
            }
        }
        return expired;
    }
}
