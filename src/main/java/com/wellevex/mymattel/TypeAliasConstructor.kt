/*
 * Describes, in Kotlin reflection's descriptor model, a constructor reached through a type alias
 * by wrapping the constructor of the aliased class. The containing declaration is always the
 * alias, while the constructed class and the primary flag come from the underlying constructor.
 * Substitution first copies this descriptor through the base class and then substitutes the
 * underlying constructor with a substitutor built from the copy's return type, so both stay
 * consistent. A storage-managed lazy value holds a variant whose dispatch receiver is bound to the
 * alias's default type.
 */
package com.wellevex.mymattel

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

/**
 * Because the constructor is private and the companion is empty, instances are created only inside
 * this class. The name is always the special "<init>".
 */
class TypeAliasConstructor private constructor(
    val storageManager: StorageManager,
    override val typeAliasDescriptor: TypeAliasDescriptor,
    underlyingConstructorDescriptor: ConstructorDescriptor,
    original: TypeAliasConstructorDescriptor?,
    annotations: Annotations,
    kind: CallableMemberDescriptor.Kind,
    source: SourceElement?
) : FunctionDescriptorImpl(typeAliasDescriptor, original, annotations, Name.special("<init>"), kind, source),
    TypeAliasConstructorDescriptor {
    companion object;

    init {
        // The actual flag is copied from the alias at construction time.
        isActual = typeAliasDescriptor.isActual
    }

    /**
     * Copy of this constructor whose dispatch receiver is substituted with the type alias' own type,
     * or null when the type alias has no such substitution.
     */
    private val withDispatchReceiver: TypeAliasConstructorDescriptor? by storageManager.newPersistentValue {
        // The new instance records this descriptor as its original.
        val typeAliasConstructor = TypeAliasConstructor(
            storageManager, typeAliasDescriptor, underlyingConstructorDescriptor, this,
            underlyingConstructorDescriptor.annotations, underlyingConstructorDescriptor.kind, typeAliasDescriptor.source
        )
        val receiverSubstitutor = if (typeAliasDescriptor.dispatchReceiverParameter == null) null
        else TypeSubstitutor.create(typeAliasDescriptor.defaultType)
        // When the alias has no dispatch receiver parameter, this returns before initialize, so
        // the instance just built is discarded.
        if (receiverSubstitutor == null) return@newPersistentValue null

        val boundReceiver = underlyingConstructorDescriptor.dispatchReceiverParameter?.substitute(receiverSubstitutor)
        val typeParameters = typeAliasDescriptor.declaredTypeParameters
        // There is no extension receiver, and the type parameters come from the alias. The value
        // parameters and return type are read from this descriptor, so it must already be
        // initialized when the lazy value is first read.
        typeAliasConstructor.initialize(
            null, boundReceiver, typeParameters, valueParameters, returnType,
            Modality.FINAL, typeAliasDescriptor.visibility
        )

        typeAliasConstructor
    }

    /**
     * The setter is private because substitute replaces this value on the substituted copy.
     */
    override var underlyingConstructorDescriptor: ConstructorDescriptor = underlyingConstructorDescriptor
        private set

    override val original: TypeAliasConstructorDescriptor get() = super.original as TypeAliasConstructorDescriptor

    /**
     * This value is set by initialize, so calling before that throws NullPointerException.
     */
    override fun getReturnType(): KotlinType = unsubstitutedReturnType!!

    override fun getConstructedClass(): ClassDescriptor = underlyingConstructorDescriptor.constructedClass

    override fun isPrimary(): Boolean = underlyingConstructorDescriptor.isPrimary

    override fun getContainingDeclaration(): TypeAliasDescriptor = typeAliasDescriptor

    /**
     * Whatever owner or kind is passed, the copy keeps this alias and underlying constructor,
     * names this as its original, and is always of kind DECLARATION.
     */
    override fun createSubstitutedCopy(
        newOwner: DeclarationDescriptor,
        original: FunctionDescriptor?,
        kind: CallableMemberDescriptor.Kind,
        newName: Name?,
        annotations: Annotations,
        source: SourceElement?
    ): FunctionDescriptorImpl =
        TypeAliasConstructor(
            storageManager, typeAliasDescriptor, underlyingConstructorDescriptor, this, annotations,
            CallableMemberDescriptor.Kind.DECLARATION, source
        )

    override fun copy(
        newOwner: DeclarationDescriptor,
        modality: Modality,
        visibility: Visibility,
        kind: CallableMemberDescriptor.Kind,
        copyOverrides: Boolean
    ): TypeAliasConstructorDescriptor {
        // Each argument is applied to the builder. The cast of the built result fails if the
        // builder produces another descriptor type.
        val builder = newCopyBuilder() as FunctionDescriptorImpl.CopyBuilder
        builder.setOwner(newOwner)
        builder.setModality(modality)
        builder.setVisibility(visibility)
        builder.setKind(kind)
        builder.setCopyOverrides(copyOverrides)
        return builder.build() as TypeAliasConstructorDescriptor
    }

    /**
     * If the copy's return type is ArrayList<String>, the substitutor built from it maps
     * ArrayList's type parameter to String, and that is applied to the underlying constructor's
     * original. When the underlying substitution yields null, the whole call returns null.
     */
    override fun substitute(substitutor: TypeSubstitutor): TypeAliasConstructorDescriptor? {
        val substitutedDescriptor = super.substitute(substitutor) as TypeAliasConstructor
        val underlyingSubstitutor = TypeSubstitutor.create(substitutedDescriptor.returnType)

        substitutedDescriptor.underlyingConstructorDescriptor =
            underlyingConstructorDescriptor.original.substitute(underlyingSubstitutor) ?: return null
        return substitutedDescriptor
    }
}
