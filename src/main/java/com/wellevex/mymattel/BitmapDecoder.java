/*
 * Passes an already decoded Bitmap through the Glide decoding step unchanged: handles accepts
 * every source, and decode casts the source to Bitmap and wraps it in a BitmapResource whose
 * reported size comes from BitmapUtil.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;

public final class BitmapDecoder implements ResourceDecoder {
    public static final class BitmapResource implements Resource {
        public final Bitmap bitmap;

        @Override
        public int getSize() {
            return BitmapUtil.getBitmapByteSize(this.bitmap);
        }

        @Override
        public void recycle() {
        }

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Object get() {
            return this.bitmap;
        }

        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }
    }

    @Override
    public boolean handles(Object source, LoadOptions options) {
        return true;
    }

    @Override
    public Resource decode(Object source, int width, int height, LoadOptions options) {
        // A source that is not a Bitmap fails here with ClassCastException, because handles never
        // rejects anything; width, height and options play no part in the result.
        Bitmap bitmap = (Bitmap) source;
        return new BitmapResource(bitmap);
    }
}
