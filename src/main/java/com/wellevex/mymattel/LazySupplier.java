package com.wellevex.mymattel;

public final class LazySupplier implements Supplier<StatusFlags> {
    public static final LazySupplier INSTANCE = new LazySupplier();
    public final Supplier<StatusFlags> delegate;

    public LazySupplier() {
        // One StatusFlagsImpl is created per LazySupplier, at construction.
        StatusFlagsImpl flags = new StatusFlagsImpl();
        InstanceSupplier supplier = new InstanceSupplier<>(flags);
        // get always goes through this wrapper, never the bare supplier.
        this.delegate = ExtensionRegistry.wrap(supplier);
    }

    @Override
    public final StatusFlags get() {
        return this.delegate.get();
    }

    // Touches the flags once so they are loaded; the result itself is not used.
    public static boolean warmUp() {
        INSTANCE.get().isActive();
        return true;
    }
}
