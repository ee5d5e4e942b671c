/*
 * ApiCallRunner that looks its key up in the connection's registrations. With no entry, accepts
 * returns false, getOptions returns null, and doExecute completes the result with Boolean.FALSE.
 * When an entry is present, throw null raises a NullPointerException.
 */
package com.wellevex.mymattel;

public final class NullResultTask extends ApiCallRunner<Boolean> {
    public final EntryKey<?> key;

    public NullResultTask(EntryKey<?> key, CompletableResult<Boolean> completer) {
        super(4, completer);
        this.key = key;
    }

    @Override
    public final void onDependencyChanged(DependencyTracker dependency, boolean parentResultChanged) {
    }

    @Override
    public final boolean accepts(ApiConnection<?> kreq) {
        if (kreq.registrations.get(key) != null) {
            throw null;
        }

        return false;
    }

    @Override
    public final Version3[] getOptions(ApiConnection<?> kreq) {
        if (kreq.registrations.get(key) != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final void doExecute(ApiConnection<?> kreq) {
        // remove both checks and clears the key.
        if (kreq.registrations.remove(key) != null) {
            throw null;
        }

        completer.setResult(Boolean.FALSE);
    }
}
