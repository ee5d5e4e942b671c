/*
 * An unsupported-operation error whose message is "Missing " followed by the string form of the
 * missing value.
 */
package com.wellevex.mymattel;

public final class MissingValueException extends UnsupportedOperationException {
    public final Version3 missing;

    public MissingValueException(Version3 type) {
        this.missing = type;
    }

    @Override
    public String getMessage() {
        return "Missing " + this.missing;
    }
}
