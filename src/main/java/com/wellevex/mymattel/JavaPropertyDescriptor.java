/*
 * Describes a property read from a Java declaration, adding two fields to PropertyDescriptorBase:
 * a flag, filled by create from isConst, that gates whether the property may count as a constant,
 * and an opaque user-data pair. create builds a new declaration; createSubstitutedCopy and enhance
 * build fresh descriptors that carry both fields forward, and enhance also rebuilds the getter and
 * setter around a new return type. A null @NotNull argument is reported through OoooOOo, which
 * maps an index to parameter and method names and always throws.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter;
import java.util.List;

public class JavaPropertyDescriptor extends PropertyDescriptorBase implements EnhanceableMember {
    /**
     * Comes from the enhanced constructor parameter, which create fills with isConst; Ooooooo
     * returns false whenever it is false.
     */
    public final boolean OooO;
    /**
     * Opaque user data: create passes null, createSubstitutedCopy copies it, and enhance gives the
     * new descriptor its own userData argument instead.
     */
    public final ValuePair<CallableMember.DataKey<?>, ?> OooO00o_21;

    public JavaPropertyDescriptor(DeclarationOwner containingDeclaration, AnnotationSet annotations, ModalityKind modality, VisibilityKind visibility, boolean isVar, DeclarationName name, SourceInfo source, PropertyModel original, MemberDeclaration.Kind kind, boolean enhanced, ValuePair<CallableMember.DataKey<?>, ?> userData) {
        // The six trailing false flags go to the base constructor unchanged for every instance.
        super(containingDeclaration, original, annotations, modality, visibility, isVar, name, kind, source, false, false, false, false, false, false);

        this.OooO = enhanced;
        this.OooO00o_21 = userData;
    }

    public static JavaPropertyDescriptor create(DeclarationOwner containingDeclaration, AnnotationSet annotations, ModalityKind modality, VisibilityKind visibility, boolean isVar, DeclarationName name, SourceInfo source, boolean isConst) {
        // Passes no original and the DECLARATION kind, so the result describes a member as first
        // read rather than a copy.
        return new JavaPropertyDescriptor(containingDeclaration, annotations, modality, visibility, isVar, name, source, null,
                MemberDeclaration.Kind.DECLARATION, isConst, null);
    }

    @Override
    public boolean o0000ooO() {
        // Returns false for every instance, whatever its fields hold.
        return false;
    }

    @Override
    public boolean Ooooooo() {
        // True requires the OooO flag, a type that qualifies as below, and for non-string types
        // the absence of the enhanced-nullability annotation. For example, a flagged non-null int
        // gives true, the same int carrying that annotation gives false, and a flagged String
        // gives true either way.
        TypeModel type = getType();

        if (!OooO) {
            return false;
        }

        // Non-null primitive or unsigned types qualify, as do string types
        boolean constType = ((BuiltInTypes.isPrimitive(type) || UnsignedTypeCheck.isUnsigned(type))
                && !NullabilityUtils.isNullable(type))
                || BuiltInTypes.isStringType(type);

        if (!constType) {
            return false;
        }

        NullabilityAnnotations nullabilityAnnotations = TypeEnhancement.DEFAULT_ANNOTATIONS;
        boolean enhancedNullability = AnnotationChecker.INSTANCE.hasAnnotation(type, AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION);

        return !enhancedNullability || BuiltInTypes.isStringType(type);
    }

    @Override
    public PropertyDescriptorBase createSubstitutedCopy(
            DeclarationOwner newOwner,
            ModalityKind newModality,
            VisibilityKind newVisibility,
            PropertyModel original,
            MemberDeclaration.Kind kind,
            DeclarationName newName,
            SourceInfo source
    ) {
        // Indices 13 to 17 make OooOOo report the matching parameter name in
        // createSubstitutedCopy; source and original are not checked here.
        if (newOwner == null) OoooOOo(13);
        if (newModality == null) OoooOOo(14);
        if (newVisibility == null) OoooOOo(15);
        if (kind == null) OoooOOo(16);
        if (newName == null) OoooOOo(17);

        // Annotations, isVar and both extra fields come from this descriptor; only owner,
        // modality, visibility, name, kind, source and original change.
        return new JavaPropertyDescriptor(
                newOwner,
                getAnnotations(),
                newModality,
                newVisibility,
                isVar,
                newName,
                source,
                original,
                kind,
                OooO,
                OooO00o_21
        );
    }

    @Override
    public EnhanceableMember enhance(TypeModel enhancedReceiverType, List<ParameterData> enhancedValueParametersData, TypeModel enhancedReturnType, ValuePair<CallableMember.DataKey<?>, ?> userData) {
        if (enhancedReturnType == null) {
            OoooOOo(20);
        }

        // A descriptor that is its own original passes null here, and the rebuilt accessors below
        // then also get a null original accessor.
        PropertyModel original = this == getOriginal() ? null : getOriginal();

        JavaPropertyDescriptor descriptor = new JavaPropertyDescriptor(getContainingDeclaration(), getAnnotations(), getModality(), getVisibility(), isVar, getName(), getSource(), original, getKind(), OooO, userData);

        // The getter is rebuilt around the new descriptor with its flags and source kept; its
        // initial signature is copied and its return type set to enhancedReturnType.
        PropertyGetter enhancedOldGetter = getter == null ? null :
                new PropertyGetter(
                        descriptor, getter.getAnnotations(), getter.getModality(), getter.getVisibility(), getter.isDefault, getter.isExternal, getter.isInline, getKind(), original == null ? null : original.getGetter(),
                        getter.getSource()
                );
        if (enhancedOldGetter != null) {
            ((PropertyAccessorBase) enhancedOldGetter).initialSignature = ((PropertyAccessorBase) getter).initialSignature;
            enhancedOldGetter.returnType = enhancedReturnType;
        }

        Holder oldSetter = setter;
        // The setter is rebuilt the same way and takes the old setter's first value parameter, so
        // an existing setter must have at least one.
        PropertySetter enhancedSetter = oldSetter == null ? null :
                new PropertySetter(
                        descriptor, oldSetter.getAnnotations(), oldSetter.getModality(), oldSetter.getVisibility(), oldSetter.isDefault(), oldSetter.isExternal(), oldSetter.isInline(), getKind(), original == null ? null : original.getSetter(),
                        oldSetter.getSource()
                );
        if (enhancedSetter != null) {
            ((PropertyAccessorBase) enhancedSetter).initialSignature = ((PropertyAccessorBase) oldSetter).initialSignature;
            enhancedSetter.setValueParameter((ValueParameter) oldSetter.getValueParameters().get(0));
        }

        // The backing and delegate fields are passed as they are, so the new descriptor shares
        // them with this one.
        descriptor.initializeAccessors(
                enhancedOldGetter,
                enhancedSetter,
                backingField,
                delegateField
        );

        descriptor.setterProjectedOut = setterProjectedOut;

        DelegateValue delegate = delegateValue;
        if (delegate != null) {
            descriptor.setDelegateValue(delegate);
        }
        descriptor.setOverriddenDescriptors(getOverriddenDescriptors());

        // An extension receiver is built only when enhancedReceiverType is non-null; the dispatch
        // receiver is reused as it is.
        ReceiverParameter extensionReceiverParameter =
                enhancedReceiverType == null ? null :
                        ReceiverFactory.createExtensionReceiver(
                                this,
                                enhancedReceiverType,
                                AnnotationSet.Defaults.NONE
                        );

        descriptor.setType(enhancedReturnType, getTypeParameters(), dispatchReceiverParameter, extensionReceiverParameter);

        return descriptor;
    }

    // Reports a null @NotNull argument, or a null return value for index 21
    public static void OoooOOo(int index) {
        // Index 21 selects the return-value message, which takes two arguments instead of three
        // and throws IllegalStateException instead of IllegalArgumentException.
        String format = index != 21 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[index != 21 ? 3 : 2];

        // The first argument is the parameter name; the constructor, create and
        // createSubstitutedCopy share entries, and unlisted indices such as 0 and 7 mean
        // containingDeclaration.
        switch (index) {
            case 1:
            case 8:
                objArr[0] = "annotations";
                break;
            case 2:
            case 9:
                objArr[0] = "modality";
                break;
            case 3:
            case 10:
                objArr[0] = "visibility";
                break;
            case 4:
            case 11:
                objArr[0] = "name";
                break;
            case 5:
            case 12:
            case 18:
                objArr[0] = "source";
                break;
            case 6:
            case 16:
                objArr[0] = "kind";
                break;
            case 13:
                objArr[0] = "newOwner";
                break;
            case 14:
                objArr[0] = "newModality";
                break;
            case 15:
                objArr[0] = "newVisibility";
                break;
            case 17:
                objArr[0] = "newName";
                break;
            case 19:
                objArr[0] = "enhancedValueParametersData";
                break;
            case 20:
                objArr[0] = "enhancedReturnType";
                break;
            case 21:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaPropertyDescriptor";
                break;
            default:
                objArr[0] = "containingDeclaration";
                break;
        }

        if (index != 21) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaPropertyDescriptor";
        } else {
            objArr[1] = "enhance";
        }

        // The third argument is the method name by index range, with 0 to 6 meaning the
        // constructor; for example index 15 reports newVisibility in createSubstitutedCopy, and
        // index 21 has no third slot.
        switch (index) {
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                objArr[2] = "create";
                break;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                objArr[2] = "createSubstitutedCopy";
                break;
            case 19:
            case 20:
                objArr[2] = "enhance";
                break;
            case 21:
                break;
            default:
                objArr[2] = "<init>";
                break;
        }

        String formatted = String.format(format, objArr);

        throw index != 21 ? new IllegalArgumentException(formatted) : new IllegalStateException(formatted);
    }
}
