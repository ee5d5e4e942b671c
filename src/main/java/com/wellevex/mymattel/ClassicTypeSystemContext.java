/*
 * Adapts a type-checking context to the TypeNode family of types. Each operation takes a generic
 * marker, checks that it is the concrete node class this context handles, and either answers from
 * that node or throws IllegalArgumentException naming the value and its class. Three flags and a
 * TypeRefiner are fixed at construction: two of the flags are read back by
 * isStubTypeEqualsToAnything and isErrorTypeEqualsToAnything, and the refiner is used by
 * refineType. Most interface methods forward to TypeSystemOperations.DefaultImpls.
 * captureFromArguments is the one multi-step routine: it replaces projected arguments with
 * captured types in a first pass, then fills in their bounds in a second.
 */
package com.wellevex.mymattel;

import com.google.gson.internal.reflect.ReflectionHelper;
import kotlin.reflect.jvm.internal.impl.util.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ClassicTypeSystemContext extends TypeCheckerContext implements TypeSystemOperations {
    public final boolean errorTypeEqualsToAnything;
    public final boolean stubTypeEqualsToAnything;
    public final boolean stubTypesNotEqual;
    public final TypeRefiner kotlinTypeRefiner;

    // Bits 2, 4 and 8 of mask select the default values of the optional arguments.
    public ClassicTypeSystemContext(boolean errorTypeEqualsToAnything, boolean stubTypeEqualsToAnything,
            boolean stubTypesNotEqual, TypeRefiner kotlinTypeRefiner, int mask) {
        stubTypeEqualsToAnything = (mask & 2) != 0 ? true : stubTypeEqualsToAnything;
        stubTypesNotEqual = (mask & 4) != 0 ? true : stubTypesNotEqual;
        TypeRefiner kotlinTypeRefiner2;
        // With bit 8 set, the kotlinTypeRefiner argument is ignored and DefaultTypeSystem.INSTANCE
        // is stored, so a null argument passes the check below. With mask 0, all four arguments
        // are stored as given, and a null refiner is rejected.
        if ((mask & 8) != 0) {
            kotlinTypeRefiner2 = TypeRefiner.DefaultTypeSystem.INSTANCE;
        } else {
            kotlinTypeRefiner2 = kotlinTypeRefiner;
        }
        RuntimeChecks.checkNotNullParameter(kotlinTypeRefiner2, "kotlinTypeRefiner");
        this.errorTypeEqualsToAnything = errorTypeEqualsToAnything;
        this.stubTypeEqualsToAnything = stubTypeEqualsToAnything;
        this.stubTypesNotEqual = stubTypesNotEqual;
        this.kotlinTypeRefiner = kotlinTypeRefiner2;
    }

    /**
     * Only Source parameters are handled: their VarianceKind is mapped to an int by
     * Clock.convertVariance. Any other receiver throws IllegalArgumentException naming the value
     * and its Kotlin class.
     */
    public int getVariance(TypeParameterRef receiver) {
        RuntimeChecks.checkNotNullParameter(receiver, "receiver");
        if (receiver instanceof Source) {
            VarianceKind variance = ((Source) receiver).getVariance();
            RuntimeChecks.checkNotNullExpressionValue(variance, "this.variance");
            return Clock.convertVariance(variance);
        }
        String message = "ClassicTypeSystemContext couldn't handle: " + receiver + ", "
                + ReflectionHelper.getKotlinClass(receiver.getClass());
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Only TypeNode is accepted. The type is unwrapped and passed through the default
     * NewTypeTransformer's prepareType. The requireNonNull before it throws NullPointerException
     * if NewTypeTransformer.instance is unset.
     */
    @Override
    public SettingsMarker lowerBoundIfFlexible(SettingsMarker type) {
        RuntimeChecks.checkNotNullParameter(type, "type");
        if (type instanceof TypeNode) {
            Objects.requireNonNull(NewTypeTransformer.instance);
            return NewTypeTransformer.Defaults.INSTANCE.prepareType(((TypeNode) type).unwrap());
        }
        String message = TypeErrors.unsupportedMessage(type);
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Builds a substitution from the simple type's own arguments and wraps it in a
     * SupertypeHandler bound to this context. A value that is not a SimpleTypeNode, null included,
     * fails the instanceof test and takes the error branch.
     */
    @Override
    public TypeCheckerContext.SupertypeState createCaptureContext(TypeMarker type) {
        if (!(type instanceof SimpleTypeNode)) {
            String message = TypeErrors.unsupportedMessage(type);
            throw new IllegalArgumentException(message.toString());
        }
        ConstructorSubstitution substitution = TypeFactory.Companion.createFromType((TypeNode) type);
        TypeReplacer typeSubstitution = new TypeReplacer(substitution);
        return new SupertypeHandler(this, typeSubstitution);
    }

    /**
     * This is a plain cast after the class check, so the returned view is the same object that was
     * passed in.
     */
    public SimpleTypeView asSimpleType(TypeMarker receiver) {
        RuntimeChecks.checkNotNullParameter(receiver, "receiver");
        if (receiver instanceof SimpleTypeNode) {
            return (SimpleTypeView) receiver;
        }
        String message = ErrorMessages.withClassName(receiver,
                StringOps.newBuilder("ClassicTypeSystemContext couldn't handle: ", receiver, ", "));
        throw new IllegalArgumentException(message.toString());
    }

    // Returns null when the argument and parameter counts differ or every argument is invariant.
    public TypeMarker captureFromArguments(TypeMarker type, int status) {
        RuntimeChecks.checkNotNullParameter(type, "type");
        ValueChecks.checkNotNullValue(status, "status");
        if (!(type instanceof SimpleTypeNode)) {
            String message = ErrorMessages.withClassName(type,
                    StringOps.newBuilder("ClassicTypeSystemContext couldn't handle: ", type, ", ")).toString();
            throw new IllegalArgumentException(message);
        }
        SimpleTypeNode simpleType = (SimpleTypeNode) type;
        VarianceKind variance = VarianceKind.INVARIANT;
        if (simpleType.getArguments().size() != simpleType.getConstructor().getTypeParameters().size()) {
            return null;
        }
        List<StateData> arguments = simpleType.getArguments();
        boolean allInvariant = true;
        // For a List the instanceof test always holds, so the scan runs unless the list is empty.
        // An empty list keeps allInvariant true, so a type with zero parameters and zero arguments
        // also returns null.
        if (!(arguments instanceof Collection) || !arguments.isEmpty()) {
            Iterator<StateData> iterator = arguments.iterator();
            while (iterator.hasNext()) {
                StateData projectionInfo = iterator.next();
                if (projectionInfo.getProjectionKind() != variance) {
                    allInvariant = false;
                    break;
                }
            }
        }
        if (allInvariant) {
            return null;
        }
        List<Source> parameters = simpleType.getConstructor().getTypeParameters();
        RuntimeChecks.checkNotNullExpressionValue(parameters, "type.constructor.parameters");
        // Arguments and parameters are paired by position. The earlier size check guarantees that
        // the pairs cover both lists.
        List arguments2 = ListPairs.zip(arguments, parameters);
        List<StateData> newArguments =
                new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(arguments2, 10));
        for (ValuePair value2 : (List<ValuePair>) arguments2) {
            StateData projectionInfo = (StateData) value2.first;
            Source parameter = (Source) value2.second;
            // Each projected argument becomes a captured type that keeps the original projection
            // and its parameter. Only a non-star in-projection supplies a lower type, which is the
            // unwrapped argument type: for in Int the lower type is Int, while out Number or a
            // star gives null. Invariant arguments are added unchanged, so positions still line up
            // with the parameters.
            if (projectionInfo.getProjectionKind() != variance) {
                FlatType lowerType;
                if (projectionInfo.isStarProjection() || projectionInfo.getProjectionKind() != VarianceKind.IN_VARIANCE) {
                    lowerType = null;
                } else {
                    lowerType = projectionInfo.getType().unwrap();
                }
                RuntimeChecks.checkNotNullExpressionValue(parameter, "parameter");
                CaptureParams captureParams = new CaptureParams(projectionInfo, null, null, parameter, 6);
                projectionInfo = Checks.asTypeProjection(
                        new TypeCaptureInfo(status, captureParams, lowerType, null, false, false, 56));
            }
            newArguments.add(projectionInfo);
        }

        // The substitution is built from the new arguments, and it is used to substitute the
        // parameters' upper bounds below. It needs the captured types to exist first, so bounds
        // can only be attached in a second pass.
        ConstructorSubstitution substitution = TypeFactory.Companion.create(simpleType.getConstructor(), newArguments);
        TypeReplacer typeSubstitution = new TypeReplacer(substitution);
        int index = 0;
        int lastIndex = arguments.size() - 1;
        // lastIndex is -1 only for an empty list, which has already returned null. The loop visits
        // index 0 through lastIndex inclusive.
        if (lastIndex >= 0) {
            while (true) {
                StateData argument = arguments.get(index);
                StateData stateData2 = newArguments.get(index);
                if (argument.getProjectionKind() != variance) {
                    Iterable upperBounds =
                            ((Source) simpleType.getConstructor().getTypeParameters().get(index)).getUpperBounds();
                    RuntimeChecks.checkNotNullExpressionValue(upperBounds, "type.constructor.parameters[index].upperBounds");
                    List bounds = new ArrayList<>();
                    // Each upper bound of the matching parameter is substituted with invariant
                    // variance and then prepared by the default transformer.
                    for (TypeNode upperBound : (Iterable<TypeNode>) upperBounds) {
                        Objects.requireNonNull(NewTypeTransformer.instance);
                        bounds.add(NewTypeTransformer.Defaults.INSTANCE.prepareType(
                                typeSubstitution.substitute(upperBound, variance).unwrap()));
                    }
                    // A non-star out-projection also adds its own type as a bound. For out Number,
                    // the bounds are the parameter's substituted upper bounds followed by Number.
                    // In-projections and stars contribute only the upper bounds.
                    if (!argument.isStarProjection() && argument.getProjectionKind() == VarianceKind.OUT_VARIANCE) {
                        Objects.requireNonNull(NewTypeTransformer.instance);
                        bounds.add(NewTypeTransformer.Defaults.INSTANCE.prepareType(argument.getType().unwrap()));
                    }
                    // The cast relies on the first pass, which wrapped every non-invariant
                    // position of newArguments in a TypeCaptureInfo. The bounds are set on that
                    // existing CaptureParams object rather than on a new argument.
                    CaptureParams captureParams = ((TypeCaptureInfo) stateData2.getType()).captureParams;
                    Objects.requireNonNull(captureParams);
                    captureParams.bounds = new BoundsList(bounds);
                }
                if (index == lastIndex) {
                    break;
                }
                index = index + 1;
            }
        }

        // The result keeps the original annotations, constructor and nullability; only the
        // argument list differs.
        return SimpleTypes.createSimpleType(simpleType.getAnnotations(), simpleType.getConstructor(), newArguments,
                simpleType.isMarkedNullable(), null, 16);
    }

    /**
     * Only TypeConstructorNode is accepted. The method returns true for an
     * IntersectionConstructor, false for other constructor nodes, and throws for anything else.
     */
    public boolean isIntersection(DefaultConstructorMarker receiver) {
        RuntimeChecks.checkNotNullParameter(receiver, "receiver");
        if (receiver instanceof TypeConstructorNode) {
            return receiver instanceof IntersectionConstructor;
        }
        String message = StringHelper.appendClassName(receiver,
                StringOps.newMessageBuilder("ClassicTypeSystemContext couldn't handle: ", receiver, ", "));
        throw new IllegalArgumentException(message.toString());
    }

    public boolean isError(SettingsMarker receiver) {
        RuntimeChecks.checkNotNullParameter(receiver, "receiver");
        if (!(receiver instanceof TypeNode)) {
            String message = "ClassicTypeSystemContext couldn't handle: " + receiver + ", "
                    + ReflectionHelper.getKotlinClass(receiver.getClass());
            throw new IllegalArgumentException(message.toString());
        }
        return RuntimeChecks.isErrorType((TypeNode) receiver);
    }

    /**
     * The answer is false for every SimpleTypeNode; only values of other classes reach the
     * exception.
     */
    public boolean isStubSimpleType(TypeMarker receiver) {
        RuntimeChecks.checkNotNullParameter(receiver, "receiver");
        if (!(receiver instanceof SimpleTypeNode)) {
            String message = ErrorMessages.withClassName(receiver,
                    StringOps.newBuilder("ClassicTypeSystemContext couldn't handle: ", receiver, ", "));
            throw new IllegalArgumentException(message.toString());
        }
        return false;
    }

    /**
     * Returns the collection from the constructor's getConstructors() as it comes, after a null
     * check.
     */
    public Collection<SettingsMarker> supertypes(DefaultConstructorMarker receiver) {
        RuntimeChecks.checkNotNullParameter(receiver, "receiver");
        if (receiver instanceof TypeConstructorNode) {
            Collection supertypes = ((TypeConstructorNode) receiver).getConstructors();
            RuntimeChecks.checkNotNullExpressionValue(supertypes, "this.supertypes");
            return supertypes;
        }
        String message = StringHelper.appendClassName(receiver,
                StringOps.newMessageBuilder("ClassicTypeSystemContext couldn't handle: ", receiver, ", "));
        throw new IllegalArgumentException(message.toString());
    }

    public int parametersCount(DefaultConstructorMarker receiver) {
        RuntimeChecks.checkNotNullParameter(receiver, "receiver");
        if (receiver instanceof TypeConstructorNode) {
            return ((TypeConstructorNode) receiver).getTypeParameters().size();
        }
        String message = StringHelper.appendClassName(receiver,
                StringOps.newMessageBuilder("ClassicTypeSystemContext couldn't handle: ", receiver, ", "));
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * This form takes no mask: every value, including the refiner, is stored as given, and a null
     * refiner is rejected.
     */
    public ClassicTypeSystemContext(boolean errorTypeEqualsToAnything, boolean stubTypeEqualsToAnything,
            boolean stubTypesNotEqual, TypeRefiner kotlinTypeRefiner) {
        RuntimeChecks.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        this.errorTypeEqualsToAnything = errorTypeEqualsToAnything;
        this.stubTypeEqualsToAnything = stubTypeEqualsToAnything;
        this.stubTypesNotEqual = stubTypesNotEqual;
        this.kotlinTypeRefiner = kotlinTypeRefiner;
    }

    /**
     * Most overrides from here on forward to TypeSystemOperations.DefaultImpls with this context
     * as the first argument. To change one of them, replace that forwarding call.
     */
    @Override
    public TypeMarker asFlexibleType(NavigationTarget navigationTarget) {
        return TypeSystemOperations.DefaultImpls.asFlexibleType(this, navigationTarget);
    }

    @Override
    public TypeMarker typeConstructor(SettingsMarker settingsMarker) {
        return TypeSystemOperations.DefaultImpls.typeConstructor(this, settingsMarker);
    }

    @Override
    public NavigationTarget asTypeArgument(SettingsMarker settingsMarker) {
        return TypeSystemOperations.DefaultImpls.asTypeArgument(this, settingsMarker);
    }

    @Override
    public TypeMarker captureFromTypeArgument(NavigationTarget navigationTarget) {
        return TypeSystemOperations.DefaultImpls.captureFromTypeArgument(this, navigationTarget);
    }

    @Override
    public SettingsMarker getTypeFromProjection(TypeArgumentRef argument) {
        return TypeSystemOperations.DefaultImpls.getTypeFromProjection(this, argument);
    }

    @Override
    public TypeMarker withNullability(TypeMarker typeMarker, boolean nullable) {
        return TypeSystemOperations.DefaultImpls.withNullability(this, typeMarker, nullable);
    }

    @Override
    public DefaultConstructorMarker typeConstructorOf(TypeMarker typeMarker) {
        return TypeSystemOperations.DefaultImpls.typeConstructorOf(this, typeMarker);
    }

    @Override
    public TypeParameterRef getTypeArgument(DefaultConstructorMarker constructor, int index) {
        return TypeSystemOperations.DefaultImpls.getTypeArgument(this, constructor, index);
    }

    @Override
    public int argumentsCount(SettingsMarker settingsMarker) {
        return TypeSystemOperations.DefaultImpls.argumentsCount(this, settingsMarker);
    }

    @Override
    public SettingsMarker makeNotNullable(SettingsMarker settingsMarker) {
        return TypeSystemOperations.DefaultImpls.makeNotNullable(this, settingsMarker);
    }

    @Override
    public boolean isDenotableType(TypeMarker typeMarker) {
        return TypeSystemOperations.DefaultImpls.isDenotableType(this, typeMarker);
    }

    @Override
    public boolean areEqualTypes(TypeMarker typeMarker, TypeMarker typeMarker2) {
        return TypeSystemOperations.DefaultImpls.areEqualTypes(this, typeMarker, typeMarker2);
    }

    @Override
    public TypeParameterRef typeParameterOfConstructor(DefaultConstructorMarker constructor) {
        return TypeSystemOperations.DefaultImpls.typeParameterOfConstructor(this, constructor);
    }

    @Override
    public boolean isStubType(SettingsMarker settingsMarker) {
        return TypeSystemOperations.DefaultImpls.isStubType(this, settingsMarker);
    }

    @Override
    public SettingsMarker makeDefinitelyNotNull(SettingsMarker settingsMarker) {
        return TypeSystemOperations.DefaultImpls.makeDefinitelyNotNull(this, settingsMarker);
    }

    @Override
    public SettingsMarker getTypeFromArgument(TypeParameterRef parameter) {
        return TypeSystemOperations.DefaultImpls.getTypeFromArgument(this, parameter);
    }

    @Override
    public boolean isInlineClassType(TypeMarker typeMarker) {
        return TypeSystemOperations.DefaultImpls.isInlineClassType(this, typeMarker);
    }

    /**
     * Both constructors must be TypeConstructorNode, and c1 is checked first, so when both values
     * are unsupported the message names c1.
     */
    @Override
    public boolean areEqualTypeConstructors(DefaultConstructorMarker c1, DefaultConstructorMarker c2) {
        RuntimeChecks.checkNotNullParameter(c1, "c1");
        RuntimeChecks.checkNotNullParameter(c2, "c2");
        if (!(c1 instanceof TypeConstructorNode)) {
            String message = TypeErrors.unsupportedMessage(c1);
            throw new IllegalArgumentException(message.toString());
        }
        if (!(c2 instanceof TypeConstructorNode)) {
            String message = TypeErrors.unsupportedMessage(c2);
            throw new IllegalArgumentException(message.toString());
        }
        return areSameConstructors((TypeConstructorNode) c1, (TypeConstructorNode) c2);
    }

    @Override
    public TypeArgumentRef getTypeParameter(SettingsMarker settingsMarker, int index) {
        return TypeSystemOperations.DefaultImpls.getTypeParameter(this, settingsMarker, index);
    }

    @Override
    public boolean isStarProjection(TypeArgumentRef argument) {
        return TypeSystemOperations.DefaultImpls.isStarProjection(this, argument);
    }

    @Override
    public int typeParameterIndex(TypeArgumentRef argument) {
        return TypeSystemOperations.DefaultImpls.typeParameterIndex(this, argument);
    }

    @Override
    public AnnotationSet getAnnotations(TypeMarker typeMarker) {
        return TypeSystemOperations.DefaultImpls.getAnnotations(this, typeMarker);
    }

    @Override
    public boolean isClassTypeConstructor(DefaultConstructorMarker constructor) {
        return TypeSystemOperations.DefaultImpls.isClassTypeConstructor(this, constructor);
    }

    /**
     * Returns the flag fixed at construction. For the mask constructor it is true whenever bit 2
     * was set.
     */
    @Override
    public boolean isStubTypeEqualsToAnything() {
        return this.stubTypeEqualsToAnything;
    }

    @Override
    public boolean isErrorTypeEqualsToAnything() {
        return this.errorTypeEqualsToAnything;
    }

    /**
     * Refinement goes to the refiner chosen at construction, which is DefaultTypeSystem.INSTANCE
     * when the mask constructor got bit 8. Values that are not TypeNode throw.
     */
    @Override
    public SettingsMarker refineType(SettingsMarker settingsMarker) {
        if (settingsMarker instanceof TypeNode) {
            return this.kotlinTypeRefiner.refineType((TypeNode) settingsMarker);
        }
        String message = TypeErrors.unsupportedMessage(settingsMarker);
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * When a is an EquatableConstructor, a's isSameAs decides, even if b is one too. b's isSameAs
     * is consulted only otherwise, and plain equality is used when neither is.
     */
    public boolean areSameConstructors(TypeConstructorNode a, TypeConstructorNode b) {
        RuntimeChecks.checkNotNullParameter(a, "a");
        RuntimeChecks.checkNotNullParameter(b, "b");
        if (a instanceof EquatableConstructor) {
            return ((EquatableConstructor) a).isSameAs(b);
        }
        if (b instanceof EquatableConstructor) {
            return ((EquatableConstructor) b).isSameAs(a);
        }
        return RuntimeChecks.areEqual(a, b);
    }

    public boolean isCapturedStubType(DefaultConstructorMarker constructor) {
        return TypeSystemOperations.DefaultImpls.isCapturedStubType(this, constructor);
    }

    public boolean isNothingConstructor(DefaultConstructorMarker constructor) {
        return TypeSystemOperations.DefaultImpls.isNothingConstructor(this, constructor);
    }
}
