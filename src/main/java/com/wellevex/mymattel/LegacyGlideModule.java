/*
 * A callback through which a module adds its components to Glide's registry for a given context.
 */
package com.wellevex.mymattel;

import android.content.Context;

/**
 * Registers components with Glide.
 */
@Deprecated
public interface LegacyGlideModule {
  void registerComponents(Context context, com.bumptech.glide.Glide glide, ComponentRegistry registry);
}
