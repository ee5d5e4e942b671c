/*
 * Builder for ItemListMessage; both constructors start it from the message's default instance, so
 * the BuilderMarker form behaves the same as the no-argument one.
 */
package com.wellevex.mymattel;

final public class ProtoMessageBuilder3
    extends GeneratedBuilder<
        ItemListMessage, ProtoMessageBuilder3
    >

{

    public ProtoMessageBuilder3()
    {
        super( ItemListMessage.getDefaultInstance() );
    }

    public ProtoMessageBuilder3( BuilderMarker marker )
    {
        super( ItemListMessage.getDefaultInstance() );
    }
}
