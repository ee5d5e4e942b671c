/*
 * Shrinks stack traces longer than 1024 frames by running the filters in order until one result
 * fits, then trimming with a StackTraceTrimmer built from maxStackSize if none did.
 */
package com.wellevex.mymattel;

public class StackTraceFilterChain implements StackTraceFilter {
    public final StackTraceFilter[] filters;
    public final StackTraceTrimmer fallbackTrimmer;

    public StackTraceFilterChain(int maxStackSize, StackTraceFilter... filters) {
        this.filters = filters;
        this.fallbackTrimmer = new StackTraceTrimmer(maxStackSize, 0);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        // Short traces come back as the same array.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceElement[] result = stackTrace;
        // each filter is tried on the original trace until one gets it small enough
        for (StackTraceFilter filter : this.filters) {
            if (result.length <= 1024) {
                break;
            }
            result = filter.filter(stackTrace);
        }
        if (result.length > 1024) {
            // The trimmer works on the last filter's output, or on the original when there are no
            // filters.
            result = this.fallbackTrimmer.filter(result);
        }
        return result;
    }
}
