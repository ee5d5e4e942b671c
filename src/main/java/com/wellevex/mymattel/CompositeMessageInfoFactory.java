/*
 * Builds a two-step chain of message-info factories once, at construction, and keeps it in a final
 * field. The first step is always ProtoDescriptorFactory.INSTANCE. The second is whatever the
 * static getInstance of a protobuf class, found by name, returns. If that lookup or call throws,
 * the shared default factory takes its place.
 */
package com.wellevex.mymattel;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class CompositeMessageInfoFactory implements MessageInfoFactoryProvider {
    public static final MessageInfoFactory defaultFactory = new DefaultMessageInfoFactory();
    public final MessageInfoFactory messageInfoFactory;

    public CompositeMessageInfoFactory() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        MessageInfoFactory messageInfoFactory;
        MessageInfoFactory[] messageInfoFactoryArr = new MessageInfoFactory[2];
        messageInfoFactoryArr[0] = ProtoDescriptorFactory.INSTANCE;
        try {
            // The class is looked up reflectively so it need not be on the classpath. invoke gets
            // null as its receiver because getInstance is static.
            messageInfoFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e) {
            messageInfoFactory = defaultFactory;
        }
        messageInfoFactoryArr[1] = messageInfoFactory;
        MessageInfoFactoryChain chain = new MessageInfoFactoryChain(messageInfoFactoryArr);
        // Reading the charset makes sure its holder class is initialised.
        Charset charset = Charsets2.CHARSET;
        this.messageInfoFactory = chain;
    }
}
