/*
 * Singleton supplier that wraps one EnableableImpl in an InstanceFactory, passes it to
 * ExtensionRegistry.provider, and returns whatever that provider yields, cast to Enableable.
 */
package com.wellevex.mymattel;

public final class ProviderSingleton
        implements ValueSupplier
{

    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    public final ValueSupplier<Enableable> provider;

    public ProviderSingleton()
    {
        EnableableImpl bundleEntry = new EnableableImpl();
        InstanceFactory factory = new InstanceFactory<>(bundleEntry);
        this.provider = ExtensionRegistry.provider(factory);
    }

    @Override
    public final Object get()
    {
        Enableable result = (Enableable) provider.get();
        return result;
    }
}
