/*
 * Describes a source that exposes a connection, a settings type, a callback map and annotations.
 * Its helper resolves annotation info by looking up a descriptor for the instance, dropping it
 * when ErrorTypes flags it as an error type, and otherwise asking DescriptorUtils for its
 * annotations.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.core.motion.utils.CurveFit.Constant;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import java.util.Map;

public interface AuthSource {

    public SourceInfo getConnection();

    public KotlinType getSettings();

    public Map<FieldName, Constant<?>> getCallbacks();

    public Annotations getProfile();


    public static final class AuthSourceHelper {

        public static SourceInfo resolveProfile(AuthSource instance) {
            DESCRIPTOR descriptor = DescriptorUtils.getDescriptor(instance);
            // Stays null when no descriptor is found or the descriptor is an error type, so
            // callers must handle a null result.
            SourceInfo result = null;
            if (descriptor != null) {
                if (ErrorTypes.isErrorType(descriptor)) {
                    descriptor = null;
                }
                if (descriptor != null) {
                    result = DescriptorUtils.getAnnotations(descriptor);
                }
            }
            return result;
        }
    }
}
