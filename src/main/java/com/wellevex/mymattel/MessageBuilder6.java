/*
 * Builder for ExtraMessage; both constructors start the builder from ExtraMessage's default
 * instance.
 */
package com.wellevex.mymattel;

public final class MessageBuilder6 extends GeneratedBuilder<ExtraMessage, MessageBuilder6> {
    public MessageBuilder6(){
        super(ExtraMessage.getDefaultInstance());
    }

    public MessageBuilder6(BuilderAccessToken token){
        super(ExtraMessage.getDefaultInstance());
    }
}
