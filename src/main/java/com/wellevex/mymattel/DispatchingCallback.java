/*
 * Adapts one stored target to several callback interfaces: each callback method casts the target
 * to the type it needs and delegates to it, so an instance works only through the method whose
 * cast matches its target, and any other call throws ClassCastException. The kind field matters
 * only in call(), where it picks one of four branches. sendRequest posts a gzip-compressed JSON
 * body over HTTP and turns each outcome into a Response holding a status code, an optional
 * redirect URL and a wait time.
 */
package com.wellevex.mymattel;

import com.google.firebase.crashlytics.internal.common.ResponseParser;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.wellevex.mymattel.domain.model.WebServiceResult;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DispatchingCallback implements BlockRunner.Block, ResultCallback5, ValueObserver, MapCameraHelper.MarkerInfoListener, Refreshable, ResultListener, ContinuationListener {
    /**
     * Read only by call(): values 1, 2 and 3 select their own branch, and any other value takes
     * the default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onComplete(fs2 task) {

        ((TaskCallbacks.Callback) this.target).onDone();

    }

    /**
     * Enables the continue button only for a code of exactly four characters and disables it
     * otherwise: "123" and "12345" disable it, while "1234" hides the keyboard and enables it.
     */
    @Override
    public void onCodeChanged(String label) {
        String newOtp = label;
        VerifySmsFragment fragment = (VerifySmsFragment) this.target;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (newOtp.length() == 4) {
            ((BaseFormActivity) fragment.requireActivity()).hideKeyboard();
            ((OtpVerificationBinding) fragment.getBinding()).btnContinue.setEnabled(true);
            return;
        }
        ((OtpVerificationBinding) fragment.getBinding()).btnContinue.setEnabled(false);
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 1:
                return ((r30) this.target).OooOo();
            case 2:
                ((Owner) this.target).timer.stop();
                return null;
            case 3:
                return ((EventSink2) this.target).getEventSink();
            // Any kind other than 1, 2 or 3, including 0, treats the target as a ServiceBundle and
            // passes every key in its cache to the handler with the value 1, in the order keys()
            // yields them.
            default:
                Object obj = this.target;
                ServiceBundle bundle = (ServiceBundle) obj;

                Iterator it = bundle.cache.keys().iterator();
                while (it.hasNext()) {
                    bundle.handler.dispatch((Money) it.next(), 1);
                }
                return null;
        }
    }

    /**
     * Maps the clicked cluster to its entry in holder.clusters.map; with no listener nothing
     * happens, and a cluster missing from the map reaches the listener as null.
     */
    @Override
    public void onInfoWindowClick(WheelSegment cluster) {

        WheelCallbackHolder holder = (WheelCallbackHolder) this.target;
        ClusterSelection.Listener listener = holder.callback;
        if (listener != null) {
            listener.onClusterSelected((qi) holder.clusters.map.get(cluster));
        }

    }

    @Override
    public void refresh() {

        oh0 onComplete = (oh0) this.target;
        StringProvider.Companion companion = StringProvider.Companion;

        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
        onComplete.OooOOO0();
    }

    @Override
    public void onChanged(Object obj) {
        String degree;
        boolean isSuccess;
        HomeFragment fragment = (HomeFragment) this.target;
        WebServiceResult webServiceResult = (WebServiceResult) obj;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only a non-null result is handled; the result is set back to null at the end, so a later
        // null value does nothing here.
        if (webServiceResult != null) {
            Integer val = fragment.wonPrize.getId();

            // Only a prize id of exactly -1 counts as a miss: id 7 or a null id shows the
            // congratulation text with success true, while id -1 shows the try-again text with
            // success false.
            if (val == null || val.intValue() != -1) {
                degree = fragment.getString(R.string.felicitation_wheel);
                Intrinsics.checkNotNullExpressionValue(degree, "getString(R.string.felicitation_wheel)");
                isSuccess = true;

            } else {
                degree = fragment.getString(R.string.bonne_tentative_wheel);
                Intrinsics.checkNotNullExpressionValue(degree, "getString(R.string.bonne_tentative_wheel)");
                isSuccess = false;

            }
            fragment.showWheelResult(degree, isSuccess);
            // 8 is View.GONE, which removes the secondary button from the layout once the outcome
            // is shown.
            fragment.getBinding().secondaryButton.setVisibility(8);
            fragment.getRouletteViewModel().getResult().setValue(null);
        }
    }

    /**
     * Schedules an immediate retry (delay 0) only when the OooO00o_12 check passes, the request
     * still has a pending value, and isSent, read under the request's own monitor, is false.
     */
    @Override
    public void onResult(Object obj) {

        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TokenRequest tokenRequest = (TokenRequest) obj;

        if (firebaseMessaging.OooO00o_12.OooO0O0() && tokenRequest.pending.get() != null) {

            boolean sent;

            synchronized (tokenRequest) {

                sent = tokenRequest.isSent;

            }
            if (!sent) {
                tokenRequest.scheduleRetry(0L);
            }

        }
    }

    /**
     * Returns 500 when the host cannot be reached, 400 for other failures while writing the body,
     * the status plus Location URL for 301, 302 and 307, the bare status for any other non-200
     * code, and for 200 the wait time parsed from the body; errors after the body is written
     * propagate as IOException.
     */
    public Object sendRequest(Object obj) throws IOException {
        je backend = (je) this.target;
        com.wellevex.mymattel.Request request = (com.wellevex.mymattel.Request) obj;
        Objects.requireNonNull(backend);

        Logger3.debug("CctTransportBackend", "Making request to: %s", request.url);

        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed automatically, so the Location header can be returned to the
        // caller below.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.6"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");

        String apiKey = request.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // The resources close in reverse order, so the gzip stream closes first and writes its
        // trailer before the response code is read.
        try {
            // The request body is sent gzip-compressed
            try (OutputStream outputStream = connection.getOutputStream();
                 OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                ((JsonRequestEncoder) backend.dataEncoder).encode(request.body,
                        new BufferedWriter(new OutputStreamWriter(gzipStream)));
            }
        } catch (ConnectException | UnknownHostException e) {
            // ConnectException and UnknownHostException are both IOExceptions, so they need this
            // earlier clause to map to 500 instead of the 400 below.
            Logger3.warn("CctTransportBackend");
            return new com.wellevex.mymattel.Response(500, null, 0L);
        } catch (c20 | IOException e) {
            Logger3.warn("CctTransportBackend");
            return new com.wellevex.mymattel.Response(400, null, 0L);
        }

        int responseCode = connection.getResponseCode();
        Logger3.debug("CctTransportBackend", "Status Code: %d", responseCode);
        Logger3.info("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logger3.info("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));

        // Only 301, 302 and 307 carry a redirect URL; a missing or malformed Location header makes
        // new URL throw MalformedURLException out of this method.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new com.wellevex.mymattel.Response(responseCode, new URL(location), 0L);
        }
        if (responseCode != 200) {
            return new com.wellevex.mymattel.Response(responseCode, null, 0L);
        }

        try (InputStream in = connection.getInputStream();
             InputStream in2 = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(in) : in) {
            long waitMillis = ((ParsedResponse) ResponseParser.parse(
                    new BufferedReader(new InputStreamReader(in2)))).nextRequestWaitMillis;
            return new com.wellevex.mymattel.Response(responseCode, null, waitMillis);
        }
    }
}
