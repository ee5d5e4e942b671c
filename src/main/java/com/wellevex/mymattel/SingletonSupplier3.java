/*
 * Singleton Supplier whose get() delegates to a supplier that ExtensionRegistry.memoize builds
 * from an InstanceFactory wrapping UploadFileLockFlags.
 */
package com.wellevex.mymattel;

public final class SingletonSupplier3 implements Supplier {
    public static final SingletonSupplier3 INSTANCE = new SingletonSupplier3();
    public final Supplier<ServiceMetadata> supplier = ExtensionRegistry.memoize(new InstanceFactory<>(new UploadFileLockFlags()));

    @Override // com.wellevex.mymattel.Supplier
    public final Object get() {
        return this.supplier.get();
    }
}
