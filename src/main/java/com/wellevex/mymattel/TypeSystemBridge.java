/*
 * Declares the hooks a Kotlin type checker calls to look up classes, supertypes and type aliases,
 * flag special or value types, and preprocess or expand types. DefaultTypeSystem is the plain
 * version. It finds no class or alias, flags nothing, and returns types unchanged. It reads
 * supertypes straight from the declaration's type constructor and gets expanded types by running
 * the supplier.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import java.util.Collection;

public abstract class TypeSystemBridge {
    public abstract ContainingDeclaration findClass(ClassId classId);

    public abstract Collection<KotlinType> getSupertypes(ContainingDeclaration classDescriptor);

    public abstract NavigationScreen getTypeAlias(DeclarationContainer descriptor);

    public abstract boolean isSpecialType(TypeConstructor typeConstructor);

    public abstract boolean isValueClass(NodeSource nodeSource);

    public abstract <S extends TypeDelegate> S createExpandedType(ContainingDeclaration containingDeclaration, DescriptorSupplier<? extends S> descriptorSupplier);

    public abstract KotlinType preprocessType(KotlinType kotlinType);

    public static final class DefaultTypeSystem extends TypeSystemBridge {
        /**
         * Holds no state, so one shared instance can serve every caller.
         */
        public static final DefaultTypeSystem INSTANCE = new DefaultTypeSystem();

        @Override
        public ContainingDeclaration findClass(ClassId classId) {
            return null;
        }

        @Override
        public <S extends TypeDelegate> S createExpandedType(ContainingDeclaration containingDeclaration, DescriptorSupplier<? extends S> descriptorSupplier) {
            // The supplier must be a DescriptorSupplierImpl; any other implementation fails the
            // cast with a ClassCastException.
            return (S) ((DescriptorSupplierImpl) descriptorSupplier).compute();
        }

        @Override
        public Collection<KotlinType> getSupertypes(ContainingDeclaration containingDeclaration) {
            Collection<KotlinType> supertypes = containingDeclaration.getTypeConstructor().getSupertypes();
            return supertypes;
        }

        @Override
        public NavigationScreen getTypeAlias(DeclarationContainer declarationContainer) {
            return null;
        }

        @Override
        public KotlinType preprocessType(KotlinType kotlinType) {
            return kotlinType;
        }

        @Override
        public boolean isSpecialType(TypeConstructor constructor) {
            return false;
        }

        @Override
        public boolean isValueClass(NodeSource node) {
            return false;
        }
    }
}
