/*
 * Defines the closed set of events that an MVI flow can receive: clear, a line of input, loading,
 * a selected product, and refresh. The class is sealed and declares no permits list, so only the
 * nested classes can extend it, and a handler can cover every case.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.domain.model.Product;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class UiEvent implements MviIntent {

    public UiEvent() {
    }

    public static final class Clear extends UiEvent {
        /**
         * Clear, Loading and Refresh carry no data and offer a shared INSTANCE, but their
         * constructors are public, so checking with instanceof is more reliable than checking by
         * reference.
         */
        public static final Clear INSTANCE = new Clear();

        public Clear() {
        }
    }

    public static final class LineInput extends UiEvent {
        public final String line;

        public LineInput(String line) {
            // Passing null throws here, so line is never null, though an empty string is accepted.
            Intrinsics.checkNotNullParameter(line, "line");
            this.line = line;
        }

    }

    public static final class Loading extends UiEvent {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
        }
    }

    public static final class ProductSelected extends UiEvent {
        public final Product product;

        public ProductSelected(Product product) {
            Intrinsics.checkNotNullParameter(product, "product");
            this.product = product;
        }
    }

    public static final class Refresh extends UiEvent {
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
        }
    }
}
