package com.wellevex.mymattel;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates the concrete subclass. The nested Builder declares no setters.
 */
@AutoValue
public abstract class TransportEvent {

    @AutoValue.Builder
    public abstract static class Builder {
    }

    public abstract Integer getCode();

    public abstract EventDetails getDetails();

    public abstract long getEndTimeMillis();

    public abstract long getEventNumber();

    public abstract String getName();

    public abstract byte[] getPayload();

    public abstract long getOffset();

}
