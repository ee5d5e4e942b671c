/*
 * Describes a stored messaging-token registration as an AutoValue value type. It has getters for
 * the token, sender and timing fields and a builder for making changed copies. The status helpers
 * classify the integer registration status: 5 is registered, 4 is expired, and 1 or 2 is in
 * progress.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TokenRegistration {
    public static final int REGISTRATION_STATUS_NONE = 0;

    // Validates the default builder values.
    static {
        Long defaultTime = 0L;
        Intrinsics.checkNotNull(1, "Null registrationStatus");
        String missing;
        if (defaultTime == null) {
            missing = " expiresInSecs";
        } else {
            missing = "";
        }
        if (defaultTime == null) {
            missing = StringUtils.concat(missing, " tokenCreationEpochInSecs");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(StringUtils.concat("Missing required properties:", missing));
        }
        defaultTime.longValue();
        defaultTime.longValue();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract TokenRegistration build();

        public abstract Builder setRegistrationStatus(int state);
    }

    public abstract String getAuthorizedEntity();

    public abstract String getFcmToken();

    public abstract long getExpiresInSecs();

    public abstract int getRegistrationStatus();

    public abstract String getSenderId();

    public abstract String getToken();

    public abstract long getTokenCreationEpochInSecs();

    public boolean isRegistered() {
        return getRegistrationStatus() == 5;
    }

    public boolean isExpired() {
        return getRegistrationStatus() == 4;
    }

    public boolean isInProgress() {
        // Reads the field of the generated AutoValue_TokenRegistration directly, so calling this
        // on any other subclass throws ClassCastException.
        int status = ((AutoValue_TokenRegistration) this).registrationStatus;
        return status == 2 || status == 1;
    }

    public abstract Builder toBuilder();
}
