/*
 * Static registries keyed by name, one of provider info and one of weakly held callback handles. A
 * lookup resolves an endpoint address for a name.
 */
package com.wellevex.mymattel;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ProviderRegistry2 {
    public static final Map<String, ProviderInfo> providers = new ProviderMap();
    public static final Map<String, WeakReference<CallbackHandle>> weakProviders = new ProviderMap();

    public static String resolveEndpoint(String str) {
        Map<String, ProviderInfo> map = providers;
        ProviderInfo providerInfo;
        // Reads the entry while holding the map's monitor, so it lines up with any writer that
        // locks the same map.
        synchronized (map) {
            providerInfo = map.get(str);
        }
        if (providerInfo != null) {
            throw null;
        }
        // When no provider is registered, a fixed HTTPS endpoint is returned.
        return String.valueOf("https://").concat("www.googleapis.com/identitytoolkit/v3/relyingparty");
    }
}
