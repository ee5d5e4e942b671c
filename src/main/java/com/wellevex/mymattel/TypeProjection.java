/*
 * Abstract type-projection base with a StarProjection subclass exposed as one shared instance;
 * both constructors do nothing, and the marker argument may be null.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TypeProjection implements Action {
    public TypeProjection(DefaultConstructorMarker marker) {
    }

    public TypeProjection() {
    }

    public static final class StarProjection extends TypeProjection {

        public static final StarProjection instance = new StarProjection();

        public StarProjection() {
            super(null);
        }
    }
}
