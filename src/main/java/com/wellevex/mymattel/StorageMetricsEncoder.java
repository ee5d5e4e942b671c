/*
 * Encodes a StorageMetricsHolder by writing its value under a single descriptor named
 * storageMetrics, tagged as proto field 1 with default encoding.
 */
package com.wellevex.mymattel;

import com.google.firebase.encoders.ValueEncoderContext;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class StorageMetricsEncoder implements Encoder2 {
    public static final StorageMetricsEncoder INSTANCE;
    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR;

    static {
        ProtoField.Encoding config = ProtoField.Encoding.DEFAULT;
        INSTANCE = new StorageMetricsEncoder();
        // The map is keyed by annotation type, so the descriptor can later be asked for its
        // ProtoField tag.
        Annotation annotation = new ProtoFieldImpl(1, config);
        HashMap map = new HashMap();
        map.put(annotation.annotationType(), annotation);
        STORAGE_METRICS_DESCRIPTOR = new FieldDescriptor("storageMetrics", StringUtils.toUnmodifiableMap(map), null);
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast directly, so any other object or context type throws
        // ClassCastException.
        StorageMetricsHolder holder = (StorageMetricsHolder) obj;
        ((ValueEncoderContext) obj2).add(STORAGE_METRICS_DESCRIPTOR, holder.value);
    }
}
