/*
 * Bundles the collaborators used to deserialize class metadata into one holder of final fields,
 * and offers two entry points built on it. The constructor fills some parameters with defaults
 * chosen by a bit mask, checks three of them for null, stores every argument, and last creates a
 * ClassResolver bound to this context. createClassDeserializer passes the whole context to a new
 * ClassDeserializer, and resolveClass forwards a class id to that resolver. Because the resolver
 * is built in the constructor, both methods are usable as soon as the object exists.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.core.motion.utils.CurveFit.Constant;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationLoader;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;
import kotlin.jvm.internal.Intrinsics;

public final class DeserializationContext {
    public final CacheFactory storageManager;
    public final NodeSource moduleDescriptor;
    public final ClassDataFinder classDataFinder;
    public final AnnotationLoader annotationLoader;
    public final ContractMap<AuthSource, Constant<?>> contracts;
    public final ItemSource errorReporter;
    public final LookupTracker lookupTracker;
    public final EnumEntriesProvider enumEntriesProvider;
    public final MediaPickListener configuration;
    public final FlexibleTypeFactory contractDeserializer;
    public final Iterable<ItemRepository> additionalClassPartsProvider;
    public final PlatformDependentDeclarationFilter platformDependentDeclarationFilter;
    public final AnnotationResolver samConversionResolver;
    public final ClassMembersProvider typeAttributeTranslators;
    public final ClassFilter contractProvider;
    public final ExtensionRegistryLite extensionRegistryLite;
    public final KotlinTypeChecker kotlinTypeChecker;
    public final PlatformTypeFactory platformTypeFactory;
    public final TypeInferrer platformDependentTypeTransformer;
    public final ClassResolver classResolver;

    /**
     * Each set bit n of mask replaces the argument at zero-based position n with a default, and
     * the argument passed there is ignored. Only bits 13, 14, 16 and 18 are handled. For example,
     * mask 0x14000 sets bits 14 and 16, so contractProvider becomes the accept-all filter and
     * kotlinTypeChecker becomes the default checker, while every other argument is kept as given.
     */
    public DeserializationContext(
            CacheFactory storageManager,
            NodeSource moduleDescriptor,
            ClassDataFinder classDataFinder,
            AnnotationLoader annotationLoader,
            ContractMap contracts,
            ItemSource errorReporter,
            LookupTracker lookupTracker,
            EnumEntriesProvider enumEntriesProvider,
            MediaPickListener configuration,
            FlexibleTypeFactory contractDeserializer,
            Iterable additionalClassPartsProvider,
            PlatformDependentDeclarationFilter platformDependentDeclarationFilter,
            AnnotationResolver samConversionResolver,
            ClassMembersProvider typeAttributeTranslators,
            ClassFilter contractProvider,
            ExtensionRegistryLite extensionRegistryLite,
            KotlinTypeChecker kotlinTypeChecker,
            PlatformTypeFactory platformTypeFactory,
            TypeInferrer platformDependentTypeTransformer,
            int mask
    ) {
        if ((mask & 0x2000) != 0) {
            typeAttributeTranslators = ClassMembersProvider.EmptyClassMembersProvider.INSTANCE;
        }
        if ((mask & 0x4000) != 0) {
            contractProvider = ClassFilter.AcceptAllFilter.INSTANCE;
        }
        if ((mask & 0x10000) != 0) {
            kotlinTypeChecker = KotlinTypeChecker.Companion.DEFAULT;
        }
        if ((mask & 0x40000) != 0) {
            platformDependentTypeTransformer = TypeInferrer.IdentityTypeInferrer.INSTANCE;
        }
        // These checks run after the defaults are applied. A null kotlinTypeChecker or
        // platformDependentTypeTransformer therefore passes when its mask bit is set, but fails
        // here otherwise. The other parameters are never null-checked.
        Intrinsics.checkNotNullParameter(extensionRegistryLite, "extensionRegistryLite");
        Intrinsics.checkNotNullParameter(kotlinTypeChecker, "kotlinTypeChecker");
        Intrinsics.checkNotNullParameter(platformDependentTypeTransformer, "platformDependentTypeTransformer");
        this.storageManager = storageManager;
        this.moduleDescriptor = moduleDescriptor;
        this.classDataFinder = classDataFinder;
        this.annotationLoader = annotationLoader;
        this.contracts = contracts;
        this.errorReporter = errorReporter;
        this.lookupTracker = lookupTracker;
        this.enumEntriesProvider = enumEntriesProvider;
        this.configuration = configuration;
        this.contractDeserializer = contractDeserializer;
        this.additionalClassPartsProvider = additionalClassPartsProvider;
        this.platformDependentDeclarationFilter = platformDependentDeclarationFilter;
        this.samConversionResolver = samConversionResolver;
        this.typeAttributeTranslators = typeAttributeTranslators;
        this.contractProvider = contractProvider;
        this.extensionRegistryLite = extensionRegistryLite;
        this.kotlinTypeChecker = kotlinTypeChecker;
        this.platformTypeFactory = platformTypeFactory;
        this.platformDependentTypeTransformer = platformDependentTypeTransformer;
        // The resolver receives this context only after every field is assigned, so any field it
        // reads while being built already holds its final value.
        ClassResolver classResolverObj = new ClassResolver(this);
        this.classResolver = classResolverObj;
    }
    /**
     * Only nameResolver and metadataVersion are null-checked; classProto, typeTable,
     * requirementSet and sourceElement go through unchecked. The two trailing arguments to
     * ClassDeserializer are always null and an empty list.
     */
    public final ClassDeserializer createClassDeserializer(ListenerClassProto classProto, NameResolverContract nameResolver, TypeTable typeTable, RequirementSet requirementSet, MetadataVersion metadataVersion, Labeled sourceElement) {
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        return new ClassDeserializer(this, nameResolver, classProto, typeTable, requirementSet, metadataVersion, sourceElement, null, EmptyList.INSTANCE);
    }
    /**
     * The null second argument and mask 2 mark the resolver's second parameter as defaulted, using
     * the same bit-per-position scheme, so only the class id is supplied.
     */
    public final ContainingDeclaration resolveClass(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        return ClassResolver.resolveClass$default(this.classResolver, classId, null, 2);
    }
}
