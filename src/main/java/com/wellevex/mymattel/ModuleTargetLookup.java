/*
 * Given a module, resolves the type of an array of annotation targets. It supplies the type
 * function for the list built by AnnotationTargets.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModuleTargetLookup extends Lambda implements Converter3 {
    public static final ModuleTargetLookup INSTANCE;

    static {
        INSTANCE = new ModuleTargetLookup();
    }

    @Override
    public Object convert(Object value) {
        ResolvedType type;
        NodeSource module = (NodeSource)value;
        Intrinsics.checkNotNullParameter(module, "module");
        ModuleAnnotationsAll moduleAnnotationsAll = ModuleAnnotationsAll.INSTANCE;
        // Finds the Target class descriptor in the module, then searches ModuleAnnotationsAll's
        // annotations for it. A missing match leaves the type null.
        ProviderSource providerSource = NodeListParser.find(ModuleAnnotationsAll.annotations, module.getDescriptor().findClassDescriptor(UnsignedTypes.Names.TARGET_CLASS_ID));
        if(providerSource == null) {
            type = null;
        }
        else {
            type = providerSource.getSecondary();
        }
        // Returns a named error type instead of null, so callers always receive a type.
        return type == null ? ErrorTypes.createErrorType("Error: AnnotationTarget[]") : type;
    }

    public ModuleTargetLookup() {
        super(1);
    }
}
