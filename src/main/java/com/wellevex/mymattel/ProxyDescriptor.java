/*
 * DescriptorBase built from an EventProcessor that always reports itself as not sealed.
 */
package com.wellevex.mymattel;

public final class ProxyDescriptor extends DescriptorBase {

    public ProxyDescriptor(final EventProcessor eventProcessor) {
        super(eventProcessor);
    }

    @Override
    public final boolean isSealed() {
        return false;
    }
}
