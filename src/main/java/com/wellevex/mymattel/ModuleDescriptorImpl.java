/*
 * Module descriptor for Kotlin reflection metadata that holds the storage manager, built-ins and a
 * capability map. It serves package views through a loading map and a lazily created package
 * fragment provider. The dependencies field must be assigned before getChildren or matches run, or
 * those calls fail. filterChildren and createNode first call assertValid, which throws once
 * isValid is false.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.util.CollectionUtils;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ModuleDescriptorImpl extends DescriptorBase implements NodeSource {

    public final CacheFactory storageManager;
    public final KotlinBuiltIns builtIns;
    public final ClassDataFinder lazyDelegate;
    public final LoadingMap<Annotations, ComplaintSource> packages;
    /**
     * Assigned after construction; while it is null, getChildren throws an AssertionError.
     */
    public TypeGroups dependencies;
    public ItemSource packageProvider;
    public final Map<StateSentinel, Object> capabilities;

    public boolean isValid;

    public ModuleDescriptorImpl(FieldName moduleName, CacheFactory storageManager, KotlinBuiltIns builtIns, Map capabilities, FieldName stableName, int i) {
        super(TypeAnnotations.Companion.EMPTY, moduleName);
        this.storageManager = storageManager;
        this.builtIns = builtIns;

        // When bit 0x10 of i is set, the passed capabilities are ignored and EmptyMaps.EMPTY is
        // used, so i = 0x10 leaves only the type-refiner entry added below.
        if ((i & 0x10) != 0) {
            capabilities = EmptyMaps.EMPTY;
        }
        KotlinSupport.checkNotNullParameter(capabilities, "capabilities");
        // Only special names are accepted; any other name throws IllegalArgumentException before
        // the remaining fields are set.
        if (!moduleName.isSpecial) {
            throw new IllegalArgumentException(KotlinSupport.stringPlus("Module name must be special: ", moduleName));
        }
        // Copied into a LinkedHashMap so the type-refiner entry can be added without touching the
        // caller's map.
        this.capabilities = new LinkedHashMap(capabilities);
        this.capabilities.put(KotlinTypeRefinerConstants.KOTLIN_TYPE_REFINER, new ValueHolder2(null));
        this.isValid = true;
        // packages creates one package view per fqName on first request through PackagesLoader,
        // and lazyDelegate builds the provider through DelegateInitializer on the first getValue.
        this.packages = storageManager.newLoadingMap(new PackagesLoader(this));
        this.lazyDelegate = KotlinSupport.lazy(new DelegateInitializer(this));
    }

    @Override
    public Collection<Annotations> filterChildren(Annotations fqName, LazyRefiner<? super FieldName, Boolean> nameFilter) {
        KotlinSupport.checkNotNullParameter(fqName, "fqName");
        assertValid();
        assertValid();
        return ((PackageFragmentProvider) this.lazyDelegate.getValue()).filterChildren(fqName, nameFilter);
    }

    @Override
    public <R, D> R accept(Visitor<R, D> visitor, D data) {
        KotlinSupport.checkNotNullParameter(visitor, "visitor");
        return visitor.visitNode9(this, data);
    }

    public void assertValid() {
        if (!this.isValid) {
            throw new InvalidDescriptorException(KotlinSupport.stringPlus("Accessing invalid module descriptor ", this));
        }
    }

    public final String getNameString() {
        String fQName = getName().name;
        KotlinSupport.checkNotNullExpressionValue(fQName, "name.toString()");
        return fQName;
    }

    @Override
    public VisitableNode unwrap() {
        return null;
    }

    @Override
    public KotlinBuiltIns getDescriptor() {
        return this.builtIns;
    }

    @Override
    public <T> T resolve(StateSentinel capability) {
        KotlinSupport.checkNotNullParameter(capability, "capability");
        // Returns the stored value for the capability, or null when it was never registered; the
        // cast is unchecked, so a wrong T fails at the caller.
        T t = (T) this.capabilities.get(capability);
        return t;
    }

    @Override
    public boolean matches(NodeSource targetModule) {
        KotlinSupport.checkNotNullParameter(targetModule, "targetModule");
        // Checks visibility in this order: the same module, any dependency of this module, this
        // module's primary items, then the target's primary items containing this. For example, if
        // B lists A among its primary items, A.matches(B) is true through the last test.
        if (KotlinSupport.areEqual(this, targetModule)) {
            return true;
        }
        TypeGroups dependenciesTypeGroups = this.dependencies;
        KotlinSupport.checkNotNull(dependenciesTypeGroups);
        List<NodeSource> allDependencies = dependenciesTypeGroups.getAllKeys();
        if (CollectionUtils.contains(allDependencies, targetModule)) {
            return true;
        }
        if (getChildren().contains(targetModule)) {
            return true;
        }
        if (targetModule.getChildren().contains(this)) {
            return true;
        }
        return false;
    }

    @Override
    public List<NodeSource> getChildren() {
        TypeGroups dependenciesTypeGroups = this.dependencies;
        if (dependenciesTypeGroups == null) {
            throw new AssertionError((Object) EnumConverters.newBuilder("Dependencies of module ").append(getNameString()).append(" were not set").toString());
        }
        return (List) dependenciesTypeGroups.getPrimaryItems();
    }

    /**
     * Returns the cached package view for fqName, creating it through the loading map on first
     * use.
     */
    @Override
    public ComplaintSource createNode(Annotations fqName) {
        KotlinSupport.checkNotNullParameter(fqName, "fqName");
        assertValid();
        return (ComplaintSource) ((LockBasedLoadingMap) this.packages).getOrCreate(fqName);
    }
}
