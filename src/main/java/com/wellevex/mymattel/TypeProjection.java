package com.wellevex.mymattel;

public abstract class TypeProjection implements Action {
    public TypeProjection(ConstructorTag marker) {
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
