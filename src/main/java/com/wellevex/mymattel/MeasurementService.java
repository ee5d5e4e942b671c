package com.wellevex.mymattel;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Declares operations on a measurement client: unregistering a user, setting a user id, and
 * reading user properties into a map. Others set, clear and list conditional user properties
 * passed as Bundles, set default event parameters from a Bundle, and count events by name. The
 * rest return a last timestamp and string identifiers for the app, its instance and its GMP app
 * id.
 */
public interface MeasurementService {

    void unregisterUser(String baseSubscription);

    long getLastTimestamp();

    void setUserId(String identifier);

    Map<String, Object> getUserProperties(
            String originPrefix,
            String name,
            boolean includeInternalProperties);

    void clearConditionalUserProperty(
            String dataType,
            String amount,
            Bundle filter);

    void setConditionalUserProperty(
            String dataType,
            String hrnResourceType,
            Bundle localWorkingDirectoryRelativePath);

    List<Bundle> getConditionalUserProperties(
            String principalUsername,
            String onBehalfOf);

    String getAppInstanceId();

    String getAppId();

    String getAppName();

    int getEventCount(String name);

    void setDefaultEventParameters(Bundle message);

    String getGmpAppId();

}
