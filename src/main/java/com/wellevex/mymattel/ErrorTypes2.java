/*
 * Builds two class descriptors in the error module once, when the class loads. Each one is placed
 * in a package view named from UnsignedTypes, made abstract with the default visibility and given
 * one type parameter, and then has its type constructor initialised. The second descriptor reuses
 * the modality, visibility, source, storage, annotations and variance chosen for the first, so the
 * two differ only in package and class name. matchesClassName compares a qualified name with one
 * of the two class names.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.builtins.UnsignedTypes;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer.ValueParametersHandler.DEFAULT;
import kotlin.reflect.jvm.internal.impl.util.Checks;
/**
 * Two abstract placeholder classes with a single type parameter T, declared in the error module.
 */
public final class ErrorTypes2 {
    public static final MutableClassModel primaryErrorType;
    public static final MutableClassModel secondaryErrorType;

    static {
        ModuleDeclaration errorModule = ErrorTypes.getErrorModule();
        Checks.checkNotNullValue(errorModule, "getErrorModule()");
        QualifiedName packageName = UnsignedTypes.primaryPackageName;
        PackageViewImpl packageView = new PackageViewImpl(errorModule, packageName);
        SimpleName className = UnsignedTypes.primaryClassName.shortName();
        SourceMarker source = SourceMarker.NONE;
        StorageProvider storage = CacheFactory.DEFAULT;
        MutableClassModel descriptor = new MutableClassModel(packageView, 2, false, false, className, source, storage);
        ClassModality modality = descriptor.modality = ClassModality.ABSTRACT;
        VisibilityModel visibility = VisibilityValues.DEFAULT;
        // A null visibility is reported to MutableClassModel as argument 9 and ends static
        // initialisation with an exception.
        if (visibility == null) {
            MutableClassModel.reportNullArgument(9);
            throw null;
        }
        descriptor.visibility = visibility;
        AnnotationSet annotations = AnnotationSet.Companion.EMPTY;
        VarianceKind variance = VarianceKind.IN_VARIANCE;
        // The single parameter is named T, is invariant-free of reification, uses IN_VARIANCE and
        // has index 0.
        descriptor.setTypeParameters(ListUtils.listOf(TypeParameterImpl.create(descriptor, annotations, false, variance, SimpleName.identifier("T"), 0, storage)));
        // The type parameters are attached before initTypeConstructor is called; the second
        // descriptor follows the same order.
        descriptor.initTypeConstructor();
        primaryErrorType = descriptor;
        ModuleDeclaration errorModule2 = ErrorTypes.getErrorModule();
        Checks.checkNotNullValue(errorModule2, "getErrorModule()");
        QualifiedName packageName2 = UnsignedTypes.secondaryPackageName;
        PackageViewImpl packageView2 = new PackageViewImpl(errorModule2, packageName2);
        SimpleName className2 = UnsignedTypes.secondaryClassName.shortName();
        MutableClassModel descriptor2 = new MutableClassModel(packageView2, 2, false, false, className2, source, storage);
        descriptor2.modality = modality;
        descriptor2.visibility = visibility;
        descriptor2.setTypeParameters(ListUtils.listOf(TypeParameterImpl.create(descriptor2, annotations, false, variance, SimpleName.identifier("T"), 0, storage)));
        descriptor2.initTypeConstructor();
        secondaryErrorType = descriptor2;
    }

    public static final boolean matchesClassName(QualifiedName name, boolean secondary) {
        // secondary=true compares with secondaryClassName and false compares with
        // primaryClassName.
        return Checks.areEqual(name, secondary ? UnsignedTypes.secondaryClassName : UnsignedTypes.primaryClassName);
    }
}
