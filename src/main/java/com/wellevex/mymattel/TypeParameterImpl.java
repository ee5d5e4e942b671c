/*
 * Describes a type parameter whose upper bounds are added once and then frozen.
 * createForFurtherModification builds an uninitialized instance; callers add bounds and then set
 * initialized, after which resolveUpperBounds works and further additions fail.
 * createWithDefaultBound does all of this in one step with the built-ins' default bound.
 * throwNullArgument turns a numeric code into a NotNull failure that names the parameter and
 * method.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import java.util.ArrayList;
import java.util.List;

public class TypeParameterImpl extends TypeParameterBase {
    /**
     * The codes 0, 2 and 4 select the message text. For example, code 0 falls to the default
     * branches and reports containingDeclaration of createWithDefaultBound.
     */
    public static Source createWithDefaultBound(
            VisitableNode containingDeclaration,
            TypeAnnotations annotations,
            boolean reified,
            Variance variance,
            ClassOrigin name,
            int index,
            CacheFactory storageManager
    ) {

        if (containingDeclaration == null) {
            throwNullArgument(0);
        }

        if (variance == null) {
            throwNullArgument(2);
        }

        if (storageManager == null) {
            throwNullArgument(4);
        }

        // The source is always NO_SOURCE here.
        TypeParameterImpl typeParameterDescriptor = createForFurtherModification(
                containingDeclaration,
                annotations,
                reified,
                variance,
                name,
                index,
                SourceInfo.NO_SOURCE,
                storageManager
        );

        // The bound must be added before initialized is set, because addUpperBound rejects an
        // initialized instance.
        typeParameterDescriptor.addUpperBound(rv.getBuiltIns(containingDeclaration).getDefaultBound());
        typeParameterDescriptor.checkNotInitialized();
        typeParameterDescriptor.initialized = true;
        return typeParameterDescriptor;
    }

    /**
     * Returns an instance still open to addUpperBound. The caller must set initialized before
     * resolveUpperBounds can be used.
     */
    public static TypeParameterImpl createForFurtherModification(
            VisitableNode containingDeclaration,
            TypeAnnotations annotations,
            boolean reified,
            Variance variance,
            ClassOrigin name,
            int index,
            SourceInfo source,
            CacheFactory storageManager
    ) {
        if (containingDeclaration == null) {
            throwNullArgument(6);
        }

        if (annotations == null) {
            throwNullArgument(7);
        }

        if (variance == null) {
            throwNullArgument(8);
        }

        if (name == null) {
            throwNullArgument(9);
        }
    
        if (storageManager == null) {
            throwNullArgument(11);
        }
        // Uses the empty loop checker and a null bound consumer, so reportSupertypeLoopError does
        // nothing on these instances.
        SupertypeLoopChecker.EmptyLoopChecker supertypeLoopsResolver = SupertypeLoopChecker.EmptyLoopChecker.INSTANCE;
        return new TypeParameterImpl(containingDeclaration, annotations, reified, variance, name, index, source, null, supertypeLoopsResolver, storageManager);
    }

    /**
     * Starts sized for one bound and grows if more bounds are added.
     */
    public final List<KotlinType> upperBounds = new ArrayList<>(1);
    /**
     * False while bounds may still be added; true once they are frozen and readable.
     */
    public boolean initialized = false;
    /**
     * Receives the types passed to reportSupertypeLoopError; may be null.
     */
    public final Converter3<KotlinType, Void> boundConsumer;

    @Override
    public List<KotlinType> resolveUpperBounds() {
        // Reading the bounds before initialization throws, so a partly built list is never
        // returned.
        if (!initialized) {
            throw new IllegalStateException("Type parameter descriptor is not initialized: " + describeDeclaration());
        }
        List<KotlinType> upperBounds2 = this.upperBounds;

        if (upperBounds2 == null) {
            // Code 28 reports a null return. With a two-slot array it formats "@NotNull method
            // …TypeParameterDescriptorImpl.resolveUpperBounds must not return null" and throws
            // IllegalStateException.
            throwNullArgument(28);
        }
        return upperBounds;
    }

    public void addUpperBound(KotlinType bound) {
        if (bound == null) {
            throwNullArgument(26);
        }

        checkNotInitialized();
        // Bounds rejected by the isIgnoredType check are not stored, so the list can stay empty
        // even after calls.
        if (!uh2.isIgnoredType(bound)) {
            upperBounds.add(bound);
        }
    }

    /**
     * The checks run after super, so the superclass receives the arguments before any null is
     * rejected. Codes 19 to 25 attribute each failure to <init>.
     */
    public TypeParameterImpl(
            VisitableNode containingDeclaration,
            TypeAnnotations annotations,
            boolean reified,
            Variance variance,
            ClassOrigin name,
            int index,
            SourceInfo source,
            Converter3<KotlinType, Void> boundConsumer,
            SupertypeLoopChecker supertypeLoopsChecker,
            CacheFactory storageManager
    ) {
        super(storageManager, containingDeclaration, annotations, name, variance, reified, index, source, supertypeLoopsChecker);
        if (containingDeclaration == null) {
            throwNullArgument(19);
        }
        if (annotations == null) {
            throwNullArgument(20);
        }
        if (variance == null) {
            throwNullArgument(21);
        }
        if (name == null) {
            throwNullArgument(22);
        }
        if (source == null) {
            throwNullArgument(23);
        }
        if (supertypeLoopsChecker == null) {
            throwNullArgument(24);
        }
        if (storageManager == null) {
            throwNullArgument(25);
        }
        this.boundConsumer = boundConsumer;
    }

    public static void throwNullArgument(int i) {
        // Return checks need only the class and the method, so codes 5 and 28 get two slots.
        Object[] objArr = new Object[(i == 5 || i == 28)?2:3];
        switch (i) {
            case 1:
            case 7:
            case 13:
            case 20:
                objArr[0] = "annotations";
                break;
            case 2:
            case 8:
            case 14:
            case 21:
                objArr[0] = "variance";
                break;
            case 3:
            case 9:
            case 15:
            case 22:
                objArr[0] = "name";
                break;
            case 4:
            case 11:
            case 18:
            case 25:
                objArr[0] = "storageManager";
                break;
            case 5:
            case 28:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/TypeParameterDescriptorImpl";
                break;
            case 10:
            case 16:
            case 23:
                objArr[0] = "source";
                break;
            case 17:
                objArr[0] = "supertypeLoopsResolver";
                break;
            case 24:
                objArr[0] = "supertypeLoopsChecker";
                break;
            case 26:
                objArr[0] = "bound";
                break;
            case 27:
                objArr[0] = "type";
                break;
            default:
                objArr[0] = "containingDeclaration";
                break;
        }
        // For 5 and 28 the class path already fills slot 0, so slot 1 holds the method name.
        if (i != 5) {
            if (i != 28) {
                objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/TypeParameterDescriptorImpl";
            } else {
                objArr[1] = "resolveUpperBounds";
            }
        } else {
            objArr[1] = "createWithDefaultBound";
        }
        switch (i) {
            case 5:
            case 28:
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                objArr[2] = "createForFurtherModification";
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                objArr[2] = "<init>";
                break;
            case 26:
                objArr[2] = "addUpperBound";
                break;
            case 27:
                objArr[2] = "reportSupertypeLoopError";
                break;
            default:
                objArr[2] = "createWithDefaultBound";
                break;
        }
        String format = String.format(
                i != 5 && i != 28
                        ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                        : "@NotNull method %s.%s must not return null",
                objArr
        );

        RuntimeException runtimeException;
        // A null return raises IllegalStateException, and a null argument raises
        // IllegalArgumentException.
        switch (i) {
            case 5:
            case 28:
                runtimeException = new IllegalStateException(format);
                break;
            default:
                runtimeException = new IllegalArgumentException(format);
                break;
        }

        throw runtimeException;
    }

    /**
     * Used in the initialization errors to show the parameter's name and its rendered owner.
     */
    public final String describeDeclaration() {
        return getName() + " declared in " + qv.render(getContainingDeclaration());
    }

    /**
     * createWithDefaultBound and addUpperBound call this before they change the flag or the
     * bounds.
     */
    public final void checkNotInitialized() {
        if (initialized) {
            throw new IllegalStateException("Type parameter descriptor is already initialized: " + describeDeclaration());
        }
    }

    @Override
    public void reportSupertypeLoopError(KotlinType type) {
        if (type == null) {
            throwNullArgument(27);
        }
        // A null consumer makes this call do nothing beyond the null check.
        if (this.boundConsumer != null) {
            this.boundConsumer.convert(type);
        }
    }
    
}
