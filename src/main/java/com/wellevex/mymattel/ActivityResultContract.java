package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

/**
 * A contract specifying that an activity can be called with an input of type {@code I}
 * and produce an output of type {@code O}.
 *
 * @param <I> the type of the input required to execute this contract
 * @param <O> the result type produced by this contract
 */
public abstract class ActivityResultContract<I, O> {
    /**
     * Create an intent for launching the activity.
     *
     * @param context the Context for launching the activity.
     * @param input the type-specific input to this particular launch request.
     * @return the intent to launch.
     */
    public abstract Intent createIntent(Context context, I input);

    /**
     * Returns a result that can be delivered without launching an activity, or null.
     * This base implementation always returns null.
     *
     * @param context the Context for launching the activity.
     * @param input the type-specific input to this particular launch request.
     * @return not-null result if no Activity should be launched for the provided input.
     */
    public SynchronousResult<O> getSynchronousResult(Context context,
            I input) {
        // The context is checked for null even though it is unused here, so null throws at the
        // call.
        Intrinsics.checkNotNullParameter(context, "context");
        // Null means no result is available yet, and the caller must launch the activity from
        // createIntent.
        return null;
    }


    /**
     * The intent may be null when the launched activity returned no data.
     */
    public abstract O parseResult(int resultCode, Intent intent);

    /**
     * A structure that wraps the value returned by {@link #getSynchronousResult}.
     * @param <T> the result type produced by the contract
     */
    public static final class SynchronousResult<T> {
        /**
         * The value itself may be null. The wrapper being present is what signals a synchronous
         * result.
         */
        public final T value;

        /**
         * @param value the wrapped result value
         */
        public SynchronousResult(T value) {
            this.value = value;
        }
    }
}
