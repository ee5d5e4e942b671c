/*
 * Encodes a ClientMetrics value by adding its metrics under the single field "clientMetrics". The
 * shared INSTANCE is stateless, so it can serve every call.
 */
package com.wellevex.mymattel;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public final class ClientMetricsEncoder implements Encoder2 {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor clientMetricsKey = FieldDescriptor.of("clientMetrics");

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the value or context has another type.
        ClientMetrics clientMetrics = (ClientMetrics) obj;
        ((ValueEncoderContext) obj2).add(clientMetricsKey, clientMetrics.getMetrics());
    }
}
