/*
 * Firebase ObjectEncoder that writes a Boolean through a ValueWriter, shared as INSTANCE.
 */
package com.wellevex.mymattel;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import java.io.IOException;

public final class BooleanEncoder implements ObjectEncoder {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    public BooleanEncoder() {
    }

    @Override
    public final void encode(final Object t, final Object obj) throws IOException {
        // Both casts throw ClassCastException unless the caller passes a Boolean and a
        // ValueWriter.
        final Boolean b = (Boolean) t;
        final ValueWriter valueWriter = (ValueWriter)obj;
        final EncoderConfig.Builder default1 = EncoderConfig.DEFAULT;
        valueWriter.writeBoolean(b);
    }
}
