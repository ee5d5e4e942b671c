package com.wellevex.mymattel;

public final class ProtoBuilder extends GeneratedBuilder<ProtoMessage, ProtoBuilder>{
    public ProtoBuilder(){
        super(ProtoMessage.getDefaultInstance());
    }

    /**
     * The marker is ignored, so both constructors start from the default message.
     */
    public ProtoBuilder(ConstructorMarker marker){
        super(ProtoMessage.getDefaultInstance());
    }
}
