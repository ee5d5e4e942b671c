/*
 * Fills in an Option message through chained setters for a time, a duration and a name, each
 * returning this. Every setter first checks isBuilt: when the instance was already built it calls
 * copyOnWrite and clears the flag before writing, so each write goes through the same guard.
 */
package com.wellevex.mymattel;

import com.google.protobuf.Option;
public final class EventBuilder extends GeneratedBuilder<Option, EventBuilder> {
    public EventBuilder() {
        super(Option.getDefaultInstance());
    }

    public EventBuilder(BuilderParent builderParent) {
        super(Option.getDefaultInstance());
    }

    public final EventBuilder setTimeMillis(long value) {
        // The isBuilt check must stay ahead of the write so a built instance is handled by
        // copyOnWrite before it is changed.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        Option.setTimeMillis(instance, value);
        return this;
    }

    public final EventBuilder setDurationMillis(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        Option.setDurationMillis(instance, value);
        return this;
    }

    public final EventBuilder setName(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        Option.setName(instance, value);
        return this;
    }
}
