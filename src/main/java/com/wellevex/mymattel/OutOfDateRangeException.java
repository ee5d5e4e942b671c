/*
 * A checked exception that stores its message in a public field. Two instances are equal when
 * their messages match, and hashCode and toString are derived from that message.
 */
package com.wellevex.mymattel;

public final class OutOfDateRangeException extends Exception {

    public final String message;

    public OutOfDateRangeException(String str) {
        super(str);
        this.message = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutOfDateRangeException)) {
            return false;
        }
        OutOfDateRangeException outOfDateRangeException = (OutOfDateRangeException) obj;
        // Equality depends only on the message, not on the stack trace or cause.
        if (!Equality.areEqual(this.message, outOfDateRangeException.message)) {
            return false;
        }
        return true;
    }

    public String getMessage() {
        return this.message;
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        // Produces text of the form OutOfDateRangeException(message=...) with a closing
        // parenthesis.
        return StringUtils.appendAndClose(EnumConverters.builderOf("OutOfDateRangeException(message="), this.message, ')');
    }
}
