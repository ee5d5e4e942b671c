/*
 * Compresses a bitmap resource into a byte-array resource, always as JPEG at quality 100.
 */
package com.wellevex.mymattel;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapToBytesTranscoder implements Transformer<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;

    public final int quality;

    public BitmapToBytesTranscoder() {
        format = Bitmap.CompressFormat.JPEG;
        quality = 100;
    }

    @Override
    public rc2<byte[]> transform(rc2<Bitmap> resource, LoadOptions options) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        resource.get().compress(format, quality, outputStream);
        // Called only after compress has finished reading the bitmap, so the input resource is not
        // used again afterwards.
        resource.OooO0O0();
        return new ByteArrayResource(outputStream.toByteArray());
    }
}
