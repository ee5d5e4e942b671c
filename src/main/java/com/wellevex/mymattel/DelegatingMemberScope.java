/*
 * Member scope that forwards every lookup to the scope returned by getWorkerScope, which
 * subclasses supply. Named lookups first reject null name and location arguments, then pass them
 * on unchanged. The name-set queries pass straight through with no checks. getUnwrappedScope
 * follows a chain of delegating scopes to the first worker that is not itself delegating.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Set;

public abstract class DelegatingMemberScope implements StaticScope {
    /**
     * Called on every lookup rather than cached here, so each call sees whatever scope the
     * subclass returns at that moment.
     */
    public abstract StaticScope getWorkerScope();

    @Override
    public Collection<Node> getContributedVariables(FieldName name, Provider2 location) {
        // Throws with the parameter name before anything is delegated.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return (Collection<Node>) this.getWorkerScope().getContributedVariables(name, location);
    }

    @Override
    public Collection<FunctionDescriptor> getContributedFunctions(FieldName name, Provider2 location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return (Collection<FunctionDescriptor>) this.getWorkerScope().getContributedFunctions(name, location);
    }

    @Override
    public Set<FieldName > getFunctionNames() {
        return this.getWorkerScope().getFunctionNames();
    }

    @Override
    public Set<FieldName > getVariableNames() {
        return this.getWorkerScope().getVariableNames();
    }

    @Override
    public Set<FieldName > getClassifierNames() {
        return this.getWorkerScope().getClassifierNames();
    }

    @Override
    public NavigationScreen getContributedClassifier(FieldName name, Provider2 location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return this.getWorkerScope().getContributedClassifier(name, location);
    }

    @Override
    public Collection<DeclarationContainer> getContributedDescriptors(DescriptorKindFilter kindFilter, Converter3<? super FieldName, Boolean> nameFilter) {
        // The name filter is not applied here; the worker scope receives it and does the
        // filtering.
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        return this.getWorkerScope().getContributedDescriptors(kindFilter, nameFilter);
    }

    public final StaticScope getUnwrappedScope() {
        // Recursive: if A delegates to B and B delegates to a plain scope C, both A and B resolve
        // to C. getWorkerScope is called up to three times in this line.
        return this.getWorkerScope() instanceof DelegatingMemberScope ?((DelegatingMemberScope)this.getWorkerScope()).getUnwrappedScope():this.getWorkerScope();
    }
}
