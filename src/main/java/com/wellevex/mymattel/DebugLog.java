/*
 * Keeps a shared set of message strings held by DefaultLogDelegate, adding each distinct string
 * only once; both methods depend on the delegate being a DefaultLogDelegate.
 */
package com.wellevex.mymattel;

import java.util.HashSet;
import java.util.Objects;

public class DebugLog {
    public static LogDelegate logDelegate = new DefaultLogDelegate();

    public static void logOnceWithError(String str, Throwable th) {
        // The cast fails if logDelegate holds another type, and requireNonNull fails if it is
        // null.
        Objects.requireNonNull((DefaultLogDelegate) logDelegate);
        HashSet<String> loggedMessages = (HashSet) DefaultLogDelegate.loggedMessages;
        if (!loggedMessages.contains(str)) {
            loggedMessages.add(str);
        }
    }

    public static void logOnce(String str) {
        Objects.requireNonNull((DefaultLogDelegate) logDelegate);
        HashSet<String> loggedMessages = (HashSet) DefaultLogDelegate.loggedMessages;
        if (!loggedMessages.contains(str)) {
            loggedMessages.add(str);
        }
    }
}
