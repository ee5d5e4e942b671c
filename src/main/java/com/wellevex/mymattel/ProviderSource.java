/*
 * Extends Provider3, narrowing getPrimary to VisitableNode and adding a KotlinType secondary.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
public interface ProviderSource extends Provider3 {
    @Override // com.wellevex.mymattel.Provider3
    VisitableNode getPrimary();

    KotlinType getSecondary();
}
