/*
 * Glide decoder that turns a File into a FileResource, ignoring width, height and options.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import java.io.File;

public class FileLoaderFactory implements ResourceDecoder {

    @Override
    public Resource decode(Object source, int width, int height, LoadOptions options) {
        File file = (File) source;
        return new FileResource(file);
    }

    @Override
    public boolean handles(Object source, LoadOptions options) {
        // Every source is claimed; one that is not a File throws ClassCastException here instead
        // of returning false.
        File file = (File) source;
        return true;
    }
}
