/*
 * Describes a class constructor as a callable descriptor whose name is always the special
 * "<init>". It keeps only a primary flag of its own and defers naming, copying, substitution and
 * the original link to BaseConstructorDescriptor. After construction, initializeParameters or
 * initializeWithValues fills in value and type parameters, visibility and FINAL modality. Copies
 * go through createCopy, which builds a new instance owned by the given class. Every null argument
 * or null result is routed through reportNull. That method throws IllegalArgumentException for a
 * bad argument and IllegalStateException for a bad return value.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ConstructorDescriptorImpl extends com.wellevex.mymattel.BaseConstructorDescriptor implements com.wellevex.mymattel.ConstructorDescriptor {
    /**
     * Every instance passes this name to the superclass, so each constructor is named "<init>"
     * whichever class it builds.
     */
    public static final FieldName CONSTRUCTOR_NAME = FieldName.special("<init>");
    /**
     * Set once in the constructor and passed unchanged into each copy made by
     * createSubstitutedCopy.
     */
    public final boolean isPrimary;

    @Override
    public CallableMemberDescriptor copy(VisitableNode newOwner, com.wellevex.mymattel.Modality modality, Step visibility, com.wellevex.mymattel.CallableMemberDescriptor.Kind kind, boolean copyOverrides) {
        CallableDescriptor copyInternal = super.copyCallable(newOwner, modality, visibility, kind, copyOverrides);
        ConstructorDescriptor copy = (ConstructorDescriptor) copyInternal;
        if (copy == null) {
            reportNull(25);
            throw null;
        }
        return copy;
    }

    @Override
    public Descriptor2 getContainingDeclaration() {
        Descriptor2 containingDeclaration = (Descriptor2) super.getContainingDeclaration();
        if (containingDeclaration != null) {
            return containingDeclaration;
        }
        reportNull(15);
        throw null;
    }

    @Override
    public com.wellevex.mymattel.ProductCatalog getContainingClass() {
        Descriptor2 containingDeclaration = getContainingDeclaration();
        return containingDeclaration;
    }

    @Override
    public CallableDescriptor copyCallable(VisitableNode newOwner, com.wellevex.mymattel.Modality modality, Step visibility, com.wellevex.mymattel.CallableMemberDescriptor.Kind kind, boolean copyOverrides) {
        CallableDescriptor copyInternal = super.copyCallable(newOwner, modality, visibility, kind, copyOverrides);
        ConstructorDescriptor copy = (ConstructorDescriptor) copyInternal;
        if (copy == null) {
            reportNull(25);
            throw null;
        }
        return copy;
    }

    @Override
    public CallableDescriptor substituteCallable(TypeSubstitution2 substitutor) {
        return substitute(substitutor);
    }

    @Override
    public BaseMessageOrBuilder getOriginalNode() {
        return getOriginal();
    }

    @Override
    public com.wellevex.mymattel.Descriptor2 getConstructedClass() {
        com.wellevex.mymattel.Descriptor2 containingDeclaration = getContainingDeclaration();
        if (containingDeclaration != null) {
            return containingDeclaration;
        }
        reportNull(16);
        throw null;
    }

    @Override
    public boolean isPrimaryCopy() {
        return this.isPrimary;
    }

    @Override
    public com.wellevex.mymattel.ConstructorDescriptor substitute(TypeSubstitution2 substitutor) {
        if (substitutor == null) {
            reportNull(18);
            throw null;
        }
        com.wellevex.mymattel.CallableDescriptor substitute = super.substituteCallable(substitutor);
        com.wellevex.mymattel.ConstructorDescriptor descriptor = (com.wellevex.mymattel.ConstructorDescriptor) substitute;
        return descriptor;
    }

    @Override
    public MessageOrBuilder substituteDeclaration(TypeSubstitution2 substitutor) {
        com.wellevex.mymattel.ConstructorDescriptor substitute = substitute(substitutor);
        return substitute;
    }

    @Override
    public void setOverriddenDescriptors(Collection<? extends com.wellevex.mymattel.CallableMemberDescriptor> overriddenDescriptors) {
        if (overriddenDescriptors == null) {
            reportNull(20);
            throw null;
        }
    }

    @Override
    public Collection<? extends com.wellevex.mymattel.CallableDescriptor> getOverriddenDescriptors() {
        Set emptySet = Collections.emptySet();
        if (emptySet != null) {
            return emptySet;
        }
        reportNull(19);
        throw null;
    }

    @Override
    public com.wellevex.mymattel.VisitableNode simplify() {
        ConstructorDescriptor original = getOriginal();
        return original;
    }

    @Override
    public <R, D> R accept(com.wellevex.mymattel.Visitor<R, D> visitor, D data) {
        return visitor.visitNode2(this, data);
    }

    @Override
    public com.wellevex.mymattel.ConstructorDescriptor getOriginal() {
        com.wellevex.mymattel.ConstructorDescriptor constructorDescriptor = (com.wellevex.mymattel.ConstructorDescriptor) super.getOriginal();
        if (constructorDescriptor != null) {
            return constructorDescriptor;
        }
        reportNull(17);
        throw null;
    }

    @Override
    public CallableMemberDescriptor getOriginalMember() {
        ConstructorDescriptor original = getOriginal();
        return original;
    }

    /**
     * Checks value parameters, visibility and type parameters in that order (codes 10, 11, 12). It
     * then initializes the descriptor with FINAL modality and returns this for chaining.
     */
    public ConstructorDescriptorImpl initializeParameters(List<ValueParameter> valueParameters, Step visibility, List<Source> typeParameters) {
        if (valueParameters == null) {
            reportNull(10);
            throw null;
        } else if (visibility == null) {
            reportNull(11);
            throw null;
        } else if (typeParameters != null) {
            Descriptor2 classDescriptor = getContainingDeclaration();
            Builder metadata = null;
            // Only an inner class can contribute metadata. For any other class the second argument
            // to initializeDescriptor stays null.
            if (!classDescriptor.isInner()) {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                VisitableNode defaultInstance = classDescriptor.getDefaultInstance();
                // The default instance is used only when it is itself a Descriptor2. Otherwise
                // metadata stays null, even for an inner class.
                if (defaultInstance instanceof Descriptor2) {
                    metadata = ((Descriptor2) defaultInstance).getMetadata();
                }
            }
            initializeDescriptor(null, metadata, typeParameters, valueParameters, null, com.wellevex.mymattel.Modality.FINAL, visibility);
            return this;
        } else {
            reportNull(12);
            throw null;
        }
    }

    /**
     * Uses the containing class's getItems() as the type parameter list and then delegates. Codes
     * 13 and 14 produce messages naming the initialize method, the same as codes 10 and 11.
     */
    public ConstructorDescriptorImpl initializeWithValues(List<ValueParameter> valueParameters, Step visibility) {
        if (valueParameters == null) {
            reportNull(13);
            throw null;
        } else if (visibility != null) {
            // initializeParameters returns this same object, so ignoring its result loses nothing.
            ConstructorDescriptorImpl initializeParameters = initializeParameters(valueParameters, visibility, getContainingDeclaration().getItems());
            return this;
        } else {
            reportNull(14);
            throw null;
        }
    }

    @Override
    public com.wellevex.mymattel.BaseConstructorDescriptor createCopy(VisitableNode newOwner, CallableDescriptor original, com.wellevex.mymattel.CallableMemberDescriptor.Kind kind, FieldName newName, TypeAnnotations annotations, SourceInfo source) {
        return createSubstitutedCopy(newOwner, original, kind, newName, annotations, source);
    }

    /**
     * Checks newOwner, kind, annotations and source in that order (codes 21 to 24). The copy's
     * name still comes from CONSTRUCTOR_NAME in the constructor, and its original is this
     * instance.
     */
    public com.wellevex.mymattel.ConstructorDescriptorImpl createSubstitutedCopy(com.wellevex.mymattel.VisitableNode newOwner, com.wellevex.mymattel.CallableDescriptor original, com.wellevex.mymattel.CallableMemberDescriptor.Kind kind, FieldName newName, TypeAnnotations annotations, SourceInfo source) {
        if (newOwner == null) {
            reportNull(21);
            throw null;
        } else if (kind == null) {
            reportNull(22);
            throw null;
        } else if (annotations == null) {
            reportNull(23);
            throw null;
        } else if (source != null) {
            com.wellevex.mymattel.CallableMemberDescriptor.Kind DECLARATION = com.wellevex.mymattel.CallableMemberDescriptor.Kind.DECLARATION;
            // Only DECLARATION and SYNTHESIZED are accepted, and both produce a copy whose kind is
            // DECLARATION. FAKE_OVERRIDE or DELEGATION throws IllegalStateException, with the
            // source, owner and kind in the message.
            if (kind == DECLARATION || kind == com.wellevex.mymattel.CallableMemberDescriptor.Kind.SYNTHESIZED) {
                // newOwner must be a Descriptor2 or this cast throws ClassCastException. The
                // primary flag is carried over unchanged.
                com.wellevex.mymattel.ConstructorDescriptorImpl created = new com.wellevex.mymattel.ConstructorDescriptorImpl((Descriptor2) newOwner, this, annotations, this.isPrimary, DECLARATION, source);
                return created;
            }
            throw new IllegalStateException("Attempt at creating a constructor that is not a declaration: \ncopy from: " + this + "\nnewOwner: " + newOwner + "\nkind: " + kind);
        } else {
            reportNull(24);
            throw null;
        }
    }

    /**
     * Java requires the super call first, so the superclass receives the arguments before they are
     * checked. The checks then run in order: containingDeclaration, annotations, kind, source
     * (codes 0 to 3). isPrimary is assigned only when all of them pass.
     */
    public ConstructorDescriptorImpl(Descriptor2 containingDeclaration, GenericConstructorDescriptor original, TypeAnnotations annotations, boolean isPrimary2, CallableMemberDescriptor.Kind kind, SourceInfo source) {
        super(containingDeclaration, original, annotations, CONSTRUCTOR_NAME, kind, source);
        if (containingDeclaration == null) {
            reportNull(0);
            throw null;
        } else if (annotations == null) {
            reportNull(1);
            throw null;
        } else if (kind == null) {
            reportNull(2);
            throw null;
        } else if (source != null) {
            this.isPrimary = isPrimary2;
        } else {
            reportNull(3);
            throw null;
        }
    }

    // Throws the exception for a null argument or null return value at the given check site.
    public static void reportNull(int i) {
        String format;
        Object[] objArr;
        String str;
        // Codes 15, 16, 17, 19 and 25 are null-return checks, and every other code is a
        // null-argument check.
        if (i == 19 || i == 25) {
            format = "@NotNull method %s.%s must not return null";
        } else {
            format = (i == 15 || i == 16 || i == 17) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }
        // A return check fills two format slots (class, method). An argument check fills three
        // (parameter, class, method).
        int i2 = 3;
        if (i == 19 || i == 25) {
            i2 = 2;
        } else if (i == 15 || i == 16 || i == 17) {
            i2 = 2;
        }
        Object[] objArr2 = new Object[i2];
        // Slot 0 holds the parameter name for an argument check, or the class path for a return
        // check. Unlisted codes, such as 0 from the constructor, fall to containingDeclaration.
        switch (i) {
            case 1:
            case 5:
            case 8:
            case 23:
                objArr = objArr2;
                str = "annotations";
                break;
            case 2:
            case 22:
                objArr = objArr2;
                str = "kind";
                break;
            case 3:
            case 6:
            case 9:
            case 24:
                objArr = objArr2;
                str = "source";
                break;
            case 10:
            case 13:
                objArr = objArr2;
                str = "unsubstitutedValueParameters";
                break;
            case 11:
            case 14:
                objArr = objArr2;
                str = "visibility";
                break;
            case 12:
                objArr = objArr2;
                str = "typeParameterDescriptors";
                break;
            case 15:
            case 16:
            case 17:
            case 19:
            case 25:
                objArr = objArr2;
                str = "kotlin/reflect/jvm/internal/impl/descriptors/impl/ClassConstructorDescriptorImpl";
                break;
            case 18:
                objArr = objArr2;
                str = "originalSubstitutor";
                break;
            case 20:
                objArr = objArr2;
                str = "overriddenDescriptors";
                break;
            case 21:
                objArr = objArr2;
                str = "newOwner";
                break;
            default:
                objArr = objArr2;
                str = "containingDeclaration";
                break;
        }
        objArr[0] = str;
        boolean z = true;
        // Slot 1 holds the method name for a return check, and the class path for every argument
        // check.
        if (i == 19) {
            objArr2[1] = "getOverriddenDescriptors";
        } else if (i == 25) {
            objArr2[1] = "copy";
        } else if (i == 15) {
            objArr2[1] = "getContainingDeclaration";
        } else if (i == 16) {
            objArr2[1] = "getConstructedClass";
        } else if (i != 17) {
            objArr2[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/ClassConstructorDescriptorImpl";
        } else {
            objArr2[1] = "getOriginal";
        }
        // Slot 2 exists only for argument checks and names the method that declares the parameter.
        // Return codes skip it because their array has two slots. Code 0 falls to the default and
        // names "<init>".
        switch (i) {
            case 4:
            case 5:
            case 6:
                objArr2[2] = "create";
                break;
            case 7:
            case 8:
            case 9:
                objArr2[2] = "createSynthesized";
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                objArr2[2] = "initialize";
                break;
            case 18:
                objArr2[2] = "substitute";
                break;
            case 20:
                objArr2[2] = "setOverriddenDescriptors";
                break;
            case 21:
            case 22:
            case 23:
            case 24:
                objArr2[2] = "createSubstitutedCopy";
                break;
            case 15:
            case 16:
            case 17:
            case 19:
            case 25:
                break;
            default:
                objArr2[2] = "<init>";
                break;
        }
        String format2 = String.format(format, objArr2);
        if (!(i == 19 || i == 25)) {
            if (!(i == 15 || i == 16 || i == 17)) {
                z = false;
            }
        }
        // Return checks throw IllegalStateException and argument checks throw
        // IllegalArgumentException. The method never returns normally, and callers follow it with
        // throw null.
        if (z) {
            throw new IllegalStateException(format2);
        }
        throw new IllegalArgumentException(format2);
    }
}
