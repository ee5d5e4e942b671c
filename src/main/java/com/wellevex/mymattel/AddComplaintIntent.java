package com.wellevex.mymattel;

/**
 * The new-complaint form's one request: send the checked form.
 */
public abstract sealed class AddComplaintIntent implements MviIntent {

    public static final class AddComplaintIntentSubmit extends AddComplaintIntent {
        public static final AddComplaintIntentSubmit INSTANCE = new AddComplaintIntentSubmit();

        public AddComplaintIntentSubmit() {
        }
    }
}
