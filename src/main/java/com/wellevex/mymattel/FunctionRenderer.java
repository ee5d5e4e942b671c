/*
 * Declares a renderer for Kotlin callable descriptors that can name them, test their visibility
 * and supply fallback text, plus a static helper that returns that fallback only for hidden
 * descriptors.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
public interface FunctionRenderer  {
    final class DefaultRenderer {
        // Returns the fallback text when the descriptor is not visible, otherwise null.
        public static String fallbackIfHidden(
                FunctionRenderer renderer, CallableDescriptor functionDescriptor) {
            String string = !renderer.isVisible(functionDescriptor) ? renderer.getFallbackText() : null;
            return string;
        }
    }
    String getFallbackText();

    String renderName(CallableDescriptor functionDescriptor);

    boolean isVisible(CallableDescriptor functionDescriptor);

}
