/*
 * Wraps another RequestFactory2 class descriptor and applies a type substitution to it lazily.
 * Many getters pass straight through to the wrapped descriptor and turn a null result into an
 * exception through reportNullViolation. Getters that involve types, constructors or scopes use
 * the substitutor that getSubstitutor builds on first use; that call also creates the substituted
 * type parameter lists that getItems and getSettings read. When the substitution is empty, the
 * wrapped class and scopes are returned unchanged. Calling substitute again wraps this descriptor
 * in a new one with a chained substitution, so wrappers can stack.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.util.CollectionUtils;
import kotlin.ResultKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LazySubstitutingClassDescriptor extends RequestFactory2 {
    /**
     * Type parameters that are not captured from an outer declaration. Only getSubstitutor assigns
     * this, and only for a non-empty substitution; getItems returns it.
     */
    public List<Source> declaredTypeParameters;
    /**
     * The wrapped descriptor that every pass-through getter reads from.
     */
    public final RequestFactory2 original;
    /**
     * The substitution given at construction. When it is empty, getSubstitutor reuses it as the
     * substitutor and the wrapped class and scopes come back unchanged.
     */
    public final TypeSubstitution2 substitution;
    /**
     * Cache for the rebuilt class from getSettings. It is built at most once, on the first call
     * with a non-empty substitution.
     */
    public ClassDescriptor substitutedDescriptor;
    /**
     * Null until the first getSubstitutor call, which sets it; later calls return the same value.
     */
    public TypeSubstitution2 substitutor;
    /**
     * Substituted parameter list that getSubstitutor creates; getSettings passes it to the
     * TypeConstructorImpl it builds.
     */
    public List<Source> typeParameters;

    @Override
    public MessageOrBuilder substitute(TypeSubstitution2 typeSubstitution2) {
        // A null argument raises IllegalArgumentException through code 22. An empty substitution
        // returns this, so no wrapper is added. Otherwise this descriptor is wrapped in a new one
        // whose substitution chains the argument with this one's current substitutor through
        // createChainedSubstitutor.
        if (typeSubstitution2 == null) {
            reportNullViolation(22);
            // reportNullViolation always throws, so this throw and each one like it after a report
            // call is never reached; it only ends the branch for Java's flow checks.
            throw null;
        } else if (typeSubstitution2.isEmpty()) {
            return this;
        } else {
            return new LazySubstitutingClassDescriptor(this, TypeSubstitution2.createChainedSubstitutor(typeSubstitution2.getSubstitution(), getSubstitutor().getSubstitution()));
        }
    }

    /**
     * Only stores both arguments; the substitutor, the parameter lists and the rebuilt class are
     * computed on first use.
     */
    public LazySubstitutingClassDescriptor(RequestFactory2 requestFactory2, TypeSubstitution2 typeSubstitution2) {
        this.original = requestFactory2;
        this.substitution = typeSubstitution2;
    }

    /**
     * Throws the exception for the null argument or null result identified by the given code.
     */
    public static void reportNullViolation(int viewDataBinder) {
        String object;
        // Codes 2, 3, 5, 6, 8, 10, 13 and 22 mean a null argument and need three format slots
        // (parameter, class, method). Every other code means a null result and needs two slots
        // (class, method).
        Object[] componentpath = new Object[(viewDataBinder == 2 || viewDataBinder == 3 || viewDataBinder == 5 || viewDataBinder == 6 || viewDataBinder == 8 || viewDataBinder == 10 || viewDataBinder == 13 || viewDataBinder == 22) ? 3 : 2];
        // First slot: the parameter name for argument codes, or the class path for result codes.
        switch (viewDataBinder) {
            case 2:
            case 8:
                object = "typeArguments";
                break;
            case 3:
            case 6:
            case 13:
                object = "kotlinTypeRefiner";
                break;
            case 5:
            case 10:
                object = "typeSubstitution";
                break;
            case 22:
                object = "substitutor";
                break;
            default:
                object = "kotlin/reflect/jvm/internal/impl/descriptors/impl/LazySubstitutingClassDescriptor";
                break;
        }
        componentpath[0] = object;
        // Second slot: the class path for argument codes, or the method name for result codes.
        // Codes with no case, such as 0 and 1, fall through to getTypeConstructor.
        switch (viewDataBinder) {
            case 2:
            case 3:
            case 5:
            case 6:
            case 8:
            case 10:
            case 13:
            case 22:
                componentpath[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/LazySubstitutingClassDescriptor";
                break;
            case 4:
            case 7:
            case 9:
            case 11:
                componentpath[1] = "getMemberScope";
                break;
            case 12:
            case 14:
                componentpath[1] = "getUnsubstitutedMemberScope";
                break;
            case 15:
                componentpath[1] = "getStaticScope";
                break;
            case 16:
                componentpath[1] = "getDefaultType";
                break;
            case 17:
                componentpath[1] = "getConstructors";
                break;
            case 18:
                componentpath[1] = "getAnnotations";
                break;
            case 19:
                componentpath[1] = "getName";
                break;
            case 20:
                componentpath[1] = "getOriginal";
                break;
            case 21:
                componentpath[1] = "getContainingDeclaration";
                break;
            case 23:
                componentpath[1] = "substitute";
                break;
            case 24:
                componentpath[1] = "getKind";
                break;
            case 25:
                componentpath[1] = "getModality";
                break;
            case 26:
                componentpath[1] = "getVisibility";
                break;
            case 27:
                componentpath[1] = "getUnsubstitutedInnerClassesScope";
                break;
            case 28:
                componentpath[1] = "getSource";
                break;
            case 29:
                componentpath[1] = "getDeclaredTypeParameters";
                break;
            case 30:
                componentpath[1] = "getSealedSubclasses";
                break;
            default:
                componentpath[1] = "getTypeConstructor";
                break;
        }
        // The third slot, the method name, is set only for argument codes; result-code arrays have
        // only two slots.
        switch (viewDataBinder) {
            case 2:
            case 3:
            case 5:
            case 6:
            case 8:
            case 10:
                componentpath[2] = "getMemberScope";
                break;
            case 13:
                componentpath[2] = "getUnsubstitutedMemberScope";
                break;
            case 22:
                componentpath[2] = "substitute";
                break;
            default:
                break;
        }
        // Example: code 22 fills substitutor, the class path and substitute, which gives "Argument
        // for @NotNull parameter 'substitutor' of …/LazySubstitutingClassDescriptor.substitute
        // must not be null". Code 19 fills only the class path and getName, so it uses the
        // return-value message.
        String format = String.format(
                (viewDataBinder == 2 || viewDataBinder == 3 || viewDataBinder == 5 || viewDataBinder == 6 || viewDataBinder == 8 || viewDataBinder == 10 || viewDataBinder == 13 || viewDataBinder == 22)
                        ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                        : "@NotNull method %s.%s must not return null", componentpath);
        // Argument codes throw IllegalArgumentException and all other codes throw
        // IllegalStateException, so this method never returns normally.
        switch (viewDataBinder) {
            default:
                throw new IllegalStateException(format);
            case 2:
            case 3:
            case 5:
            case 6:
            case 8:
            case 10:
            case 13:
            case 22:
                throw new IllegalArgumentException(format);
        }
    }

    @Override
    public List<Source> getItems() {
        // getSubstitutor runs first because it is the only place that assigns
        // declaredTypeParameters.
        getSubstitutor();
        List<Source> list2 = this.declaredTypeParameters;
        if (list2 == null) {
            reportNullViolation(29);
            throw null;
        } else {
            return list2;
        }
    }

    @Override
    public DeclarationContainer getDefaultInstance() {
        // Like the other checked getters below, this returns the wrapped descriptor's value
        // unchanged and turns a null into an IllegalStateException with its own code.
        DeclarationContainer container = this.original.getDefaultInstance();
        if (container == null) {
            reportNullViolation(21);
            throw null;
        } else {
            return container;
        }
    }

    @Override
    public ClassOrigin getName() {
        ClassOrigin name = this.original.getName();
        if (name == null) {
            reportNullViolation(19);
            throw null;
        } else {
            return name;
        }
    }

    @Override
    public DescriptorKind getVisibility() {
        DescriptorKind visibility = this.original.getVisibility();
        if (visibility == null) {
            reportNullViolation(26);
            throw null;
        } else {
            return visibility;
        }
    }

    @Override
    public Visibility getModality() {
        Visibility modality = this.original.getModality();
        if (modality == null) {
            reportNullViolation(25);
            throw null;
        } else {
            return modality;
        }
    }

    @Override
    public Collection<ConstructorDescriptor> getChildren() {
        // Rebuilds each of the wrapped class's constructors in order. Each copy keeps the source's
        // original constructor, modality, visibility and kind, has copyOverrides turned off, and
        // is then substituted with this descriptor's substitutor. The list is presized to the
        // source count.
        Collection<ConstructorDescriptor> constructors = this.original.getChildren();
        ArrayList<ConstructorDescriptor> arrayList = new ArrayList<>(constructors.size());
        for (ConstructorDescriptor constructor : constructors) {
            arrayList.add(((ConstructorDescriptor) constructor.newCopyBuilder().setOriginal(constructor.getOriginalConstructor()).setModality(constructor.getModality()).setVisibility(constructor.getVisibility()).setKind(constructor.getKind()).setCopyOverrides(false).build()).substitute(getSubstitutor()));
        }
        return arrayList;
    }

    @Override
    public SimpleType getContent() {
        // Builds the default type from the annotations returned by getTypeConstructor, the class
        // from getSettings, default projections of that class's parameters, the flag false and the
        // scope from getDescriptor. getSettings is read twice, but its rebuilt class is cached
        // after the first call.
        List<StateData> projections = TypeUtils.getDefaultTypeProjections(getSettings().getParameters());
        return SimpleTypeFactory.createSimpleType(getTypeConstructor(), getSettings(), projections, false, getDescriptor());
    }

    @Override
    public ClassDescriptor getSettings() {
        ClassDescriptor originalDescriptor = this.original.getSettings();
        // With an empty substitution, the wrapped class is returned directly, and a null is
        // reported as code 0.
        if (this.substitution.isEmpty()) {
            if (originalDescriptor == null) {
                reportNullViolation(0);
                throw null;
            } else {
                return originalDescriptor;
            }
        } else {
            if (this.substitutedDescriptor == null) {
                // This must run before typeParameters is read below, because getSubstitutor is
                // what creates that list.
                TypeSubstitution2 typeSubstitutor = getSubstitutor();
                Collection<KotlinType> supertypes = originalDescriptor.getConstructors();
                ArrayList<KotlinType> substitutedTypes = new ArrayList<>(supertypes.size());
                for (KotlinType type : supertypes) {
                    // Each supertype is substituted in the invariant position, with one result
                    // added per input, so the list keeps the source order and size.
                    substitutedTypes.add(typeSubstitutor.substitute(type, Variance.INVARIANT));
                }
                // The rebuilt class is owned by this descriptor and takes the substituted type
                // parameters and supertypes; it is stored so that later calls skip the rebuild.
                this.substitutedDescriptor = new TypeConstructorImpl(this, this.typeParameters, substitutedTypes, StorageManager.DEFAULT);
            }
            ClassDescriptor descriptor = this.substitutedDescriptor;
            if (descriptor == null) {
                reportNullViolation(1);
                throw null;
            } else {
                return descriptor;
            }
        }
    }

    @Override
    public boolean isLeaf() {
        // The boolean getters here and below, along with getFirstEntry and getParent, forward to
        // the wrapped descriptor without any check.
        return this.original.isLeaf();
    }

    @Override
    public SourceInfo getSource() {
        // Reports no source element instead of the wrapped descriptor's source.
        return SourceInfo.NO_SOURCE;
    }

    @Override
    public <R, D> R accept(Visitor<R, D> visitor, D d) {
        // Dispatches as a class descriptor and passes this wrapper, not the wrapped one, to the
        // visitor.
        return visitor.visitClassDescriptor(this, d);
    }

    @Override
    public boolean isExternal() {
        return this.original.isExternal();
    }

    @Override
    public ConstructorDescriptor getFirstEntry() {
        return this.original.getFirstEntry();
    }

    @Override
    public boolean hasParent() {
        return this.original.hasParent();
    }

    @Override
    public boolean hasItems() {
        return this.original.hasItems();
    }

    @Override
    public StaticScope createDelegate(TypeSubstitution typeSubstitution, TypeSystemBridge typeSystemBridge) {
        // Both arguments are checked first, as codes 5 and 6, both IllegalArgumentException. The
        // wrapped scope is returned as is for an empty substitution; otherwise it is wrapped in a
        // SubstitutingScope that applies this descriptor's substitutor.
        if (typeSubstitution == null) {
            reportNullViolation(5);
            throw null;
        } else if (typeSystemBridge == null) {
            reportNullViolation(6);
            throw null;
        } else {
            StaticScope scope = this.original.createDelegate(typeSubstitution, typeSystemBridge);
            if (this.substitution.isEmpty()) {
                if (scope == null) {
                    reportNullViolation(7);
                    throw null;
                } else {
                    return scope;
                }
            } else {
                return new SubstitutingScope(scope, getSubstitutor());
            }
        }
    }

    @Override
    public Collection<Descriptor2> getSiblings() {
        Collection<Descriptor2> siblings = this.original.getSiblings();
        if (siblings == null) {
            reportNullViolation(30);
            throw null;
        } else {
            return siblings;
        }
    }

    @Override
    public Annotations getTypeConstructor() {
        Annotations annotations = this.original.getTypeConstructor();
        if (annotations == null) {
            reportNullViolation(18);
            throw null;
        } else {
            return annotations;
        }
    }

    @Override
    public boolean isEmpty() {
        return this.original.isEmpty();
    }

    @Override
    public boolean isFunInterface() {
        return this.original.isFunInterface();
    }

    @Override
    public boolean isResolved() {
        return this.original.isResolved();
    }

    @Override
    public Descriptor2 getParent() {
        return this.original.getParent();
    }

    @Override
    public StaticScope getDescriptor() {
        // Uses the type refiner of the wrapped descriptor's module, whereas findEntry uses the
        // module of this wrapper.
        StaticScope scope = createSimpleDelegate(DescriptorUtils.getKotlinTypeRefiner(DescriptorRenderer.getModule(this.original)));
        if (scope == null) {
            reportNullViolation(12);
            throw null;
        } else {
            return scope;
        }
    }

    @Override
    public int size() {
        int i = this.original.size();
        if (i == 0) {
            reportNullViolation(24);
            throw null;
        } else {
            return i;
        }
    }

    @Override
    public StaticScope findEntry(TypeSubstitution typeSubstitution) {
        // Delegates to createDelegate with the refiner from this descriptor's module; a null
        // result is reported as code 11.
        StaticScope scope = createDelegate(typeSubstitution, DescriptorUtils.getKotlinTypeRefiner(DescriptorRenderer.getModule(this)));
        if (scope == null) {
            reportNullViolation(11);
            throw null;
        } else {
            return scope;
        }
    }

    @Override
    public StaticScope createSimpleDelegate(TypeSystemBridge typeSystemBridge) {
        // Follows the same rule as createDelegate with one argument: a null argument is code 13,
        // the wrapped scope passes through for an empty substitution, and otherwise it is wrapped
        // in a SubstitutingScope.
        if (typeSystemBridge == null) {
            reportNullViolation(13);
            throw null;
        }
        StaticScope scope = this.original.createSimpleDelegate(typeSystemBridge);
        if (this.substitution.isEmpty()) {
            if (scope == null) {
                reportNullViolation(14);
                throw null;
            } else {
                return scope;
            }
        } else {
            return new SubstitutingScope(scope, getSubstitutor());
        }
    }

    @Override
    public StaticScope getDefault() {
        StaticScope scope = this.original.getDefault();
        if (scope == null) {
            reportNullViolation(27);
            throw null;
        } else {
            return scope;
        }
    }

    /**
     * Lazily builds the substitutor, substituting the original type parameters on first use.
     */
    public final TypeSubstitution2 getSubstitutor() {
        if (this.substitutor == null) {
            // For an empty substitution, the substitution itself serves as the substitutor, and
            // typeParameters and declaredTypeParameters stay null.
            if (this.substitution.isEmpty()) {
                this.substitutor = this.substitution;
            } else {
                // Reads the wrapped class's parameters and presizes typeParameters to their count.
                // It then hands that list, the substitution and this descriptor to
                // ResultKt.substituteTypeParameters, whose result becomes the substitutor.
                List<Source> list = this.original.getSettings().getParameters();
                this.typeParameters = new ArrayList<>(list.size());
                this.substitutor = ResultKt.substituteTypeParameters(list, this.substitution.getSubstitution(), this, this.typeParameters);
                // The filter gets a test that is true for parameters not captured from an outer
                // declaration; its result becomes declaredTypeParameters.
                this.declaredTypeParameters = CollectionUtils.filter(this.typeParameters, new Converter3() {
                    @Override
                    public Object convert(Object obj) {
                        return !((Source) obj).isCapturedFromOuterDeclaration();
                    }
                });
            }
        }
        return this.substitutor;
    }

    @Override
    public Builder getMetadata() {
        // This wrapper does not support metadata, so every call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public StaticScope getOwner() {
        StaticScope scope = this.original.getOwner();
        if (scope == null) {
            reportNullViolation(15);
            throw null;
        } else {
            return scope;
        }
    }

    @Override
    public boolean isFinal() {
        return this.original.isFinal();
    }

    @Override
    public boolean isDeprecated() {
        return this.original.isDeprecated();
    }

    @Override
    public Descriptor2 getOriginal() {
        Descriptor2 originalDescriptor = this.original.getOriginal();
        if (originalDescriptor == null) {
            reportNullViolation(20);
            throw null;
        } else {
            return originalDescriptor;
        }
    }
}
