/*
 * Model loader for media store image URIs. canHandle accepts such URIs unless a path segment is
 * "video", and buildLoadData turns an accepted URI into load data keyed by FileKey and fetched
 * through MediaStoreFetcher.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriImageLoader implements ModelLoader {
    public final Context appContext;

    public static class UriImageLoaderFactory implements Converter2<Uri, InputStream> {
        public final Context context;

        public UriImageLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> convert(LoaderRegistry registry) {
            // Each call builds a new loader; the registry is not used.
            return new UriImageLoader(context);
        }
    }

    @Override
    public boolean canHandle(Object model) {
        Uri uri = (Uri) model;
        return AppUtils.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // Returns null when width and height fail isWithinMaxSize, so oversized requests are
        // declined.
        if (AppUtils.isWithinMaxSize(width, height)) {
            LoadData loadData = new LoadData<>(new FileKey(uri), MediaStoreFetcher.create(
                    this.appContext, uri, new MediaStoreFetcher.ContentResolverHolder(appContext.getContentResolver())));
            return loadData;
        }
        return null;
    }

    public UriImageLoader(Context context) {
        // Keeps only the application context, so the loader does not hold on to an activity passed
        // in.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
    }

}
