/*
 * Stand-in for the device's Google Play services, as far as their availability goes; not part of
 * Play services. A Robolectric shadow of GoogleApiAvailability (robolectric.properties names it):
 * Robolectric's device has no Play services, so the check answers SERVICE_MISSING, as on a phone
 * without them, until install() is called, as the start command and the tests do beside
 * DeviceRegistration.register(): then it answers SUCCESS, as on a phone with Play services up to
 * date. What Play services then do (the SMS retriever's client) is not stood in for.
 */
package stubs.device;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(GoogleApiAvailability.class)
public class PlayServicesAvailability {
    private int status = ConnectionResult.SERVICE_MISSING;

    /** The device has Play services, up to date. */
    public static void install() {
        PlayServicesAvailability device = Shadow.extract(GoogleApiAvailability.getInstance());
        device.status = ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return status;
    }
}
