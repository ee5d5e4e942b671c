package com.wellevex.mymattel;

/**
 * A request descriptor exposing its config, enabled flag and state.
 */
public interface ConfigurableRequest extends CallableDescriptor {
    @Override
    KotlinType getResult();

    ContainingDeclaration getConfig();

    boolean isEnabled();

    ProductCatalog getState();

    ConfigurableRequest withOptions(TypeSubstitution2 pOptions);
}
