/*
 * Applies a bitmap transformation to an animated GIF drawable. The transformation runs once on the
 * first frame, and then both the transformation and its result are handed to the drawable's frame
 * loader. The same GIF resource is returned, changed in place. Equality, hashing and the disk
 * cache key all come from the wrapped transformation.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.load.engine.Resource;
import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;
import java.util.Objects;

public class GifDrawableTransformation implements ResourceTransformation<AnimatedGifDrawable> {
  public final ResourceTransformation<Bitmap> delegate;

  public GifDrawableTransformation(ResourceTransformation<Bitmap> wrapped) {
    delegate = Objects.requireNonNull(wrapped, "Argument must not be null");
  }

  @Override
  public Resource<AnimatedGifDrawable> transform(Context context, Resource<AnimatedGifDrawable> toTransform, int outWidth, int outHeight) {
    AnimatedGifDrawable drawable = toTransform.get();

    BitmapRecyclePool bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;
    Bitmap firstFrame = drawable.getFirstFrame();

    // Wraps the first frame so the delegate can treat it like any other bitmap resource.
    PooledBitmapResource newBitmapResource = new PooledBitmapResource(firstFrame, bitmapPool);
    Resource<Bitmap> transformed = delegate.transform(context, newBitmapResource, outWidth, outHeight);
    // If the delegate returned the wrapper itself, its bitmap is the result and must not be
    // recycled. Only a temporary wrapper that was replaced gets released.
    if (!newBitmapResource.equals(transformed)) {
      newBitmapResource.recycle();
    }

    Bitmap transformedBitmap = transformed.get();
    drawable.state.frameLoader.setFrameTransformation(delegate, transformedBitmap);
    return toTransform;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The cache key depends only on the delegate, so wrappers around equal delegates share cached
    // results.
    delegate.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GifDrawableTransformation) {
      GifDrawableTransformation other = (GifDrawableTransformation) o;
      return delegate.equals(other.delegate);
    }
return false;
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }
}
