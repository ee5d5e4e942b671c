/*
 * Specializes BaseAssetFetcher for raw asset streams: open returns the stream that
 * AssetManager.open gives for the path, and closeResource closes that stream.
 */
package com.wellevex.mymattel;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends BaseAssetFetcher {
    public AssetStreamFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    /**
     * Expects the object that open returned; any other type fails this cast.
     */
    @Override
    public void closeResource(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public Object open(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }
}
