/*
 * Turns incoming binder transactions for the auth service interface into calls on the concrete
 * service. For each supported transaction code, dispatchTransaction reads a request parcelable and
 * then a callback binder from the incoming parcel. It resolves that binder into an AuthCallbacks,
 * either a local object or an AuthCallbacksProxy, and wraps it in a CallbackDelegate with
 * FirebaseAuthServiceImpl.LOGGER. Some codes go straight to a handle method of
 * FirebaseAuthServiceImpl; the rest check their fields inline, build a request object and pass it
 * with the delegate to the shared apiClient through runWithToken, sendOobRequest or one of the
 * executor's execute methods. Three codes also consult and update the service's shared tracker, so
 * a repeated call for one session key can reuse the pending entry. A handled code ends by writing
 * the no-exception header to the reply parcel and returning true; an unknown code returns false.
 */
package com.wellevex.mymattel;

import androidx.versionedparcelable.ParcelUtils;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.Objects;

/**
 * The class is abstract, yet every handled case casts this to FirebaseAuthServiceImpl to reach
 * apiClient, tracker or a handle method. Any instance that receives a handled transaction must
 * therefore be a FirebaseAuthServiceImpl. Any other subclass would throw ClassCastException at the
 * cast, before the reply header is written.
 */
public abstract class FirebaseAuthServiceStub extends AbstractStub implements FirebaseAuthService {
    /**
     * The string handed up is the service interface name. It is distinct from the callbacks
     * interface name that each case passes to queryLocalInterface, so keep the two strings apart
     * when editing either.
     */
    public FirebaseAuthServiceStub() {
        super("com.google.firebase.auth.api.internal.IFirebaseAuthService", 1);
    }

    /**
     * Here i is the transaction code, parcel holds the caller's data and parcel2 is the reply.
     * Every handled code expects the same incoming layout: one request parcelable first, then one
     * callback binder. A caller that writes them in the other order makes readStrongBinder read
     * the wrong bytes. A NullPointerException from any requireNonNull below leaves the method
     * before writeNoException runs, so parcel2 then gets no header from this method.
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // One variable serves every case because only one case runs per call. When the incoming
        // binder is null the variable keeps this null and is passed on as null. Cases 119 and 134
        // declare their own local variable instead, with the same outcome.
        AuthCallbacks authCallbacksProxy = null;
        // The handled codes are 101 to 109, 111 to 117, 119 to 124 and 126 to 135. Any other
        // value, such as 110, 118 or 125, reaches default.
        switch (i) {
            case 101: {
                // Code 101 hands the payload and callbacks to handleParcelableString with no
                // checks in this method, so a null payload or a null callbacks object reaches that
                // method unchanged.
                ParcelableString parcelableString = ParcelUtils.readParcelable(parcel, ParcelableString.CREATOR);
                IBinder readStrongBinder = parcel.readStrongBinder();
                // queryLocalInterface returns the callbacks object itself when it lives in this
                // process under that interface name, so calls then skip marshalling. For a remote
                // binder it returns null, the instanceof test fails, and the binder is wrapped in
                // AuthCallbacksProxy. Every case repeats this same resolution.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface : new AuthCallbacksProxy(readStrongBinder);
                }
                ((FirebaseAuthServiceImpl) this).handleParcelableString(parcelableString, authCallbacksProxy);
                break;
            }
            case 102: {
                StringPairParcel stringPairParcel = ParcelUtils.readParcelable(parcel, StringPairParcel.CREATOR);
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface2 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface2 : new AuthCallbacksProxy(readStrongBinder2);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // Only the first string is passed to checkNotEmpty; second may be null or empty
                // and goes into TypedPairRequest unchanged, together with the fixed 1.
                Objects.requireNonNull(stringPairParcel, "null reference");
                ArgumentChecks.checkNotEmpty(stringPairParcel.first);
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                TypedPairRequest request = new TypedPairRequest(stringPairParcel.first, stringPairParcel.second, 1);
                // requireNonNull on the client comes after the delegate is built, so a missing
                // apiClient fails here before the executor is touched. The executor is cast to
                // AuthRequestExecutor, so it must be that type or the cast throws.
                AuthApiClient client = service.apiClient;
                // ClientResponseHandler keeps both the client and the delegate. This case uses
                // trailing value 3, while cases 113, 115 and 134 use 2, 5 and 4 with the same
                // class.
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ((AuthRequestExecutor) client.executor).executeTypedPair(request, new ClientResponseHandler(client, delegate, 3));
                break;
            }
            case 103: {
                EmailParcel emailParcel = ParcelUtils.readParcelable(parcel, EmailParcel.CREATOR);
                IBinder readStrongBinder3 = parcel.readStrongBinder();
                if (readStrongBinder3 != null) {
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface3 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface3 : new AuthCallbacksProxy(readStrongBinder3);
                }
                ((FirebaseAuthServiceImpl) this).handleEmailParcel(emailParcel, authCallbacksProxy);
                break;
            }
            case 104: {
                ItemParcelable itemParcelable = ParcelUtils.readParcelable(parcel, ItemParcelable.CREATOR);
                IBinder readStrongBinder4 = parcel.readStrongBinder();
                if (readStrongBinder4 != null) {
                    IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface4 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface4 : new AuthCallbacksProxy(readStrongBinder4);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // Token and item are checked first on the parcel fields and then again on the
                // local copies at 76 and 77. Both checks see the same values, so the second pair
                // cannot fail once the first pair has passed.
                Objects.requireNonNull(itemParcelable, "null reference");
                ArgumentChecks.checkNotEmpty(itemParcelable.token);
                Objects.requireNonNull(itemParcelable.item, "null reference");
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String token = itemParcelable.token;
                ParcelItem item = itemParcelable.item;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(token);
                Objects.requireNonNull(item, "null reference");
                // runWithToken receives the token, plus a four-argument TripleHolder that bundles
                // client, item and delegate with the trailing 6. Case 119 uses a three-argument
                // TripleHolder instead.
                client.runWithToken(token, new TripleHolder(client, item, delegate, 6));
                break;
            }
            case 105: {
                StringPairParcelable stringPairParcelable = ParcelUtils.readParcelable(parcel, StringPairParcelable.CREATOR);
                IBinder readStrongBinder5 = parcel.readStrongBinder();
                if (readStrongBinder5 != null) {
                    IInterface queryLocalInterface5 = readStrongBinder5.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface5 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface5 : new AuthCallbacksProxy(readStrongBinder5);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // Both strings are checked on the parcel and again on the copies at 98 and 99.
                // Callbacks must be non-null, or requireNonNull throws before any client call.
                Objects.requireNonNull(stringPairParcelable, "null reference");
                ArgumentChecks.checkNotEmpty(stringPairParcelable.first);
                ArgumentChecks.checkNotEmpty(stringPairParcelable.second);
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String first = stringPairParcelable.first;
                String second = stringPairParcelable.second;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(first);
                ArgumentChecks.checkNotEmpty(second);
                // first acts as the token for runWithToken, and second travels inside
                // TokenStringTask with trailing 1. Case 131 builds the same task from its own pair
                // with trailing 0.
                client.runWithToken(first, new TokenStringTask(client, second, delegate, 1));
                break;
            }
            case 106: {
                TwoStringParcel twoStringParcel = ParcelUtils.readParcelable(parcel, TwoStringParcel.CREATOR);
                IBinder readStrongBinder6 = parcel.readStrongBinder();
                if (readStrongBinder6 != null) {
                    IInterface queryLocalInterface6 = readStrongBinder6.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface6 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface6 : new AuthCallbacksProxy(readStrongBinder6);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(twoStringParcel, "null reference");
                // Same checks as case 105, but the work object is a TokenStringAction rather than
                // a TokenStringTask.
                ArgumentChecks.checkNotEmpty(twoStringParcel.first);
                ArgumentChecks.checkNotEmpty(twoStringParcel.second);
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String first = twoStringParcel.first;
                String second = twoStringParcel.second;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(first);
                ArgumentChecks.checkNotEmpty(second);
                // first is the token and second goes into the action with trailing 1. Case 114
                // reverses the roles: its second is the token and its first goes into the action
                // with 0. For example, a pair ("a", "b") runs with token "a" here but with token
                // "b" in case 114.
                client.runWithToken(first, new TokenStringAction(client, second, delegate, 1));
                break;
            }
            case 107: {
                ThreeStringParcel threeStringParcel = ParcelUtils.readParcelable(parcel, ThreeStringParcel.CREATOR);
                IBinder readStrongBinder7 = parcel.readStrongBinder();
                if (readStrongBinder7 != null) {
                    IInterface queryLocalInterface7 = readStrongBinder7.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface7 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface7 : new AuthCallbacksProxy(readStrongBinder7);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(threeStringParcel, "null reference");
                // Only first and second are checked; third may be null or empty and goes into the
                // three-argument StringsRequest unchanged.
                ArgumentChecks.checkNotEmpty(threeStringParcel.first);
                ArgumentChecks.checkNotEmpty(threeStringParcel.second);
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String first = threeStringParcel.first;
                String second = threeStringParcel.second;
                String third = threeStringParcel.third;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(first);
                ArgumentChecks.checkNotEmpty(second);
                // executeStrings gets a ClientResultHandler with trailing 0, which case 116 also
                // uses with 3.
                StringsRequest request = new StringsRequest(first, second, third);
                ((AuthRequestExecutor) client.executor).executeStrings(request, new ClientResultHandler(client, delegate, 0));
                break;
            }
            case 108: {
                EmailPasswordRequest emailPasswordRequest = ParcelUtils.readParcelable(parcel, EmailPasswordRequest.CREATOR);
                IBinder readStrongBinder8 = parcel.readStrongBinder();
                if (readStrongBinder8 != null) {
                    IInterface queryLocalInterface8 = readStrongBinder8.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface8 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface8 : new AuthCallbacksProxy(readStrongBinder8);
                }
                ((FirebaseAuthServiceImpl) this).handleEmailPasswordRequest(emailPasswordRequest, authCallbacksProxy);
                break;
            }
            case 109: {
                ValuePairParcel valuePairParcel = ParcelUtils.readParcelable(parcel, ValuePairParcel.CREATOR);
                IBinder readStrongBinder9 = parcel.readStrongBinder();
                if (readStrongBinder9 != null) {
                    IInterface queryLocalInterface9 = readStrongBinder9.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface9 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface9 : new AuthCallbacksProxy(readStrongBinder9);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(valuePairParcel, "null reference");
                // Only first is checked; second may be null. The two-argument StringsRequest here
                // differs from the three-argument form of case 107 and the one-argument form of
                // case 116.
                ArgumentChecks.checkNotEmpty(valuePairParcel.first);
                AuthApiClient client = service.apiClient;
                String first = valuePairParcel.first;
                String second = valuePairParcel.second;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(first);
                StringsRequest request = new StringsRequest(first, second);
                ((AuthRequestExecutor) client.executor).executeStringsForResult(request, new DelegateResponseHandler(delegate, 0));
                break;
            }
            case 111: {
                AccountParcel accountParcel = ParcelUtils.readParcelable(parcel, AccountParcel.CREATOR);
                IBinder readStrongBinder10 = parcel.readStrongBinder();
                if (readStrongBinder10 != null) {
                    IInterface queryLocalInterface10 = readStrongBinder10.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface10 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface10 : new AuthCallbacksProxy(readStrongBinder10);
                }
                ((FirebaseAuthServiceImpl) this).handleAccountParcel(accountParcel, authCallbacksProxy);
                break;
            }
            case 112: {
                PairValue pairValue = ParcelUtils.readParcelable(parcel, PairValue.CREATOR);
                IBinder readStrongBinder11 = parcel.readStrongBinder();
                if (readStrongBinder11 != null) {
                    IInterface queryLocalInterface11 = readStrongBinder11.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface11 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface11 : new AuthCallbacksProxy(readStrongBinder11);
                }
                ((FirebaseAuthServiceImpl) this).handlePairValue(pairValue, authCallbacksProxy);
                break;
            }
            case 113: {
                NameParcelable nameParcelable = ParcelUtils.readParcelable(parcel, NameParcelable.CREATOR);
                IBinder readStrongBinder12 = parcel.readStrongBinder();
                if (readStrongBinder12 != null) {
                    IInterface queryLocalInterface12 = readStrongBinder12.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface12 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface12 : new AuthCallbacksProxy(readStrongBinder12);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // Cases 113 and 115 share this exact shape. Only the payload type and
                // ClientResponseHandler's trailing value differ: 2 here, 5 there.
                Objects.requireNonNull(nameParcelable, "null reference");
                ArgumentChecks.checkNotEmpty(nameParcelable.name);
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String name = nameParcelable.name;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(name);
                client.runWithToken(name, new ClientResponseHandler(client, delegate, 2));
                break;
            }
            case 114: {
                PairParcel pairParcel = ParcelUtils.readParcelable(parcel, PairParcel.CREATOR);
                IBinder readStrongBinder13 = parcel.readStrongBinder();
                if (readStrongBinder13 != null) {
                    IInterface queryLocalInterface13 = readStrongBinder13.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface13 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface13 : new AuthCallbacksProxy(readStrongBinder13);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // Both strings must pass checkNotEmpty on the parcel and again on the copies
                // before the client is used.
                Objects.requireNonNull(pairParcel, "null reference");
                ArgumentChecks.checkNotEmpty(pairParcel.first);
                ArgumentChecks.checkNotEmpty(pairParcel.second);
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String first = pairParcel.first;
                String second = pairParcel.second;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(first);
                ArgumentChecks.checkNotEmpty(second);
                // second is the token here and first goes to TokenStringAction with 0. This is the
                // reverse of case 106, so swapping the fields changes which value authenticates
                // the call.
                client.runWithToken(second, new TokenStringAction(client, first, delegate, 0));
                break;
            }
            case 115: {
                NamedResult namedResult = ParcelUtils.readParcelable(parcel, NamedResult.CREATOR);
                IBinder readStrongBinder14 = parcel.readStrongBinder();
                if (readStrongBinder14 != null) {
                    IInterface queryLocalInterface14 = readStrongBinder14.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface14 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface14 : new AuthCallbacksProxy(readStrongBinder14);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(namedResult, "null reference");
                ArgumentChecks.checkNotEmpty(namedResult.name);
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String name = namedResult.name;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(name);
                // Same flow as case 113, with ClientResponseHandler trailing value 5.
                client.runWithToken(name, new ClientResponseHandler(client, delegate, 5));
                break;
            }
            case 116: {
                StringParcel stringParcel = ParcelUtils.readParcelable(parcel, StringParcel.CREATOR);
                IBinder readStrongBinder15 = parcel.readStrongBinder();
                if (readStrongBinder15 != null) {
                    IInterface queryLocalInterface15 = readStrongBinder15.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface15 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface15 : new AuthCallbacksProxy(readStrongBinder15);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // value gets no emptiness check, only the payload and callbacks null checks, so an
                // empty or null value reaches the one-argument StringsRequest.
                Objects.requireNonNull(stringParcel, "null reference");
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String value = stringParcel.value;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                StringsRequest request = new StringsRequest(value);
                ((AuthRequestExecutor) client.executor).executeStrings(request, new ClientResultHandler(client, delegate, 3));
                break;
            }
            case 117: {
                TextPayload textPayload = ParcelUtils.readParcelable(parcel, TextPayload.CREATOR);
                IBinder readStrongBinder16 = parcel.readStrongBinder();
                if (readStrongBinder16 != null) {
                    IInterface queryLocalInterface16 = readStrongBinder16.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface16 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface16 : new AuthCallbacksProxy(readStrongBinder16);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(textPayload, "null reference");
                // text is checked on the parcel and again on the copy, then used as the token for
                // runWithToken with a ClientResultHandler carrying trailing 2.
                ArgumentChecks.checkNotEmpty(textPayload.text);
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String text = textPayload.text;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(text);
                client.runWithToken(text, new ClientResultHandler(client, delegate, 2));
                break;
            }
            case 119: {
                LabelParcel labelParcel = ParcelUtils.readParcelable(parcel, LabelParcel.CREATOR);
                IBinder readStrongBinder17 = parcel.readStrongBinder();
                // This case resolves the binder into its own local variable rather than the shared
                // one; a null binder still leaves it null, and requireNonNull below rejects that.
                AuthCallbacks callbacks;
                if (readStrongBinder17 == null) {
                    callbacks = null;
                } else {
                    IInterface queryLocalInterface17 = readStrongBinder17.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = queryLocalInterface17 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface17 : new AuthCallbacksProxy(readStrongBinder17);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(labelParcel, "null reference");
                // Only label is checked; detail may be null.
                ArgumentChecks.checkNotEmpty(labelParcel.label);
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String label = labelParcel.label;
                String detail = labelParcel.detail;
                CallbackDelegate delegate = new CallbackDelegate(callbacks, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(label);
                // The three-argument TripleHolder puts label first, a fixed null in the middle and
                // detail last. Case 121 fills all three slots from its parcel.
                TripleHolder holder = new TripleHolder(label, null, detail);
                ((AuthRequestExecutor) client.executor).executeTriple(holder, new DelegateReplyHandler(delegate, 0));
                break;
            }
            case 120: {
                OobCodeParcel oobCodeParcel = ParcelUtils.readParcelable(parcel, OobCodeParcel.CREATOR);
                IBinder readStrongBinder18 = parcel.readStrongBinder();
                if (readStrongBinder18 != null) {
                    IInterface queryLocalInterface18 = readStrongBinder18.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface18 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface18 : new AuthCallbacksProxy(readStrongBinder18);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(oobCodeParcel, "null reference");
                // The same code is checked three times (parcel field, local copy, and again before
                // assignment); all three see one value, so only the first can fail.
                ArgumentChecks.checkNotEmpty(oobCodeParcel.code);
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String code = oobCodeParcel.code;
                String extra = oobCodeParcel.extra;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(code);
                // CodeLookupRequest is built empty and then filled field by field; extra is never
                // checked and may be null.
                CodeLookupRequest lookupRequest = new CodeLookupRequest();
                ArgumentChecks.checkNotEmpty(code);
                lookupRequest.code = code;
                lookupRequest.extra = extra;
                ((AuthRequestExecutor) client.executor).executeCodeLookup(lookupRequest, new DelegateResponseHandler(delegate, 3));
                break;
            }
            case 121: {
                ThreeStringParcel2 threeStringParcel2 = ParcelUtils.readParcelable(parcel, ThreeStringParcel2.CREATOR);
                IBinder readStrongBinder19 = parcel.readStrongBinder();
                if (readStrongBinder19 != null) {
                    IInterface queryLocalInterface19 = readStrongBinder19.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface19 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface19 : new AuthCallbacksProxy(readStrongBinder19);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(threeStringParcel2, "null reference");
                ArgumentChecks.checkNotEmpty(threeStringParcel2.first);
                ArgumentChecks.checkNotEmpty(threeStringParcel2.second);
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String first = threeStringParcel2.first;
                String second = threeStringParcel2.second;
                String third = threeStringParcel2.third;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(first);
                ArgumentChecks.checkNotEmpty(second);
                TripleHolder holder = new TripleHolder(first, second, third);
                ((AuthRequestExecutor) client.executor).executeTriple(holder, new DelegateResultHandler(delegate, 1));
                break;
            }
            case 122: {
                StatusParcelable statusParcelable = ParcelUtils.readParcelable(parcel, StatusParcelable.CREATOR);
                IBinder readStrongBinder20 = parcel.readStrongBinder();
                if (readStrongBinder20 != null) {
                    IInterface queryLocalInterface20 = readStrongBinder20.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface20 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface20 : new AuthCallbacksProxy(readStrongBinder20);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // Callbacks are checked before the payload here, the reverse of most cases, but
                // both must be non-null before anything else happens.
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                Objects.requireNonNull(statusParcelable, "null reference");
                // The nested request must also be non-null, since sessionKey is read from it
                // immediately after.
                VerificationRequest request = statusParcelable.request;
                Objects.requireNonNull(request, "null reference");
                String sessionKey = request.sessionKey;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                // A pending verification for the same key gets the new callback unless a restart was asked for
                if (service.tracker.contains(sessionKey)) {
                    // Example: a first call with key "k" finds nothing, tracks "k" and sends the
                    // request. A second call with "k" and forceRestart false only attaches its
                    // delegate and breaks out of the switch, so no new request is sent but the
                    // reply header is still written. With forceRestart true, the old entry is
                    // removed and the call proceeds like the first.
                    if (!request.forceRestart) {
                        service.tracker.attachCallback(delegate, sessionKey);
                        break;
                    }
                    service.tracker.remove(sessionKey);
                }
                long timeoutMillis = request.timeoutMillis;
                boolean retrievalEnabled = request.retrievalEnabled;
                // shouldAttachHint decides from the timeout and the retrieval flag whether the
                // request gets a VerificationHint. The hint is built from the tracker's current
                // value with trailing 0.
                if (FirebaseAuthServiceImpl.shouldAttachHint(timeoutMillis, retrievalEnabled)) {
                    request.hint = new VerificationHint(service.tracker.currentHint(), 0);
                }
                // The session is registered with the tracker before the request is handed to the
                // executor, so the entry already exists when execution starts.
                service.tracker.track(sessionKey, delegate, timeoutMillis, retrievalEnabled);
                AuthApiClient client = service.apiClient;
                VerificationTracker tracker = service.tracker;
                // TrackedCallback carries the tracker and the session key alongside the delegate,
                // and the reply handler receives it in place of the bare delegate.
                TrackedCallback trackedCallback = new TrackedCallback(tracker, delegate, sessionKey);
                Objects.requireNonNull(client);
                // sessionKey is checked for emptiness only here, after contains and track have
                // already used it.
                ArgumentChecks.checkNotEmpty(request.sessionKey);
                ((AuthRequestExecutor) client.executor).executeVerification(request, new DelegateReplyHandler(trackedCallback, 1));
                break;
            }
            case 123: {
                ParcelableRecord parcelableRecord = ParcelUtils.readParcelable(parcel, ParcelableRecord.CREATOR);
                IBinder readStrongBinder21 = parcel.readStrongBinder();
                if (readStrongBinder21 != null) {
                    IInterface queryLocalInterface21 = readStrongBinder21.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface21 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface21 : new AuthCallbacksProxy(readStrongBinder21);
                }
                ((FirebaseAuthServiceImpl) this).handleParcelableRecord(parcelableRecord, authCallbacksProxy);
                break;
            }
            case 124: {
                ItemWithPayload itemWithPayload = ParcelUtils.readParcelable(parcel, ItemWithPayload.CREATOR);
                IBinder readStrongBinder22 = parcel.readStrongBinder();
                if (readStrongBinder22 != null) {
                    IInterface queryLocalInterface22 = readStrongBinder22.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface22 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface22 : new AuthCallbacksProxy(readStrongBinder22);
                }
                ((FirebaseAuthServiceImpl) this).handleItemWithPayload(itemWithPayload, authCallbacksProxy);
                break;
            }
            case 126: {
                ParcelableStatusResult parcelableStatusResult = ParcelUtils.readParcelable(parcel, ParcelableStatusResult.CREATOR);
                IBinder readStrongBinder23 = parcel.readStrongBinder();
                if (readStrongBinder23 != null) {
                    IInterface queryLocalInterface23 = readStrongBinder23.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface23 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface23 : new AuthCallbacksProxy(readStrongBinder23);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(parcelableStatusResult, "null reference");
                ArgumentChecks.checkNotEmpty(parcelableStatusResult.email);
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String email = parcelableStatusResult.email;
                ActionSettings settings = parcelableStatusResult.settings;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(email);
                // The request starts from the int constructor with 4, and email is checked twice
                // before assignment.
                OobRequest oobRequest = new OobRequest(4);
                ArgumentChecks.checkNotEmpty(email);
                oobRequest.email = email;
                // settings is copied only when present, so a null settings leaves whatever
                // OobRequest(4) set for that field.
                if (settings != null) {
                    oobRequest.settings = settings;
                }
                // Unlike most cases this goes through the client's sendOobRequest with the bare
                // delegate, not through the executor with a handler object.
                client.sendOobRequest(oobRequest, delegate);
                break;
            }
            case 127: {
                TokenParcel tokenParcel = ParcelUtils.readParcelable(parcel, TokenParcel.CREATOR);
                IBinder readStrongBinder24 = parcel.readStrongBinder();
                if (readStrongBinder24 != null) {
                    IInterface queryLocalInterface24 = readStrongBinder24.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface24 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface24 : new AuthCallbacksProxy(readStrongBinder24);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // token gets no emptiness check and may be null or empty when it reaches
                // executeWithValue.
                Objects.requireNonNull(tokenParcel, "null reference");
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String token = tokenParcel.token;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ((AuthRequestExecutor) client.executor).executeWithValue(token, new DelegateCallbackAdapter(delegate));
                break;
            }
            case 128: {
                SessionInfo sessionInfo = ParcelUtils.readParcelable(parcel, SessionInfo.CREATOR);
                IBinder readStrongBinder25 = parcel.readStrongBinder();
                if (readStrongBinder25 != null) {
                    IInterface queryLocalInterface25 = readStrongBinder25.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface25 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface25 : new AuthCallbacksProxy(readStrongBinder25);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(sessionInfo, "null reference");
                // The token is checked on the parcel and on the copy before use.
                ArgumentChecks.checkNotEmpty(sessionInfo.token);
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String token = sessionInfo.token;
                ActionSettings settings = sessionInfo.settings;
                String extra = sessionInfo.extra;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(token);
                // The request type comes from settings.requestType, unlike case 126's fixed 4.
                // settings is dereferenced without a null check, so a null settings throws
                // NullPointerException here. Settings and extra are then copied as they are.
                OobRequest oobRequest = new OobRequest(settings.requestType);
                ArgumentChecks.checkNotEmpty(token);
                oobRequest.idToken = token;
                oobRequest.settings = settings;
                oobRequest.extra = extra;
                ((AuthRequestExecutor) client.executor).executeOobRequest(oobRequest, new DelegateResultHandler(delegate, 0));
                break;
            }
            case 129: {
                ParcelableSession parcelableSession = ParcelUtils.readParcelable(parcel, ParcelableSession.CREATOR);
                IBinder readStrongBinder26 = parcel.readStrongBinder();
                if (readStrongBinder26 != null) {
                    IInterface queryLocalInterface26 = readStrongBinder26.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface26 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface26 : new AuthCallbacksProxy(readStrongBinder26);
                }
                ((FirebaseAuthServiceImpl) this).handleParcelableSession(parcelableSession, authCallbacksProxy);
                break;
            }
            case 130: {
                UserUpdateParcel userUpdateParcel = ParcelUtils.readParcelable(parcel, UserUpdateParcel.CREATOR);
                IBinder readStrongBinder27 = parcel.readStrongBinder();
                if (readStrongBinder27 != null) {
                    IInterface queryLocalInterface27 = readStrongBinder27.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface27 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface27 : new AuthCallbacksProxy(readStrongBinder27);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(userUpdateParcel, "null reference");
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                // The session key is the parcel's second string, and it is used in the tracker
                // lookup before the emptiness check at 530.
                String sessionKey = userUpdateParcel.second;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                // A pending verification for the same key gets the new callback unless a restart was asked for
                if (service.tracker.contains(sessionKey)) {
                    if (!userUpdateParcel.forceRestart) {
                        service.tracker.attachCallback(delegate, sessionKey);
                        break;
                    }
                    service.tracker.remove(sessionKey);
                }
                long timeoutMillis = userUpdateParcel.timeoutMillis;
                boolean retrievalEnabled = userUpdateParcel.retrievalEnabled;
                String first = userUpdateParcel.first;
                String second = userUpdateParcel.second;
                String third = userUpdateParcel.third;
                String fifth = userUpdateParcel.fifth;
                String fourth = userUpdateParcel.fourth;
                ArgumentChecks.checkNotEmpty(second);
                // The constructor takes fifth before fourth; keep that argument order when
                // touching either field, or the two values swap inside the request.
                TrackedVerificationRequest request = new TrackedVerificationRequest(first, second, third, fifth, fourth);
                // Same hint rule as case 122: the hint is attached only when shouldAttachHint
                // accepts this timeout and retrieval flag.
                if (FirebaseAuthServiceImpl.shouldAttachHint(timeoutMillis, retrievalEnabled)) {
                    request.hint = new VerificationHint(service.tracker.currentHint(), 0);
                }
                service.tracker.track(sessionKey, delegate, timeoutMillis, retrievalEnabled);
                AuthApiClient client = service.apiClient;
                VerificationTracker tracker = service.tracker;
                TrackedCallback trackedCallback = new TrackedCallback(tracker, delegate, sessionKey);
                Objects.requireNonNull(client);
                ((AuthRequestExecutor) client.executor).executeTrackedVerification(request, new DelegateReplyHandler(trackedCallback, 2));
                break;
            }
            case 131: {
                StringPair stringPair = ParcelUtils.readParcelable(parcel, StringPair.CREATOR);
                IBinder readStrongBinder28 = parcel.readStrongBinder();
                if (readStrongBinder28 != null) {
                    IInterface queryLocalInterface28 = readStrongBinder28.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface28 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface28 : new AuthCallbacksProxy(readStrongBinder28);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(stringPair, "null reference");
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                // Both strings are copied before any emptiness check, and the checks run only on
                // the copies. first is the token and second goes to TokenStringTask with 0.
                String first = stringPair.first;
                String second = stringPair.second;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ArgumentChecks.checkNotEmpty(first);
                ArgumentChecks.checkNotEmpty(second);
                client.runWithToken(first, new TokenStringTask(client, second, delegate, 0));
                break;
            }
            case 132: {
                BookingParcel bookingParcel = ParcelUtils.readParcelable(parcel, BookingParcel.CREATOR);
                IBinder readStrongBinder29 = parcel.readStrongBinder();
                if (readStrongBinder29 != null) {
                    IInterface queryLocalInterface29 = readStrongBinder29.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface29 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface29 : new AuthCallbacksProxy(readStrongBinder29);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(bookingParcel, "null reference");
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                AuthApiClient client = service.apiClient;
                String token = bookingParcel.token;
                // credential is dereferenced without a null check, so a null credential throws
                // NullPointerException before the request is built.
                CredentialPair credential = bookingParcel.credential;
                String primary = credential.primary;
                String secondary = credential.secondary;
                String extra = bookingParcel.extra;
                // secondary is checked before primary; token and extra are never checked and go
                // into LinkRequest as they are.
                ArgumentChecks.checkNotEmpty(secondary);
                ArgumentChecks.checkNotEmpty(primary);
                LinkRequest request = new LinkRequest(token, primary, secondary, extra);
                // requestToken rereads the same token field, so the token passed to runWithToken
                // always equals the token inside the LinkRequest.
                String requestToken = bookingParcel.token;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                // ClientRequestTask takes the client, the built request, the delegate, trailing 4
                // and a fixed null.
                client.runWithToken(requestToken, new ClientRequestTask(client, request, delegate, 4, null));
                break;
            }
            case 133: {
                ProviderParcel providerParcel = ParcelUtils.readParcelable(parcel, ProviderParcel.CREATOR);
                IBinder readStrongBinder30 = parcel.readStrongBinder();
                if (readStrongBinder30 != null) {
                    IInterface queryLocalInterface30 = readStrongBinder30.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface30 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface30 : new AuthCallbacksProxy(readStrongBinder30);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(providerParcel, "null reference");
                Objects.requireNonNull(authCallbacksProxy, "null reference");
                // The provider is dereferenced for its sessionKey with no null check, so a null
                // provider throws NullPointerException before the tracker is consulted.
                String sessionKey = providerParcel.provider.sessionKey;
                CallbackDelegate delegate = new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER);
                // A pending verification for the same key gets the new callback unless a restart was asked for
                if (service.tracker.contains(sessionKey)) {
                    if (!providerParcel.forceRestart) {
                        service.tracker.attachCallback(delegate, sessionKey);
                        break;
                    }
                    service.tracker.remove(sessionKey);
                }
                long timeoutMillis = providerParcel.timeoutMillis;
                boolean retrievalEnabled = providerParcel.retrievalEnabled;
                String token = providerParcel.token;
                ProviderInfo provider = providerParcel.provider;
                String identifier = provider.identifier;
                // providerKey reads the same field as sessionKey above, so the key checked here is
                // the one already used for tracking.
                String providerKey = provider.sessionKey;
                String secondValue = providerParcel.secondValue;
                String fourthValue = providerParcel.fourthValue;
                String thirdValue = providerParcel.thirdValue;
                ArgumentChecks.checkNotEmpty(providerKey);
                // The constructor order is token, identifier, providerKey, secondValue,
                // fourthValue, thirdValue; the last two come in reversed order relative to their
                // names.
                ProviderVerificationRequest request = new ProviderVerificationRequest(token, identifier, providerKey, secondValue, fourthValue, thirdValue);
                if (FirebaseAuthServiceImpl.shouldAttachHint(timeoutMillis, retrievalEnabled)) {
                    request.hint = new VerificationHint(service.tracker.currentHint(), 0);
                }
                service.tracker.track(sessionKey, delegate, timeoutMillis, retrievalEnabled);
                AuthApiClient client = service.apiClient;
                VerificationTracker tracker = service.tracker;
                TrackedCallback trackedCallback = new TrackedCallback(tracker, delegate, sessionKey);
                Objects.requireNonNull(client);
                ((AuthRequestExecutor) client.executor).executeProviderVerification(request, new DelegateResultHandler(trackedCallback, 2));
                break;
            }
            case 134: {
                GeoParcel geoParcel = ParcelUtils.readParcelable(parcel, GeoParcel.CREATOR);
                IBinder readStrongBinder31 = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (readStrongBinder31 == null) {
                    callbacks = null;
                } else {
                    IInterface queryLocalInterface31 = readStrongBinder31.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = queryLocalInterface31 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface31 : new AuthCallbacksProxy(readStrongBinder31);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(geoParcel, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String token = geoParcel.token;
                // As in case 132, credential is dereferenced unchecked, and secondary is checked
                // before primary; token is never checked.
                CredentialPair credential = geoParcel.credential;
                String primary = credential.primary;
                String secondary = credential.secondary;
                ArgumentChecks.checkNotEmpty(secondary);
                ArgumentChecks.checkNotEmpty(primary);
                CredentialRequest credentialRequest = new CredentialRequest(token, primary, secondary);
                CallbackDelegate delegate = new CallbackDelegate(callbacks, FirebaseAuthServiceImpl.LOGGER);
                Objects.requireNonNull(client);
                ((AuthRequestExecutor) client.executor).executeCredentialRequest(null, credentialRequest, new ClientResponseHandler(client, delegate, 4));
                break;
            }
            case 135: {
                ParcelableItem parcelableItem = ParcelUtils.readParcelable(parcel, ParcelableItem.CREATOR);
                IBinder readStrongBinder32 = parcel.readStrongBinder();
                if (readStrongBinder32 != null) {
                    IInterface queryLocalInterface32 = readStrongBinder32.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacksProxy = queryLocalInterface32 instanceof AuthCallbacks ? (AuthCallbacks) queryLocalInterface32 : new AuthCallbacksProxy(readStrongBinder32);
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(parcelableItem, "null reference");
                // first and second are checked and settings must be non-null. OobRequest takes
                // them as settings, second, first, so second comes before first.
                ActionSettings settings = parcelableItem.settings;
                String first = parcelableItem.first;
                String second = parcelableItem.second;
                ArgumentChecks.checkNotEmpty(first);
                ArgumentChecks.checkNotEmpty(second);
                Objects.requireNonNull(settings, "null reference");
                OobRequest oobRequest = new OobRequest(settings, second, first);
                // apiClient is used directly without a requireNonNull, so a null client throws
                // NullPointerException only at this call.
                service.apiClient.sendOobRequest(oobRequest, new CallbackDelegate(authCallbacksProxy, FirebaseAuthServiceImpl.LOGGER));
                break;
            }
            default:
                // Unknown codes return false without writing anything to parcel2.
                return false;
        }
        // Every handled case reaches this line, including the early breaks in the tracker
        // branches, so each successful dispatch writes the no-exception header that the caller's
        // readException reads before returning true.
        parcel2.writeNoException();
        return true;
    }
}
