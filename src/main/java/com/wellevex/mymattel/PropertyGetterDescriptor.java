/*
 * Describes a property's getter for Kotlin reflection. The constructor names it "<get-name>" after
 * the owning node, checks its required arguments and records an original descriptor, using itself
 * when none is given. getOriginal, getSource and both bridge getters return that original. Value
 * parameters are always an empty list, and the return type is set separately, defaulting to the
 * property's type. reportNull turns a numeric code into the error for a null argument or a null
 * result.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PropertyGetterDescriptor extends PropertyAccessorBase implements CompositeMarker {
    public final CompositeMarker original;
    public KotlinType returnType;

    /**
     * Codes 1 to 5 and any other code not listed (which names correspondingProperty) report a null
     * constructor argument and throw IllegalArgumentException; codes 6 to 8 report a null result
     * from getOverriddenDescriptors, getValueParameters or getOriginal and throw
     * IllegalStateException.
     */
    public static void reportNull(int i) {
        String str = (i == 6 || i == 7 || i == 8) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        // Result messages take two format arguments (class, method); argument messages take three
        // (parameter, class, "<init>"). Code 2, for example, reports parameter modality of the
        // getter class's <init>.
        Object[] objArr = new Object[((i == 6 || i == 7 || i == 8) ? 2 : 3)];
        switch (i) {
            case 1:
                objArr[0] = "annotations";
                break;
            case 2:
                objArr[0] = "modality";
                break;
            case 3:
                objArr[0] = "visibility";
                break;
            case 4:
                objArr[0] = "kind";
                break;
            case 5:
                objArr[0] = "source";
                break;
            case 6:
            case 7:
            case 8:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
                break;
            default:
                objArr[0] = "correspondingProperty";
                break;
        }
        if (i == 6) {
            objArr[1] = "getOverriddenDescriptors";
        } else if (i != 7) {
            if (i != 8) {
                objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
            } else {
                objArr[1] = "getOriginal";
            }
        } else {
            objArr[1] = "getValueParameters";
        }
        if (!(i == 6 || i == 7 || i == 8)) {
            objArr[2] = "<init>";
        }
        String format = String.format(str, objArr);
        if (i == 6 || i == 7 || i == 8) {
            throw new IllegalStateException(format);
        }
        throw new IllegalArgumentException(format);
    }

    @Override
    public Collection<? extends CompositeMarker> getOverriddenDescriptors() {
        // Delegates to collectOverridden(true) and widens the element type with an unchecked cast.
        return (Collection<? extends CompositeMarker>) (Collection) collectOverridden(true);
    }

    @Override
    public List<ValueParameter> getValueParameters() {
        List<ValueParameter> emptyList = Collections.emptyList();
        if (emptyList == null) {
            reportNull(7);
        }
        return emptyList;
    }

    @Override
    public KotlinType getReturnType() {
        return this.returnType;
    }

    public PropertyGetterDescriptor(Node node, TypeAnnotations typeAnnotations, Modality modality, Step step, boolean z, boolean z2, boolean z3, CallableMemberDescriptor.Kind kind, CompositeMarker compositeMarker, SourceInfo sourceInfo) {
        // A node named "count" yields the name "<get-count>"; the null checks below run only after
        // super has received the arguments.
        super(modality, step, node, typeAnnotations, FieldName.identifier("<get-" + node.getName() + ">"), z, z2, z3, kind, sourceInfo);
        if (typeAnnotations == null) {
            reportNull(1);
        }
        if (modality == null) {
            reportNull(2);
        }
        if (step == null) {
            reportNull(3);
        }
        if (kind == null) {
            reportNull(4);
        }
        if (sourceInfo == null) {
            reportNull(5);
        }
        // With a null compositeMarker this descriptor becomes its own original, so getOriginal has
        // a non-null value to return.
        this.original = compositeMarker != null ? compositeMarker : this;
    }

    @Override
    public <R, D> R accept(Visitor<R, D> visitor, D d) {
        return visitor.visitPropertyGetterDescriptor(this, d);
    }

    @Override
    public DeclarationContainer getOriginalDescriptor() {
        return getOriginal();
    }

    @Override
    public BaseMessageOrBuilder getOriginalBridge() {
        return getOriginal();
    }

    @Override
    public CompositeMarker getOriginal() {
        CompositeMarker compositeMarker = this.original;
        if (compositeMarker == null) {
            reportNull(8);
        }
        return compositeMarker;
    }

    /**
     * A null argument falls back to the corresponding property's type; until this method is
     * called, getReturnType returns null.
     */
    public void setReturnType(KotlinType kotlinType) {
        if (kotlinType == null) {
            kotlinType = getCorrespondingProperty().getType();
        }
        this.returnType = kotlinType;
    }

    @Override
    public CallableMemberDescriptor getSource() {
        return getOriginal();
    }
}
