package com.wellevex.mymattel;

/**
 * The complaint list's one request: load the customer's complaints.
 */
public abstract sealed class ComplaintIntent implements MviIntent {

    public static final class LoadComplaintsIntent extends ComplaintIntent {
        public static final LoadComplaintsIntent INSTANCE = new LoadComplaintsIntent();

        public LoadComplaintsIntent() {
        }
    }
}
