package com.wellevex.mymattel;

/**
 * Holder type only; callers implement Callback with one method for success and one for error.
 */
public abstract class Callbacks {

    /**
     * Common class used as a response callback.
     */
    public abstract static class Callback {

        /**
         * Method called on success.
         * @param successResponse successResponse
         */
        public abstract void onSuccess(final SuccessState successResponse);

        /**
         * Method called on error.
         * @param error the error state
         */
        public abstract void onError(final ErrorState error);
    }
}
