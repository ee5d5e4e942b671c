/*
 * Key primitive factory whose variant, fixed at construction, picks how a key message becomes a
 * primitive. Five of the seven branches cast the input to one message type and build a keyset or
 * cipher from its bytes. Variants 4 and 5 instead look up a manager in KeyRegistry by a string and
 * ask it for the primitive.
 */
package com.wellevex.mymattel;

import java.security.GeneralSecurityException;

public final class SwitchingPrimitiveFactory extends KeyPrimitiveFactory {
    public final int variant;

    @Override
    public final Object createPrimitive(Object obj) throws GeneralSecurityException {
        int i = this.variant;
        // The input must match the variant's message type, or the cast throws ClassCastException.
        // Any variant outside 0 to 5 takes the default branch.
        switch (i) {
            case 0:
                return new AesKeyset(((KeyProto) obj).getPayload().toByteArray(), ((KeyProto) obj).getHeader().getFlags());
            case 1:
                return new HmacKeyset(((SettingsMessage4) obj).getUnknownFields().toByteArray());
            case 2:
                return new EcdsaKeyset(((ProtoPayloadMessage) obj).getPayload().toByteArray());
            case 3:
                return new SecretKeyCipher(((SignKeyProto) obj).getPayload().toByteArray());
            case 4:
                ConfigMessage configMessage = (ConfigMessage) obj;
                String flags = configMessage.getSettings().getFlags();
                // The flags string is both the registry lookup key and the argument to
                // getPrimitive.
                return KeyRegistry.forTypeUrl(flags).getPrimitive(flags);
            case 5:
                KeyEntry keyEntry = (KeyEntry) obj;
                String flags2 = keyEntry.getKeyFormat().getFlags();
                ByteCipher byteCipher = KeyRegistry.forTypeUrl(flags2).getPrimitive(flags2);
                // Pairs the looked-up cipher with the key format's settings.
                return new WrappedPrimitive(keyEntry.getKeyFormat().getSettings(), byteCipher);
            default:
                return new RsaKeyset(((ParamsProto) obj).getPayload().toByteArray());
        }
    }

    public SwitchingPrimitiveFactory(Class keyClass, int i) {
        super(keyClass);
        this.variant = i;
    }
}
