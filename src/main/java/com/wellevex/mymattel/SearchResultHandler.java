package com.wellevex.mymattel;

/**
 * Forwards typeface results to a typeface callback dispatcher.
 */
public class SearchResultHandler implements ValueConsumer2 {

    /**
     * The dispatcher that receives the results.
     */
    public final TypefaceCallbackDispatcher target;

    /**
     * @param param1 the dispatcher that will handle the results
     */
    public SearchResultHandler(TypefaceCallbackDispatcher param1) {
        this.target = param1;
    }

    /**
     * Called when a result is available.
     *
     * @param param1 the result, or null
     */
    @Override
    public void accept(Object param1) {
        // The cast accepts null but throws ClassCastException for any other type; after the
        // fallback below, the dispatcher never receives null.
        TypefaceRequest.Result img = (TypefaceRequest.Result) param1;
        // Fall back to result code -3 when no result was delivered
        if (img == null) {
            img = new TypefaceRequest.Result(-3);
        }
        // Dispatch the result to the target dispatcher
        this.target.dispatchResult((TypefaceRequest.Result) img);
    }
}
