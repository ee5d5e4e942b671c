/*
 * Combines several nf3 objects into one. OooO00o answers true when either of the first two does.
 * OooO0O0 delegates to the first of those two whose OooO00o accepts the class.
 */
package com.wellevex.mymattel;

public final class MessageInfoFactoryChain implements nf3 {
    public final nf3[] factories;

    /**
     * Both methods read positions 0 and 1, so at least two factories must be given.
     */
    public MessageInfoFactoryChain(nf3... messageInfoFactoryArr) {
        this.factories = messageInfoFactoryArr;
    }

    // Only the first two factories are consulted.
    @Override
    public final boolean OooO00o(Class<?> cls) {
        nf3[] messageInfoFactoryArr = this.factories;
        for (int i = 0; i < 2; i++) {
            if (messageInfoFactoryArr[i].OooO00o(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final mf3 OooO0O0(Class<?> cls) {
        nf3[] messageInfoFactoryArr = this.factories;
        int i = 0;
        while (i < 2) {
            nf3 messageInfoFactory = messageInfoFactoryArr[i];
            if (messageInfoFactory.OooO00o(cls)) {
                return messageInfoFactory.OooO0O0(cls);
            }
            i++;
        }
        // Reached only when neither factory accepts the class; the exception message ends with the
        // class name.
        String name = cls.getName();
        throw new UnsupportedOperationException(name.length() != 0 ? "No factory is available for message type: ".concat(name) : new String("No factory is available for message type: "));
    }
}
