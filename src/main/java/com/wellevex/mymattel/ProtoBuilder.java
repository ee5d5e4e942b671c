/*
 * Builder for ProtoMessage that starts from its default instance, and the constructor that takes a
 * marker behaves the same as the one without arguments.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtoBuilder extends GeneratedBuilder<ProtoMessage, ProtoBuilder>{
    public ProtoBuilder(){
        super(ProtoMessage.getDefaultInstance());
    }

    public ProtoBuilder(DefaultConstructorMarker marker){
        super(ProtoMessage.getDefaultInstance());
    }
}
