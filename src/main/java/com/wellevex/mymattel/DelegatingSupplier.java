/*
 * Supplies a value on demand by reading the owner's provider and passing the result through the
 * bridge's preprocessType before returning it.
 */
package com.wellevex.mymattel;

public final class DelegatingSupplier extends BaseLambda implements Supplier0 {
    public final TypeSystemBridge this$0;
    public final ProviderOwner this$1;

    public DelegatingSupplier(TypeSystemBridge typeSystemBridge, ProviderOwner providerOwner) {
        super(0);
        this.this$0 = typeSystemBridge;
        this.this$1 = providerOwner;
    }

    @Override
    public Object invoke() {
        // Nothing is cached, so each call fetches a fresh value from the provider.
        return this.this$0.preprocessType(this.this$1.provider.get());
    }
}
