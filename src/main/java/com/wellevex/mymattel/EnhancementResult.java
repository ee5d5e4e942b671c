/*
 * Holds a result value together with its TypeAnnotations, and compares, hashes and prints by both.
 * Either field may be null, and null is treated as an ordinary value throughout.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

public final class EnhancementResult<T> {
    public final T result;
    public final TypeAnnotations enhancementAnnotations;

    public EnhancementResult(T result, TypeAnnotations enhancementAnnotations) {
        this.result = result;
        this.enhancementAnnotations = enhancementAnnotations;
    }

    @Override
    public int hashCode() {
        T t = this.result;
        int i = 0;
        // Example: a result hash of 5 and an annotations hash of 7 give 5 * 31 + 7 = 162; a null
        // field contributes 0.
        int hashCode = (t == null ? 0 : t.hashCode()) * 31;
        TypeAnnotations typeAnnotations = this.enhancementAnnotations;
        if (typeAnnotations != null) {
            i = typeAnnotations.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // T is erased at run time, so results with equal fields compare equal whatever their
        // declared type argument.
        if (!(obj instanceof EnhancementResult)) {
            return false;
        }
        EnhancementResult enhancementResult = (EnhancementResult) obj;
        // Intrinsics.areEqual is null-safe: two null results are equal, and a null result never
        // equals a non-null one.
        if (!Intrinsics.areEqual(this.result, enhancementResult.result)) {
            return false;
        }
        return Intrinsics.areEqual(this.enhancementAnnotations, enhancementResult.enhancementAnnotations);
    }

    @Override
    public String toString() {
        return "EnhancementResult(result=" + this.result + ", enhancementAnnotations=" + this.enhancementAnnotations + ')';
    }
}
