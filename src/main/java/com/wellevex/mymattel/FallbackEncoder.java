/*
 * Stands in when no type-specific encoder is registered. Every call throws EncodingException
 * naming the value's class.
 */
package com.wellevex.mymattel;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.EncoderConfig;
public final class FallbackEncoder implements Encoder2 {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        ValueEncoderContext valueEncoderContext = (ValueEncoderContext) obj2;
        EncoderConfig.Defaults defaults = EncoderConfig.DEFAULTS;
        // A null value throws NullPointerException here instead. For an anonymous class,
        // getCanonicalName returns null, so the message ends in "null".
        throw new EncodingException(StringBuilders2.newBuilder("Couldn't find encoder for type ").append(obj.getClass().getCanonicalName()).toString());
    }
}
