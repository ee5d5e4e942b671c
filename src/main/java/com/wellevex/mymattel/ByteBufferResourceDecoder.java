package com.wellevex.mymattel;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.google.crypto.tink.subtle.Base64.Decoder;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Resource decoder to transform a ByteBuffer into a "Resource" through a "Decoder".
 */
public class ByteBufferResourceDecoder implements ResourceDecoder {

    /**
     * Decoder instance for resource decoding.
     */
    public final Decoder decoder;

    /**
     * Constructor for ByteBufferResourceDecoder.
     * @param decoder Decoder instance for resource decoding.
     */
    public ByteBufferResourceDecoder(Decoder decoder) {
        this.decoder = decoder;
    }

    /**
     * Decode a resource from an object into a resource.
     *
     * @param object     The input object to decode.
     * @param width      Desired width of the decoded resource.
     * @param height     Desired height of the decoded resource.
     * @param loadOptions Options for loading the decoded resource.
     * @return     The decoded resource.
     * @throws IOException In case of I/O issues during decoding.
     */
    @Override
    public Resource decode(Object object, int width, int height, LoadOptions loadOptions) throws IOException {
        // Any input other than a ByteBuffer fails here with ClassCastException.
        ByteBuffer buffer = (ByteBuffer) object;
        // The source reuses the decoder's own buffer and array pools instead of allocating new
        // ones.
        return decoder.decode(
                new Sources.ByteBufferSource(buffer, decoder.bufferPool, decoder.arrayPool),
                width,
                height,
                loadOptions,
                Decoder.DEFAULT_OPTION
        );
    }

    /**
     * Determine if decoder handles the input object.
     *
     * @param object      The input object to check.
     * @param loadOptions Options for loading the decoded resource.
     * @return      True, as we handle all objects by default.
     */
    @Override
    public boolean handles(Object object, LoadOptions loadOptions) {
        // Non-ByteBuffer input throws here instead of making handles return false.
        ByteBuffer buffer = (ByteBuffer) object;
        // The only other way to fail is a null decoder; otherwise the answer is always true.
        Objects.requireNonNull(decoder);
        return true;
    }
}
