/*
 * Closed set of screen states: Loading and Empty are shared singletons, while BannersLoaded,
 * LineLoaded and Error carry banners, a line with its data, or a message.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.wellevex.mymattel.domain.model.Banner;
import com.wellevex.mymattel.domain.model.LineData;
import com.wellevex.mymattel.domain.model.RouletteProduct;
import com.wellevex.mymattel.domain.model.UserLine;

import java.util.List;

public abstract class ScreenState3 implements StateMarker {
    /**
     * Every subclass calls this with null, and it only forwards to the no-argument constructor.
     */
    public ScreenState3(DefaultConstructorMarker constructorTag2) {
        this();
    }

    public ScreenState3() {
    }

    public static final class Loading extends ScreenState3 {
        /**
         * Single shared instance, so Loading states can be matched by identity.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class BannersLoaded extends ScreenState3 {
        public final List<Banner> banners;

        public BannersLoaded(List<Banner> list) {
            super(null);
            this.banners = list;
        }
    }

    public static final class LineLoaded extends ScreenState3 {
        public final LineData data;
        public final UserLine line;

        public LineLoaded(UserLine userLine, LineData data) {
            super(null);
            this.line = userLine;
            this.data = data;
        }
    }

    public static final class Error extends ScreenState3 {
        public final String message;

        /**
         * Only the message is stored; the screenIntent argument is not kept.
         */
        public Error(String str, ScreenIntent screenIntent) {
            super(null);
            this.message = str;
        }
    }

    public static final class Empty extends ScreenState3 {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class ProductSelected extends ScreenState3 {
        /**
         * The product argument is not stored, so this state carries no data.
         */
        public ProductSelected(RouletteProduct rouletteProduct) {
            super(null);
        }
    }
}
