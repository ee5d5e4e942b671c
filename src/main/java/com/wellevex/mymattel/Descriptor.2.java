package com.wellevex.mymattel;

import java.util.Collection;

public interface Descriptor extends Keys, MemberDescriptor {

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

        public boolean isReal() {
            return this != FAKE_OVERRIDE;
        }
    }

}
