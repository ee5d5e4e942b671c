/*
 * Implements several unrelated callback interfaces in one class, and each method casts the shared
 * target to the type it needs: a ScheduledFuture, a View, a Function0, a PaymentWebViewFragment or
 * an InstanceIdRpc. A caller must register each instance only under the interface that matches its
 * target, or the cast throws ClassCastException. onCommitContent repackages content from an input
 * method as a ContentInfo and offers it to the view. onPaymentStatusChanged trims the stored
 * payment status and observes the payment message. then turns a registration reply bundle into a
 * token string or an IOException.
 */
package com.wellevex.mymattel;

import androidx.core.view.ViewCompat;
import com.airbnb.lottie.Cancellable;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

public final class HolderAdapter implements
        Cancellable, ResultCallback4, Continuation, ValueObserver, SuccessListener, CompleteListener, ContinuationListener {
    public final int type;
    public final Object target;

    public HolderAdapter(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    /**
     * Any task completion, success or failure, cancels the future; false lets a run already in
     * progress finish but stops a pending one.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }
    public final boolean onCommitContent(ContentInfoPayload payload, int i2, Bundle bundle) {
        View view = (View) this.target;
        InputContentInfo inputContentInfo;
        // Read permission has to be granted before the content is passed on
        if (Build.VERSION.SDK_INT >= 25 && (i2 & 1) != 0) {
            // If the read permission cannot be granted, the content is reported as not handled.
            try {
                payload.impl.requestPermission();
            } catch (Exception unused) {
                return false;
            }
            inputContentInfo = (InputContentInfo) payload.impl.getInputContentInfo();
            // The caller's extras are copied rather than changed, and a null bundle gets a fresh
            // one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The clip holds a single item built from the content URI, with the payload's description.
        ClipData clipData = new ClipData(payload.impl.getDescription(), new ClipData.Item(payload.impl.getContentUri()));
        ContentInfoWrapper.ContentInfoBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoWrapper.ContentInfoBuilderApi31(clipData, 2);
        } else {
            builder = new ContentInfoWrapper.ContentInfoBuilderLegacy(clipData, 2);
        }
        builder.setLinkUri(payload.impl.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever part was not consumed, so this returns true only
        // when the view took all of it.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }
    @Override
    public final void onFailure(Exception exc) {
        Function0 onComplete = (Function0) this.target;
        StringProvider.Companion companion = StringProvider.Companion;
        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
        onComplete.invoke();
    }
    @Override
    public final void onPaymentStatusChanged(Object obj) {
        PaymentWebViewFragment fragment = (PaymentWebViewFragment) this.target;
        String str = (String) obj;
        int i = PaymentWebViewFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null or empty value is ignored.
        if (str != null && str.length() > 0) {
            StringRef<String> value = new StringRef<>();
            ValueLiveData<String> statusData = fragment.keysToObserver.get("payment_status");
            String status = statusData != null ? statusData.getValue() : null;
            // This throws if the payment_status data is missing or holds null.
            Intrinsics.checkNotNull(status);
            value.value = status;
            // Drops the first and last characters, so "ok" wrapped in quote characters becomes ok;
            // a status shorter than two characters makes substring throw.
            String trimmedStatus = status.substring(1, status.length() - 1);
            Intrinsics.checkNotNullExpressionValue(trimmedStatus, "this as java.lang.String…ing(startIndex, endIndex)");
            value.value = trimmedStatus;
            ValueLiveData<String> messageData = fragment.keysToObserver.get("payment_message");
            if (messageData != null) {
                messageData.observe(fragment.getViewLifecycleOwner(), new PaymentMessageObserver(value, fragment));
            }
            // payment_status is reset to null only after the message observer is attached, so the
            // same status is not handled twice; a null value reaching this method is ignored by
            // the check above.
            ValueLiveData<String> resetStatusData = fragment.keysToObserver.get("payment_status");
            if (resetStatusData != null) {
                resetStatusData.assignValue((String) null);
            }
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            Objects.requireNonNull((InstanceIdRpc) this.target);
            // getResult rethrows an IOException that the task failed with; other failures arrive
            // as a RuntimeExecutionException.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // The order is registration_id, then unregistered, then error. An error of RST becomes
            // INSTANCE_ID_RESET, any other error text becomes the exception message, and no field
            // at all gives SERVICE_NOT_AVAILABLE.
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    bundle.toString();
                    new Throwable();
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            // Every caught throwable, including a checked IOException, leaves here unwrapped;
            // sneakyThrow throws by itself, so the outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
