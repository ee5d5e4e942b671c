/*
 * Holds one nullability qualifier status, the collection of EnumKey kinds it applies to, and a
 * flag for whether it also affects types based on type parameters. The value has equality over all
 * three fields and a hash code built from the same fields. A mask constructor can derive the flag
 * from the qualifier.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

public final class DefaultQualifiers {
    public final boolean affectsTypeParameterBasedTypes;
    public final NullabilityQualifierStatus nullabilityQualifier;
    public final Collection<EnumKey> qualifierApplicabilityTypes;

    public DefaultQualifiers(NullabilityQualifierStatus nullabilityQualifier2, Collection collection, boolean z, int i) {
        // When bit 4 of i is set, z is ignored and the flag is true only if the qualifier is
        // NOT_NULL. For example, i = 4 with a NOT_NULL status gives true even when z is false.
        this(nullabilityQualifier2, collection, (i & 4) != 0 ? nullabilityQualifier2.qualifier == NullabilityQualifier.NOT_NULL : z);
    }

    public DefaultQualifiers(NullabilityQualifierStatus nullabilityQualifier2, Collection<? extends EnumKey> qualifierApplicabilityTypes2, boolean z) {
        Intrinsics.checkNotNullParameter(nullabilityQualifier2, "nullabilityQualifier");
        Intrinsics.checkNotNullParameter(qualifierApplicabilityTypes2, "qualifierApplicabilityTypes");
        this.nullabilityQualifier = nullabilityQualifier2;
        // Stores the caller's collection without copying, so equality and hashing depend on its
        // current contents.
        this.qualifierApplicabilityTypes = (Collection<EnumKey>) qualifierApplicabilityTypes2;
        this.affectsTypeParameterBasedTypes = z;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultQualifiers)) {
            return false;
        }
        DefaultQualifiers defaultQualifiers = (DefaultQualifiers) other;
        if (!Intrinsics.areEqual(this.nullabilityQualifier, defaultQualifiers.nullabilityQualifier) || !Intrinsics.areEqual(this.qualifierApplicabilityTypes, defaultQualifiers.qualifierApplicabilityTypes) || this.affectsTypeParameterBasedTypes != defaultQualifiers.affectsTypeParameterBasedTypes) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier: (qualifier hash × 31 + types hash) × 31, plus 1 when the
        // flag is set. It reads the same fields as equals, so equal values hash equally.
        return (this.affectsTypeParameterBasedTypes ? 1 : 0) + ((this.qualifierApplicabilityTypes.hashCode() + (this.nullabilityQualifier.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders2.newBuilder("JavaDefaultQualifiers(nullabilityQualifier=").append((Object) this.nullabilityQualifier);
        sb.append(", qualifierApplicabilityTypes=");
        sb.append((Object) this.qualifierApplicabilityTypes);
        sb.append(", affectsTypeParameterBasedTypes=");
        sb.append(this.affectsTypeParameterBasedTypes);
        sb.append(')');
        return sb.toString();
    }
}
