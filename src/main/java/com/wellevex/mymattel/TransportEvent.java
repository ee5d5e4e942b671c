/*
 * Immutable value type for one transport event: callers fill a Builder, call build(), then read
 * each property through its matching getter.
 */
package com.wellevex.mymattel;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates the concrete subclass. The nested Builder declares a setter for each property.
 */
@AutoValue
public abstract class TransportEvent {

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setCode(Integer code);

        public abstract Builder setDetails(EventDetails details);

        public abstract Builder setEndTimeMillis(long endTimeMillis);

        public abstract Builder setEventNumber(long eventNumber);

        public abstract Builder setName(String name);

        public abstract Builder setPayload(byte[] payload);

        public abstract Builder setOffset(long offset);

        /**
         * The generated build() throws IllegalStateException if any property was never set, since
         * none is marked nullable here.
         */
        public abstract TransportEvent build();
    }

    /**
     * Returned as a boxed Integer, while the three numeric time and count properties are primitive
     * long.
     */
    public abstract Integer getCode();

    public abstract EventDetails getDetails();

    public abstract long getEndTimeMillis();

    public abstract long getEventNumber();

    public abstract String getName();

    public abstract byte[] getPayload();

    public abstract long getOffset();

}
