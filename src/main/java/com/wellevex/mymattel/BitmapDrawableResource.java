/*
 * Wraps a Glide bitmap resource so it can be handed out as a BitmapDrawable, passing size,
 * recycling and initialization straight through to the wrapped bitmap resource. obtain is the
 * entry point that turns a null bitmap resource into a null result instead of a wrapper.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.Objects;

public final class BitmapDrawableResource implements Resource, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    public BitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        // A null Resources fails here with a NullPointerException carrying this message;
        // bitmapResource is stored unchecked, and obtain returns null before construction when it
        // is null.
        Objects.requireNonNull(resources, "Argument must not be null");
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public Object get() {
        // Each call builds a new BitmapDrawable around the wrapped resource's bitmap, using the
        // stored Resources for its density.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }

    @Override
    public void initialize() {
        Resource<Bitmap> resource = bitmapResource;
        // Only wrapped resources that are themselves Initializable receive the call; any other
        // kind is left as it is.
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }

    public static Resource<BitmapDrawable> obtain(Resources resources, Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }
}
