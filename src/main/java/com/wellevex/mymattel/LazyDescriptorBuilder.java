/*
 * Deferred builder whose invoke creates a new ClassDescriptor for the same declaration container
 * and source element as context. The new descriptor gets a fresh JavaResolverContext: each value
 * of context's existing ComponentContext is copied into a new ComponentContext, and the
 * ContextFlags argument is always ContextFlags.DEFAULT instead of anything read from the old one.
 * The original typeParameterResolver and delegateResolver are kept, and containing is passed as
 * the new descriptor's last argument. Each call builds new objects; nothing is cached.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker;
import kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver;
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;

public final class LazyDescriptorBuilder extends Lambda implements Function0 {
    /**
     * Supplies the resolver context, the declaration container and the source element for the
     * descriptor built by invoke.
     */
    public final ClassDescriptor context;
    public final Descriptor2 containing;

    @Override
    public Object invoke() {
        ClassDescriptor childComponent = this.context;
        ContextFlags flags = ContextFlags.DEFAULT;
        Descriptor2 genericActivity = this.containing;
        // A null context fails here with NullPointerException before any field is read.
        Objects.requireNonNull(childComponent);
        JavaResolverContext lazyContext = childComponent.lazyContext;
        // components must be a ComponentContext: null fails here, and any other type fails the
        // cast with ClassCastException.
        Objects.requireNonNull((ComponentContext) lazyContext.components);
        CacheFactory cacheFactory = ((ComponentContext) lazyContext.components).cacheFactory;
        ClassFinder classFinder = ((ComponentContext) lazyContext.components).classFinder;
        ErrorReporter errorReporter = ((ComponentContext) lazyContext.components).errorReporter;
        AnnotationResolver annotationResolver = ((ComponentContext) lazyContext.components).annotationResolver;
        ExternalAnnotations externalAnnotations = ((ComponentContext) lazyContext.components).externalAnnotations;
        SamConversionResolver samConversionResolver = ((ComponentContext) lazyContext.components).samConversionResolver;
        SourceElementFactory sourceElementFactory = ((ComponentContext) lazyContext.components).sourceElementFactory;
        ModuleClassResolver moduleClassResolver = ((ComponentContext) lazyContext.components).moduleClassResolver;
        SignaturePropagator signaturePropagator = ((ComponentContext) lazyContext.components).signaturePropagator;
        SyntheticResolver syntheticResolver = ((ComponentContext) lazyContext.components).syntheticResolver;
        StringListProvider stringListProvider = ((ComponentContext) lazyContext.components).stringListProvider;
        SupertypeLoopChecker supertypeLoopChecker = ((ComponentContext) lazyContext.components).supertypeLoopChecker;
        MediaPickListener mediaPickListener = ((ComponentContext) lazyContext.components).mediaPickListener;
        NodeSource nodeSource = ((ComponentContext) lazyContext.components).nodeSource;
        PathResolver pathResolver = ((ComponentContext) lazyContext.components).pathResolver;
        SettingsProvider settingsProvider = ((ComponentContext) lazyContext.components).settingsProvider;
        LookupTracker lookupTracker = ((ComponentContext) lazyContext.components).lookupTracker;
        ContractSerializer contractSerializer = ((ComponentContext) lazyContext.components).contractSerializer;
        Flags flags2 = ((ComponentContext) lazyContext.components).flags;
        ModuleVisibility moduleVisibility = ((ComponentContext) lazyContext.components).moduleVisibility;
        // Arguments must follow ComponentContext's constructor order: DEFAULT goes seventh,
        // between samConversionResolver and sourceElementFactory, and every other value is copied
        // to its own slot, including the old flags field and languageVersionSettings.
        JavaResolverContext javaResolverContext = new JavaResolverContext(new ComponentContext(cacheFactory, classFinder, errorReporter, annotationResolver, externalAnnotations, samConversionResolver, flags, sourceElementFactory, moduleClassResolver, signaturePropagator, syntheticResolver, stringListProvider, supertypeLoopChecker, mediaPickListener, nodeSource, pathResolver, settingsProvider, lookupTracker, contractSerializer, flags2, moduleVisibility, ((ComponentContext) lazyContext.components).languageVersionSettings), (TypeMapper) lazyContext.typeParameterResolver, (ValueProvider3) lazyContext.delegateResolver);
        VisitableNode declarationContainer = childComponent.getDeclarationContainer();
        // If getDeclarationContainer returns null, this throws with the parameter name
        // "containingDeclaration" before the descriptor is built.
        Intrinsics.checkNotNullParameter(declarationContainer, "containingDeclaration");
        return new ClassDescriptor(javaResolverContext, declarationContainer, childComponent.sourceElement, genericActivity);
    }

    public LazyDescriptorBuilder(ClassDescriptor classDescriptor, Descriptor2 genericActivity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.context = classDescriptor;
        this.containing = genericActivity;
    }
}
