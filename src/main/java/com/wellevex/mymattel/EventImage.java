/*
 * Models an event image as one of three variants: none, a drawable, or a drawable resource. None
 * of the variants hold fields, so each DrawableImage equals every other DrawableImage, and the
 * same holds for ResourceImage.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public abstract class EventImage {

    public EventImage(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * Shared singleton for the no-image case.
     */
    public static final class Empty extends EventImage {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * With no stored drawable, instances differ only by identity, and equals treats them all as
     * equal.
     */
    public static final class DrawableImage extends EventImage {

        protected DrawableImage() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DrawableImage)) {
                return false;
            }
            Objects.requireNonNull((DrawableImage) obj);
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed zero keeps hashCode consistent with equals, which treats all DrawableImage
            // objects as equal.
            return 0;
        }

        @Override
        public String toString() {
            return "EventImageDrawable(drawable=null)";
        }
    }

    /**
     * Like DrawableImage, it stores no resource id, so toString always reports zero.
     */
    public static final class ResourceImage extends EventImage {

        protected ResourceImage() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceImage)) {
                return false;
            }
            Objects.requireNonNull((ResourceImage) obj);
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash matches equals, which accepts any ResourceImage.
            return 0;
        }

        @Override
        public String toString() {
            return "EventImageResource(drawableRes=0)";
        }
    }
}
