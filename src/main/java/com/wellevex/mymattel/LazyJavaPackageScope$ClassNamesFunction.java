/*
 * Zero-argument function serving as the lazy loader for a package scope's class names; it asks the
 * component class finder for the package parts of the scope owner's package.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.FunctionBase;
public final class LazyJavaPackageScope$ClassNamesFunction extends FunctionBase implements ValueProducer {
    public final LazyContext context;
    public final LazyJavaPackageScope scope;

    @Override
    public Object invoke() {
        // Reads scope.ownerClass when invoked, so the scope must have ownerClass set before the
        // lazy value is first used.
        return ((ComponentContext) context.components).classFinder.findPackageParts(scope.ownerClass.packageName);
    }

    public LazyJavaPackageScope$ClassNamesFunction(LazyContext context, LazyJavaPackageScope scope) {
        super(0);
        this.context = context;
        this.scope = scope;
    }
}
