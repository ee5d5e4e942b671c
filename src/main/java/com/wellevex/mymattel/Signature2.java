/*
 * Value types for a member signature, held as a name plus a descriptor string, in one variant for
 * fields and one for methods. Each variant compares and hashes by name and descriptor only, so
 * equal pairs act as the same map key, while a field signature never equals a method signature
 * built from the same strings. toString always delegates to describe, which each variant renders
 * in its own way.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Signature2 {

    public static final class FieldSignature extends Signature2 {
        public final String name;
        public final String desc;

        public FieldSignature(String name, String desc) {
            // Passes null for the marker parameter, which the base constructor ignores.
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            this.name = name;
            this.desc = desc;
        }

        @Override
        public String describe() {
            return this.name + ":" + this.desc;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, and a MethodSignature with the same strings is not
            // equal.
            if (!(obj instanceof Signature2.FieldSignature)) {
                return false;
            }
            Signature2.FieldSignature fieldSignature = (Signature2.FieldSignature) obj;
            if (!Intrinsics.areEqual(this.name, fieldSignature.name)) {
                return false;
            }
            return Intrinsics.areEqual(this.desc, fieldSignature.desc);
        }

        @Override
        public int hashCode() {
            String str = this.name;
            // The name hash is multiplied by 31 and the desc hash added, matching equals, which
            // also uses both fields.
            return this.desc.hashCode() + (str.hashCode() * 31);
        }
    }

    public static final class MethodSignature extends Signature2 {
        public final String name;
        public final String desc;

        public MethodSignature(String name, String desc) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            this.name = name;
            this.desc = desc;
        }

        @Override
        public String describe() {
            // No colon is added here; the text comes from uh2.o0O0O00 given name and desc.
            return uh2.o0O0O00(this.name, this.desc);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Signature2.MethodSignature)) {
                return false;
            }
            Signature2.MethodSignature methodSignature = (Signature2.MethodSignature) obj;
            if (!Intrinsics.areEqual(this.name, methodSignature.name)) {
                return false;
            }
            return Intrinsics.areEqual(this.desc, methodSignature.desc);
        }

        @Override
        public int hashCode() {
            String str = this.name;
            return this.desc.hashCode() + (str.hashCode() * 31);
        }
    }

    public abstract String describe();

    @Override
    public final String toString() {
        // Final, so neither variant can override it, and printing a signature always goes through
        // describe.
        return describe();
    }

    /**
     * The marker argument is unused; both variants pass null.
     */
    public Signature2(DefaultConstructorMarker marker) {}
}
