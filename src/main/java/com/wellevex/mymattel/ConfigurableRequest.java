/*
 * Extends a callable descriptor with a config, an enabled flag, a product catalog state, and a
 * method that returns a request for a given type substitution.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
public interface ConfigurableRequest extends CallableDescriptor {
    @Override
    KotlinType getResult();

    ContainingDeclaration getConfig();

    boolean isEnabled();

    ProductCatalog getState();

    ConfigurableRequest withOptions(TypeSubstitution2 pOptions);
}
