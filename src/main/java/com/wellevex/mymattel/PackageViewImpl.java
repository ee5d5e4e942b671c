package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
public final class PackageViewImpl extends PackageViewBase {
    public PackageViewImpl(NodeSource module, Annotations fqName) {
        super(module, fqName);
    }

    @Override
    public StaticScope getStaticScope() {
        return StaticScope.Empty.INSTANCE;
    }
}
