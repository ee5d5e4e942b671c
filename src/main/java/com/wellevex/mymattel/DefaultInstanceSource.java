package com.wellevex.mymattel;

public final class DefaultInstanceSource extends GeneratedBuilder {
    // 1 starts from EventMessage's default instance, anything else from OptionsMessage's.
    public DefaultInstanceSource(int i) {
        super(i != 1 ? OptionsMessage.getDefaultInstance() : EventMessage.getDefaultInstance());
    }
}
