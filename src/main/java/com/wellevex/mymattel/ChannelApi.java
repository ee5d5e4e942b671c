/*
 * Adds session lookup and checks keyed by a listener to ChannelBase, along with request and
 * response wrapping and result unwrapping.
 */
package com.wellevex.mymattel;

public interface ChannelApi extends ChannelBase {

    Marker6 findSession(MarkerInterface4 localListener);

    SettingsMarker wrapRequest(SettingsMarker request);

    SettingsMarker wrapResponse(SettingsMarker response);

    SettingsMarker unwrapResult(Marker6 caret);

    boolean hasSession(MarkerInterface4 localListener);

}
