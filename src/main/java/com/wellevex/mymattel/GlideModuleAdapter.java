package com.wellevex.mymattel;

import android.content.Context;

/**
 * Module base that registers no components unless a subclass does.
 */
public abstract class GlideModuleAdapter implements LegacyGlideModule {

    /**
     * Empty by default, so subclasses override only when they add components.
     */
    @Override
    public void registerComponents(
            Context context,
            com.bumptech.glide.Glide glide,
            ComponentRegistry registry
    ) {
        // do nothing
    }

}
