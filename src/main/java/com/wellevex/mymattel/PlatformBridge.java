/*
 * Defines an abstract bridge whose subclasses supply a broad set of operations: view lookup,
 * typeface handling, account requests that report back through a ResultCallback, byte writing and
 * UTF-8 encoding. Alongside these it keeps a little concrete behaviour. create builds the
 * PlatformBridgeImpl subclass from a provider, and checkInstantiable rejects classes that
 * reflection cannot construct. The InstanceLookup methods get and getAll resolve objects through
 * supplier lookups, and setOverridden forwards a checked collection to its member.
 */
package com.wellevex.mymattel;

import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.api.ResultCallback;
import okhttp3.internal.cache.DiskLruCache.Snapshot;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class PlatformBridge implements InstanceLookup {
    public static PlatformBridge instance;

    /**
     * The provider must also be a LifecycleOwnerProvider2, because it is cast without a check and
     * any other type throws ClassCastException. It is passed twice: once as itself and once as the
     * delegate it exposes.
     */
    public static PlatformBridge create(LifecycleOwnerProvider provider) {
        LifecycleOwnerProvider2 lifecycleOwnerProvider2 = (LifecycleOwnerProvider2) provider;
        return new PlatformBridgeImpl(provider, lifecycleOwnerProvider2.getDelegate());
    }

    /**
     * Returns normally for a concrete class and otherwise throws UnsupportedOperationException
     * naming the class. For example, Runnable.class fails with the interface message,
     * java.util.AbstractList.class fails with the abstract message, and java.util.ArrayList.class
     * passes.
     */
    public static void checkInstantiable(Class clazz) {
        int modifiers = clazz.getModifiers();
        // The interface test has to come first because reflection also reports interfaces as
        // abstract. Testing abstract first would give interfaces the abstract-class message.
        if (Modifier.isInterface(modifiers)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Interface can't be instantiated! Interface name: ");
            sb.append(clazz.getName());
            throw new UnsupportedOperationException(sb.toString());
        } else if (Modifier.isAbstract(modifiers)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Abstract class can't be instantiated! Class name: ");
            sb2.append(clazz.getName());
            throw new UnsupportedOperationException(sb2.toString());
        }
    }

    public abstract CallHandler createHandler(HandlerSpec spec, HandlerOptions options);

    public abstract ConnectionController createController(Defaults2 lazyThreadSafetyMode);

    public abstract IndexSource getIndexSource();

    public abstract Path getPath(float f, float f2, float f3, float f4);

    public abstract Playback getPlayback();

    public abstract KeyedStore getKeyedStore();

    public abstract Snapshot getSnapshot();

    public abstract Task getTask();

    public abstract void bind(Object obj, StubHolder holder);

    public abstract void reset();

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract View findView(int i);

    public abstract void setContentLayout(int i);

    public abstract void applyTypeface(Typeface typeface, boolean z);

    public abstract boolean isSupported();

    /**
     * Unlike its abstract neighbours, this does nothing by default, so a subclass overrides it
     * only when a duration matters to it.
     */
    public void setDuration(long j) {
    }

    public abstract void setCallback(BridgeCallback bridgeCallback);

    public abstract Object lookup(String str, LookupOptions options);

    public abstract void post(String str, Runnable task);

    public abstract void apply(ResultBuilder builder);

    public abstract void stop();

    public abstract void start();

    public abstract void signUp(SignUpRequest request, ResultCallback callback);

    public abstract void sendEmailAction(EmailActionRequest emailActionRequest, ResultCallback callback);

    public abstract void exchangeToken(TokenRequest request, ResultCallback callback);

    public abstract void link(Context context, LinkRequest request, ResultCallback callback);

    public abstract void signInWithCredential(Context context, CredentialRequest request, ResultCallback callback);

    public abstract void resetPassword(PasswordRequest request, ResultCallback callback);

    public abstract void getAccountInfo(String str, ResultCallback callback);

    public abstract Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException;

    public abstract void attachListener(ResultListener listener, ResultCallback callback);

    public abstract void startSession(SessionRequest request, ResultCallback callback);

    public abstract void verify(Context context, VerificationRequest request, ResultCallback callback);

    public abstract void signInWithEmail(EmailRequest request, ResultCallback callback);

    public abstract void sendState(StateSentinel sentinel, ResultCallback callback);

    public abstract void sendPayload(InnerPayload payload, ResultCallback callback);

    public abstract void signUpWithEmail(EmailRequest request, ResultCallback callback);

    public abstract void updateProfile(ProfileRequest request, ResultCallback callback);

    public abstract void addSuppressed(Throwable th, Throwable th2);

    public abstract void sendDynamicRequest(DynamicRequest dynamicRequest, ResultCallback callback);

    public abstract void checkCode(CodeRequest request, ResultCallback callback);

    public abstract void setAccountInfo(SetAccountInfoRequest setAccountInfoRequest, ResultCallback callback);

    public abstract void sendPair(Context context, PairItem integerCoercion, ResultCallback callback);

    public abstract void verifyPhoneNumber(Context context, PhoneVerificationRequest phoneVerificationRequest, ResultCallback callback);

    public abstract void update(byte[] bArr, int i, int i2);

    public abstract ParsedText parse(CharSequence charSequence);

    public abstract String getLabel();

    @Deprecated
    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    public abstract int validatePartial(int i, byte[] bArr, int i2, int i3);

    public abstract String decodeUtf8(byte[] bArr, int i, int i2) throws InvalidProtocolException2;

    public abstract int encodeUtf8(CharSequence charSequence, byte[] bArr, int i, int i2);

    public abstract Marker getMarker();

    public abstract void handleMember(xc member);

    public abstract List cleanChain(List list, String str) throws SSLPeerUnverifiedException;

    public abstract void handleConflict(xc first, xc second);

    @Override
    public Set getAll(Class cls) {
        // Asks the all-values supplier for cls and casts its result to a Set, so that supplier
        // must produce a Set or the cast throws ClassCastException.
        return (Set) getAllSupplier(cls).get();
    }

    @Override
    public Object get(Class cls) {
        Supplier3 supplier = getSupplier(cls);
        // A null supplier for cls gives null rather than an exception; for example, get(Foo.class)
        // with no supplier returns null. Otherwise the supplier's value is returned as is.
        if (supplier == null) {
            return null;
        }
        return supplier.get();
    }

    public void setOverridden(xc member, Collection overridden) {
        // Both arguments are checked first, so a null fails here and names its parameter before
        // the collection reaches member.Oooo00o.
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(overridden, "overridden");
        member.Oooo00o(overridden);
    }

    public abstract void write(byte[] bArr, int i, int i2) throws IOException;
}
