/*
 * Closed set of events for a product screen. Each subclass is immutable and carries at most one
 * value: a loading flag, a selected Product, a query string, or nothing for Refresh.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.wellevex.mymattel.domain.model.Product;

public abstract class ProductUiEvent implements MviAction {
    public ProductUiEvent() {
    }

    /**
     * The marker argument is ignored; every subclass calls this overload with null.
     */
    public ProductUiEvent(DefaultConstructorMarker constructorTag) {
        this();
    }

    public static final class LoadingChanged extends ProductUiEvent {
        public final boolean enabled;

        public LoadingChanged(boolean z) {
            super(null);
            this.enabled = z;
        }
    }

    public static final class ProductSelected extends ProductUiEvent {
        public final Product product;

        public ProductSelected(Product product) {
            super(null);
            // A null product throws, naming the parameter, before the field is set.
            Intrinsics.checkNotNullParameter(product, "product");
            this.product = product;
        }
    }

    public static final class QueryChanged extends ProductUiEvent {
        public final String line;

        public QueryChanged(String str) {
            super(null);
            // A null query throws, so line is never null.
            Intrinsics.checkNotNullParameter(str, "line");
            this.line = str;
        }
    }

    public static final class Refresh extends ProductUiEvent {
        /**
         * Refresh carries no data, so this single shared instance can stand for every refresh,
         * although the constructor stays public.
         */
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }
    }
}
