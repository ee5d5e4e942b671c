/*
 * Package-level scope that resolves classes of one package on demand and contributes nothing else.
 * classNames is a lazily computed set of known class names, and classCache is a loading cache
 * keyed by ClassRequest. The cache's loader, the local ClassResolverFunction, tries the Kotlin
 * binary class first and falls back to a Java class finder, registering any Java class descriptor
 * it builds. findClass screens a name against the known set before consulting the cache, and
 * getContributedClassifier delegates to it, while function and property queries all return empty
 * results.
 */
package com.wellevex.mymattel;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class LazyJavaPackageScope extends AbstractValueParamsDescriptor {

    /**
     * Its packageName anchors every class id built here and every package comparison, and it is
     * returned as the owner descriptor.
     */
    public final OwnerClass ownerClass;
    /**
     * Lazy set of class names in the package; when it yields null, findClass stops filtering by
     * name and getClassNames falls back to the resolver.
     */
    public final PersistentValue<Set<String>> classNames;
    /**
     * Memoized resolution per ClassRequest; an entry holds a descriptor, or null when nothing
     * suitable was found.
     */
    public final LoadingCache<LazyJavaPackageScope.ClassRequest, Descriptor2> classCache;
    /**
     * Alternative source of class descriptors, used by getClassNames only when classNames yields
     * null.
     */
    public final ClassDescriptor2 resolver;

    public LazyJavaPackageScope(
        LazyContext context,
        ClassDescriptor2 resolver,
        OwnerClass ownerClass) {

        // The context must reach the base class first, because both lazy members below are created
        // from it.
        super(context);

        this.resolver = resolver;
        this.ownerClass = ownerClass;

        // The finder lookup is wrapped in a lazy value from the Java resolver, and the function
        // holds this scope so it can read ownerClass's package when evaluated.
        this.classNames =
            context
                .getJavaResolver()
                .createLazyValue(new LazyJavaPackageScope$ClassNamesFunction(context, this));

        // Resolves a requested class through its Kotlin binary class first, then through the Java class finder
        final class ClassResolverFunction extends FunctionBase implements Converter3 {

            /**
             * Loader for classCache. It returns a descriptor or null, and throws
             * IllegalStateException in one mismatch case described below.
             */
            @Override
            public Object convert(Object obj) {
                LazyJavaPackageScope.ClassRequest request = (LazyJavaPackageScope.ClassRequest) obj;
                Intrinsics.checkNotNullParameter(request, "request");

                QualifiedName fqName = LazyJavaPackageScope.this.ownerClass.packageName;
                FieldName name = request.name;
                // The class id joins the owner package with the requested simple name, so only
                // top-level names of this package are looked up.
                ClassId classId = new ClassId(fqName, name);

                ClassDescriptor3 requestedJavaClass = request.javaClass;
                KotlinClassFinder.Result kotlinResult;
                // A request that carries a Java class is matched by that class; otherwise the
                // lookup uses the class id.
                if (requestedJavaClass != null) {
                    kotlinResult =
                        ((ComponentContext) context.components).kotlinClassFinder.findKotlinClass(requestedJavaClass);
                } else {
                    kotlinResult =
                        ((ComponentContext) context.components).kotlinClassFinder.findKotlinClass(classId);
                }
                Object result = null;
                MessageTransport kotlinJvmBinaryClass =
                    kotlinResult == null ? null : kotlinResult.getKotlinClass();

                ClassId kotlinJvmBinaryClassId = kotlinJvmBinaryClass == null ? null : kotlinJvmBinaryClass.getSettings();
                // Continues only when no binary class id exists, or when that id is top-level and
                // not local; a nested or local binary class leaves result null.
                if (kotlinJvmBinaryClassId == null
                    || !kotlinJvmBinaryClassId.isNestedClass()
                    && !kotlinJvmBinaryClassId.local) {

                    BaseJavaScope scope = LazyJavaPackageScope.this;
                    Objects.requireNonNull(scope);
                    LazyJavaPackageScope.ResolutionResult resolutionResult;
                    if (kotlinJvmBinaryClass != null) {
                        // A binary class whose header kind is not CLASS is Ignored, which yields
                        // null without trying the Java fallback.
                        if (kotlinJvmBinaryClass.getHandler().kind != KotlinClassHeader.Kind.CLASS) {
                            resolutionResult = LazyJavaPackageScope.ResolutionResult.Ignored.INSTANCE;
                        } else {
                            JavaClassResolver javaClassResolver =
                                ((ComponentContext) scope.context.components).javaClassResolver;
                            Objects.requireNonNull(javaClassResolver);
                            // Deserialized class data is needed before a descriptor can be
                            // fetched; null data ends as NotFound.
                            ClassData classData = javaClassResolver.resolveClass(kotlinJvmBinaryClass);
                            Descriptor2 descriptor;
                            if (classData == null) {
                                descriptor = null;
                            } else {
                                DescriptorCache descriptorCache = javaClassResolver.getComponents().descriptorCache;
                                ClassId binaryClassId = kotlinJvmBinaryClass.getSettings();
                                Objects.requireNonNull(descriptorCache);
                                Intrinsics.checkNotNullParameter(binaryClassId, "classId");
                                // The descriptor comes from the shared descriptor cache, keyed by
                                // the binary class id together with its class data.
                                descriptor = descriptorCache.classes.get(
                                    new DescriptorCache.Key(binaryClassId, classData));
                            }
                            if (descriptor != null) {
                                resolutionResult = new LazyJavaPackageScope.ResolutionResult.FoundClass(descriptor);
                            } else {
                                resolutionResult = LazyJavaPackageScope.ResolutionResult.NotFound.INSTANCE;
                            }
                        }
                    } else {
                        // With no binary class at all, resolution falls through to the Java class
                        // path.
                        resolutionResult = LazyJavaPackageScope.ResolutionResult.NotFound.INSTANCE;
                    }

                    // FoundClass returns its descriptor, Ignored returns null and NotFound tries a
                    // Java class; any other subtype throws NoWhenBranchException.
                    if (resolutionResult instanceof LazyJavaPackageScope.ResolutionResult.FoundClass) {
                        result = ((LazyJavaPackageScope.ResolutionResult.FoundClass) resolutionResult).descriptor;
                    } else if (!(resolutionResult instanceof LazyJavaPackageScope.ResolutionResult.Ignored)) {
                        if (!(resolutionResult instanceof LazyJavaPackageScope.ResolutionResult.NotFound)) {
                            throw new NoWhenBranchException(5);
                        }
                        // A Java class supplied with the request is reused; only without one is
                        // the class finder asked for it by class id.
                        ClassDescriptor3 javaClass = request.javaClass;
                        if (javaClass == null) {
                            ClassFinder finder = ((ComponentContext) context.components).classFinder;
                            if (kotlinResult != null) {
                                KotlinClassFinder.Result.FileContent fileContent =
                                    (KotlinClassFinder.Result.FileContent) (!(kotlinResult instanceof KotlinClassFinder.Result.FileContent)
                                        ? null : kotlinResult);
                            }
                            javaClass = finder.findOuterClass(new ClassFinder.Request(classId, null, null, 4));
                        }
                        // A Java class whose getArity() is 2 is treated as an inconsistency and
                        // stops resolution with a diagnostic message. The message records the Java
                        // class, the class id, and what each Kotlin-class lookup returned.
                        if ((javaClass == null ? 0 : javaClass.getArity()) == 2) {
                            StringBuilder builder0 = new StringBuilder();
                            builder0.append("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ");
                            builder0.append(javaClass);
                            builder0.append("\nClassId: ");
                            builder0.append(classId);
                            builder0.append("\nfindKotlinClass(JavaClass) = ");
                            KotlinClassFinder findKotlinClass =
                                ((ComponentContext) context.components).kotlinClassFinder;

                            Intrinsics.checkNotNullParameter(findKotlinClass, "<this>");
                            Intrinsics.checkNotNullParameter(javaClass, "javaClass");
                            KotlinClassFinder.Result javaClassResult =
                                findKotlinClass.findKotlinClass(javaClass);
                            // result is still null at this point, so a missing lookup result
                            // appears as null in the message.
                            builder0.append(javaClassResult != null ? javaClassResult.getKotlinClass() : result);

                            builder0.append("\nfindKotlinClass(ClassId) = ");
                            builder0.append(
                                ClassFinderUtils.findKotlinClass(((ComponentContext) context.components).kotlinClassFinder, classId));

                            builder0.append('\n');
                            throw new IllegalStateException(builder0.toString());
                        }

                        // A descriptor is built only for a Java class with a non-empty qualified
                        // name in the owner's package. Example: with owner package a.b, a class
                        // a.b.C is accepted and a.c.C yields null.
                        QualifiedName javaClassFqName = javaClass == null ? null : javaClass.getQualifiedName();
                        if (javaClassFqName != null
                            && !javaClassFqName.isEmpty()
                            && Intrinsics.areEqual(javaClassFqName.getPackageName(), LazyJavaPackageScope.this.ownerClass.packageName)) {

                            // The new descriptor is registered with the components' class registry
                            // before it is returned.
                            ClassDescriptor classDescriptor =
                                new ClassDescriptor(
                                    context,
                                    LazyJavaPackageScope.this.ownerClass,
                                    javaClass,
                                    null);

                            ((ComponentContext) context.components).classRegistry.register(classDescriptor);
                            result = classDescriptor;
                        }
                    }
                }
                // null on every path where nothing suitable was found, and the cache stores that
                // outcome for the request.
                return result;
            }

            public ClassResolverFunction() {
                // Arity 1 matches the single ClassRequest argument that convert receives.
                super(1);
            }
        }

        // Every findClass lookup that passes the name checks goes through this cache.
        this.classCache =
            context
                .getJavaResolver()
                .createCache(new ClassResolverFunction());
    }

    /**
     * Cache key for one class lookup: the simple name plus an optional Java class to match.
     */
    public final static class ClassRequest {

        public final FieldName name;
        public final ClassDescriptor3 javaClass;

        public ClassRequest(FieldName name, ClassDescriptor3 javaClass) {
            this.name = name;
            this.javaClass = javaClass;
        }

        @Override
        public boolean equals(Object obj) {
            // Only the name takes part in equality and in hashCode, so two requests with the same
            // name but different Java classes are equal keys.
            return obj instanceof LazyJavaPackageScope.ClassRequest
                && Intrinsics.areEqual(this.name, ((LazyJavaPackageScope.ClassRequest) obj).name);
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }
    }


    /**
     * location is only null-checked. The lookup passes no Java class, so the classNames filter in
     * findClass applies.
     */
    @Override
    public NavigationScreen getContributedClassifier(FieldName name, Provider2 location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return findClass(name, null);
    }

    /**
     * Returns empty unless the kind filter accepts the combined classifier mask. Otherwise it
     * keeps the inherited descriptors that are Descriptor2 and whose name passes nameFilter, and
     * drops every other node.
     */
    @Override
    public Collection<VisitableNode> getContributedDescriptors(
        DescriptorKindFilter kindFilter, Converter3<? super FieldName, Boolean> function1) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(function1, "nameFilter");
        Collection collection;
        if (!kindFilter.accepts(
            DescriptorKindFilter.SINGLETON_CLASSIFIERS | DescriptorKindFilter.CLASSIFIERS)) {
            collection = EmptyList.INSTANCE;
        } else {
            Iterable iterable = this.descriptors.invoke();
            ArrayList list = new ArrayList<>();
            for (Object item : iterable) {
                VisitableNode node = (VisitableNode) item;
                boolean matches;
                if (node instanceof Descriptor2) {
                    FieldName nodeName = ((Descriptor2) node).getName();
                    Intrinsics.checkNotNullExpressionValue(nodeName, "it.name");
                    matches = function1.convert(nodeName).booleanValue();
                } else {
                    matches = false;
                }
                if (matches) {
                    list.add(item);
                }
            }
            collection = list;
        }
        return collection;
    }

    /**
     * Adds nothing, so this scope contributes no functions.
     */
    @Override
    public void addContributedFunctions(Collection<FunctionMember> arrayList, FieldName name) {
    }

    /**
     * kindFilter is only null-checked, and the result is always empty.
     */
    @Override
    public Set<FieldName> getFunctionNames(DescriptorKindFilter kindFilter,
        Converter3<? super FieldName, Boolean> function1) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        return EmptySet.INSTANCE;
    }

    /**
     * Function lookup by name always returns an empty list.
     */
    @Override
    public Collection<MemberDescriptor> getContributedFunctions(FieldName name, Provider2 location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return EmptyList.INSTANCE;
    }

    /**
     * The scope reports no properties, whatever the filter.
     */
    @Override
    public Set<FieldName> getPropertyNames(DescriptorKindFilter kindFilter,
        Converter3<? super FieldName, Boolean> function1) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        return EmptySet.INSTANCE;
    }

    /**
     * Returns empty unless the filter accepts CLASSIFIERS. Known class names are returned as
     * identifiers without applying nameFilter. When the set is null, the names come from the
     * resolver's descriptors filtered by nameFilter, or by AlwaysTrueFunction when nameFilter is
     * null, skipping descriptors whose getArity() is 1.
     */
    @Override
    public Set<FieldName> getClassNames(DescriptorKindFilter kindFilter,
        Converter3<? super FieldName, Boolean> function1) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        if (!kindFilter.accepts(DescriptorKindFilter.CLASSIFIERS)) {
            return EmptySet.INSTANCE;
        }
        Set<String> classesInPackage = this.classNames.invoke();
        if (classesInPackage != null) {
            HashSet<FieldName> hashSet = new HashSet<>();
            for (String objectInstance : classesInPackage) {
                hashSet.add(FieldName.identifier(objectInstance));
            }
            return hashSet;
        }
        Iterable allClasses =
            this.resolver.getContributedDescriptors(function1 == null ? AlwaysTrueFunction.instance : function1);

        LinkedHashSet<FieldName> source = new LinkedHashSet<>();
        for (ClassDescriptor3 classDescriptor : (Iterable<ClassDescriptor3>) allClasses) {
            FieldName classId;
            if (classDescriptor.getArity() == 1) {
                classId = null;
            } else {
                classId = classDescriptor.getName();
            }
            if (classId != null) {
                source.add(classId);
            }
        }
        return source;
    }

    /**
     * No classifier names are offered through a name scope; callers use getClassNames instead.
     */
    @Override
    public NameScope getClassifierNames() {
        return NameScope.EmptyNameScope.instance;
    }

    @Override
    public VisitableNode getOwnerDescriptor() {
        return this.ownerClass;
    }

    /**
     * A null name is rejected through the guard, and the throw null after the guard call keeps
     * execution from continuing. Empty or special names return null.
     */
    public final Descriptor2 findClass(
        FieldName name,
        ClassDescriptor3 kotlinJvmBinaryClass) {
        FieldName className = NullArgumentGuard.DEFAULT_NAME;
        int n2 = 1;
        if (name == null) {
            NullArgumentGuard.throwForNullArgument(1);
            throw null;
        }
        // Example: an empty name gives 0 and returns null at once, while a plain identifier keeps
        // 1 and goes on.
        if ((name.asString().isEmpty() || name.isSpecial ? 0 : n2) == 0) {
            return null;
        }

        Set<String> classNames =
            this.classNames.invoke();
        // The known-name set is checked only when no Java class is given. A name missing from a
        // non-null set returns null without touching the cache, while a supplied Java class
        // bypasses the set.
        if (kotlinJvmBinaryClass == null
            && classNames != null
            && !classNames.contains(name.asString())) {
            return null;
        }

        return this.classCache.get(new LazyJavaPackageScope.ClassRequest(name, kotlinJvmBinaryClass));
    }

    /**
     * Outcome of the binary-class step inside the cache loader: a found descriptor, a class to
     * ignore, or a miss that leads to the Java fallback.
     */
    public abstract static class ResolutionResult {

        public ResolutionResult(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final static class NotFound extends ResolutionResult {

            public final static LazyJavaPackageScope.ResolutionResult.NotFound INSTANCE =
                new NotFound();

            public NotFound() {
                super(null);
            }
        }

        public final static class Ignored extends ResolutionResult {

            public final static LazyJavaPackageScope.ResolutionResult.Ignored INSTANCE =
                new Ignored();

            public Ignored() {
                super(null);
            }
        }

        /**
         * Carries the descriptor fetched from the descriptor cache.
         */
        public final static class FoundClass extends ResolutionResult {

            public final Descriptor2 descriptor;

            public FoundClass(Descriptor2 descriptor) {
                super(null);
                this.descriptor = descriptor;
            }
        }
    }
}
