/*
 * A Callable that loads a Lottie composition for an animation view from the raw resource resId,
 * using the view's context.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

/** Loads the view's composition from a raw resource, with a cache key when caching is enabled. */
public class LottieCompositionLoader implements Callable<Result2<AnimatorCallback>> {
    public final LottieAnimationView animationView;
    public final int resId;

    public LottieCompositionLoader(LottieAnimationView animationView, int resId) {
        this.animationView = animationView;
        this.resId = resId;
    }

    @Override
    public Result2<AnimatorCallback> call() {
        // The cache key is rawResCacheKey for the same context and resId when OooO0oo is true;
        // otherwise null is passed as the key.
        return animationView.OooO0oo
                ? LottieCompositionFactory.fromRawRes(
                animationView.getContext(), resId, LottieCompositionFactory.rawResCacheKey(animationView.getContext(), resId))
                : LottieCompositionFactory.fromRawRes(animationView.getContext(), resId, null);
    }
}
