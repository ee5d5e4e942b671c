/*
 * Glide decoder that passes an already-decoded Drawable straight through, wrapping it as a
 * Resource without resizing.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import android.graphics.drawable.Drawable;

public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public boolean handles(Drawable source, LoadOptions options) {
        // Accepts every source, whatever the options.
        return true;
    }

    @Override
    public Resource<Drawable> decode(Drawable source, int width, int height,
                                     LoadOptions options) {
        // The width and height are not used; a null source gives null instead of a Resource.
        return source != null ? new DrawableResource(source) : null;
    }
}
