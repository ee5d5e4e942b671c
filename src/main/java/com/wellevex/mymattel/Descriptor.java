/*
 * Declares a member descriptor that has an index, an owning data source, an enabled flag,
 * overridden members, a kind, a copy operation and a link to its original. The nested Kind enum
 * sorts members by how they came to exist.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import java.util.Collection;

public interface Descriptor extends Keys, MemberDescriptor {
    int getIndex();

    com.wellevex.mymattel.DataSources getOwner();

    boolean isEnabled();

    @Override
    Collection<? extends Descriptor> getOverriddenDescriptors();

    void setOverriddenDescriptors(Collection<? extends Descriptor> overriddenDescriptors);

    Kind getKind();

    Descriptor copy(DeclarationContainer container, Visibility visibility, DescriptorKind descriptorKind, Kind kind, boolean flag);

    Descriptor getOriginal();

    enum Kind {
        DECLARATION,

        FAKE_OVERRIDE,

        DELEGATION,

        SYNTHESIZED;

        /**
         * Only FAKE_OVERRIDE counts as not real, so DECLARATION, DELEGATION and SYNTHESIZED all
         * return true.
         */
        public boolean isReal() {
            return this != FAKE_OVERRIDE;
        }
    }

}
