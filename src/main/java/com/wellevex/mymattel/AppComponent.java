/*
 * Builds and holds the app's dependency graph for Hilt on Android. AppComponent creates, on first
 * request, one Retrofit client with its OkHttp stack, the REST interfaces made from it, the
 * repositories built on those, a preference-backed session store and a shared Boolean state flow,
 * and keeps each one for its own lifetime. Child components chain from it: retained activity, then
 * activity, then fragment. ViewModel components come from a builder that the activity component
 * hands to Hilt's factory. Every child holds the root and reads its cached providers, so all of
 * them see the same instances.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wellevex.mymattel.commons.MyApplication;
import com.wellevex.mymattel.presentation.activity.AuthActivity;
import com.wellevex.mymattel.presentation.activity.HomeActivity;
import com.wellevex.mymattel.presentation.activity.HomeActivityViewModel;
import com.wellevex.mymattel.presentation.activity.MainActivity;
import com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionFragment;
import com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionViewModel;
import com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password1.AuthForgotPasswordStep1Fragment;
import com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password1.AuthForgotPasswordStep1ViewModel;
import com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password3.AuthForgotPassword3Fragment;
import com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password3.AuthForgotPassword3ViewModel;
import com.wellevex.mymattel.presentation.fragment.auth.auth_login.AuthLoginFragment;
import com.wellevex.mymattel.presentation.fragment.auth.auth_login.AuthLoginViewModel;
import com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step1.AuthSignUpStep1Fragment;
import com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step1.AuthSignUpStep1ViewModel;
import com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step3.AuthSignUpStep3Fragment;
import com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step3.AuthSignUpStep3ViewModel;
import com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms.AuthVerifySmsFragment;
import com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms.AuthVerifySmsViewModel;
import com.wellevex.mymattel.presentation.fragment.home.add_complaint.AddComplaintViewModel;
import com.wellevex.mymattel.presentation.fragment.home.add_line.AddLineViewModel;
import com.wellevex.mymattel.presentation.fragment.home.book_line.BookLineViewModel;
import com.wellevex.mymattel.presentation.fragment.home.booking_lines.BookingLinesViewModel;
import com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesFragment;
import com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesViewModel;
import com.wellevex.mymattel.presentation.fragment.home.call_historic.CallHistoricViewModel;
import com.wellevex.mymattel.presentation.fragment.home.chat.ChatViewModel;
import com.wellevex.mymattel.presentation.fragment.home.complaint.ComplaintViewModel;
import com.wellevex.mymattel.presentation.fragment.home.factures.FacturesViewModel;
import com.wellevex.mymattel.presentation.fragment.home.faqs.FaqsViewModel;
import com.wellevex.mymattel.presentation.fragment.home.forfait.ForfaitViewModel;
import com.wellevex.mymattel.presentation.fragment.home.historic.HistoricViewModel;
import com.wellevex.mymattel.presentation.fragment.home.home.HomeViewModel;
import com.wellevex.mymattel.presentation.fragment.home.line.LineViewModel;
import com.wellevex.mymattel.presentation.fragment.home.loyalty_points.LoyaltyPointsViewModel;
import com.wellevex.mymattel.presentation.fragment.home.menu.MenuViewModel;
import com.wellevex.mymattel.presentation.fragment.home.notification.NotificationViewModel;
import com.wellevex.mymattel.presentation.fragment.home.notification_detail.NotificationDetailViewModel;
import com.wellevex.mymattel.presentation.fragment.home.recharge.RechargeViewModel;
import com.wellevex.mymattel.presentation.fragment.home.recharge_card.RechargeCardViewModel;
import com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card.RechargeCreditCardViewModel;
import com.wellevex.mymattel.presentation.fragment.home.recharge_historic.RechargeHistoricViewModel;
import com.wellevex.mymattel.presentation.fragment.home.recharge_my_line.RechargeMyLineViewModel;
import com.wellevex.mymattel.presentation.fragment.home.recharge_other_line.RechargeOtherLineViewModel;
import com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2.RechargeOtherLineViewModelV2;
import com.wellevex.mymattel.presentation.fragment.home.service.ServiceViewModel;
import com.wellevex.mymattel.presentation.fragment.home.transfert.TransfertViewModel;
import com.wellevex.mymattel.presentation.fragment.home.transfert_historic.TransfertHistoricViewModel;
import com.wellevex.mymattel.presentation.fragment.home.update_password.UpdatePasswordViewModel;
import com.wellevex.mymattel.presentation.fragment.home.update_profile.UpdateProfileViewModel;
import com.wellevex.mymattel.presentation.fragment.splash.SplashFragment;
import com.wellevex.mymattel.presentation.fragment.splash.SplashViewModel;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root container for app-wide bindings. Each binding is a SwitchingProvider keyed by an int id and
 * wrapped in a DoubleCheck. One instance of each API, repository, HTTP client and the session
 * store is therefore shared by every activity, fragment and ViewModel built from this component.
 * ViewModels themselves are not cached, so every request builds a new one.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppComponent extends AppComponentBase {
    // Alias of this, handed to each SwitchingProvider. The provider reads the fields below only
    // when its get() runs, so inside initialize() they may be assigned in any order.
    public final AppComponent self = this;

    // Source of the Context for each binding and ViewModel that needs one. Each of those reads it
    // through ApplicationContextModule_ProvideContextFactory when it is constructed; none of the
    // cases here keeps it in a field of its own.
    public final ApplicationContextModule applicationModule;

    // One ImagePicker, built with no arguments and shared by MainActivity, AuthActivity,
    // HomeActivity, UpdateProfileFragment and ChatFragment. Any state it keeps carries across
    // those screens.
    public Provider<ImagePicker> imagePickerProvider;

    // The fresh repositories from createListenerRepository() and createTokenRepository() also
    // receive this same flow. Even those uncached objects therefore read and write one value
    // together with the cached ones.
    public Provider<MutableStateFlow<Boolean>> listenerProvider;

    // Its first get() runs case 2, which sets SessionStore's static preferences and may clear the
    // session. Later calls return the cached store without touching preferences again, so the
    // remember_me check runs once per AppComponent.
    public Provider<SessionStore> prefProvider;

    // The single Retrofit instance. Each Api provider calls create() on it, so every REST
    // interface shares one OkHttpClient, one SessionInterceptor and one Gson codec.
    public Provider<Retrofit> retrofitProvider;

    public Provider<ComplaintApi> complaintApiProvider;

    public Provider<WellevexApi> configApiProvider;

    // ConfigRepository is a constructor argument of every other repository binding in
    // SwitchingProvider (ids 3, 8, 10, 13, 16, 18, 20, 21, 23 and 25). Building any of them
    // therefore builds this one first if it does not exist yet.
    public Provider<ConfigRepository> confRepoProvider;

    public Provider<ComplaintRepository> complaintRepoProvider;

    public Provider<LineApi> lineApiProvider;

    // Declared as LineRepository2; case 8 fills it with a LineRepositoryImpl, and callers see only
    // the declared type.
    public Provider<LineRepository2> lineRepoProvider;

    // Because this is cached, FirebaseMessaging.getToken() is requested at most once per
    // AppComponent. Later repositories receive the same Task whether or not it has completed.
    public Provider<Task<String>> firebaseTokenProvider;

    public Provider<UserApi> userApiProvider;

    public Provider<UserRepository> userRepoProvider;

    public Provider<TransferApi> transferApiProvider;

    // Consumed by two bindings: the transfer repository (id 13) and ProductRepository (id 20).
    public Provider<ProductApi> productApiProvider;

    // Declared as TransferRemoteSource; case 13 fills it with a TransferRepositoryImpl, and
    // callers see only the declared type.
    public Provider<TransferRemoteSource> transferRepoProvider;

    public Provider<LineBookingApi> bookingApiProvider;

    public Provider<BookingLineRepository> bookingRepoProvider;

    public Provider<FacturesApi> facturesApiProvider;

    public Provider<FacturesRepository> facturesRepoProvider;

    // Shared by ForfaitViewModel, LoyaltyPointsViewModel, RechargeMyLineViewModel and
    // RechargeOtherLineViewModelV2.
    public Provider<ProductRepository> productRepoProvider;

    public Provider<NotificationApi> notificationApiProvider;

    public Provider<NotificationRepository> notificationRepoProvider;

    public Provider<PaymentApi> rechargeApiProvider;

    public Provider<RechargeRepository> rechargeRepoProvider;

    public Provider<ServiceApi> serviceApiProvider;

    // Declared as ServiceRepository; case 25 fills it with a ServiceRepository2.
    public Provider<ServiceRepository> serviceRepoProvider;

    // Stores the module and wires the providers, nothing more. No network client, preference file
    // or Firebase call is touched until some provider's get() is first called.
    public AppComponent(ApplicationContextModule applicationModuleParam) {
        this.applicationModule = applicationModuleParam;

        // Must finish before anything calls a provider. A get() issued earlier would read a
        // still-null field from inside SwitchingProvider and fail with a NullPointerException.
        initialize();

    }

    // Every provider is wrapped so that each binding is created only once.
    private void initialize() {
        // The id passed in picks the case in SwitchingProvider.get(),
        // not the field it lands in. The ids are not in field order: retrofitProvider uses 5 while
        // complaintApiProvider uses 4. The cast in get() is unchecked, so swapping two ids would
        // give a field an object of the wrong type, and the error would show only where that value
        // is used.
        this.imagePickerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
        this.listenerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
        this.prefProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
        // Retrofit is built lazily too. The base URL and the SessionStore are first read when the
        // first Api is requested, not at this point.
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 5));
        this.complaintApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 4));
        this.configApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 7));
        this.confRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 6));
        // Example of one chain: complaintRepoProvider.get() runs id 3, which asks
        // complaintApiProvider (id 4), which asks retrofitProvider (id 5), which asks prefProvider
        // (id 2). Id 3 then asks confRepoProvider (id 6), which pulls configApiProvider (id 7) and
        // listenerProvider (id 1). Each level is cached, so a second complaintRepoProvider.get()
        // does none of this.
        this.complaintRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
        this.lineApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 9));
        this.lineRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 8));
        // Id 11 is the only binding that calls into Firebase. It runs when UserRepositoryImpl is
        // first built, either through userRepoProvider or through createTokenRepository().
        this.firebaseTokenProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 11));
        this.userApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 12));
        this.userRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 10));
        this.transferApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 14));
        this.productApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 15));
        this.transferRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 13));
        this.bookingApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 17));
        this.bookingRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 16));
        this.facturesApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 19));
        this.facturesRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 18));
        this.productRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 20));
        this.notificationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 22));
        this.notificationRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 21));
        this.rechargeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 24));
        this.rechargeRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 23));
        this.serviceApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 26));
        this.serviceRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 25));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a fresh builder on every call. Each build() from it makes a separate
        // ActivityRetainedCImpl with its own retained lifecycle, while all of them share this
        // AppComponent's cached bindings.
        return new ActivityRetainedCBuilder(self);
    }

    // No members are injected into MyApplication; the body is empty.
    @Override
    public void injectApplication(MyApplication myApplication) {
    }

    // Builds the object for one id on every get(). AppComponent only uses this class through its
    // DoubleCheck wrappers, which keep the first result. Calling get() here directly would
    // build a fresh instance each time, although its dependencies would still come from the cached
    // fields.
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Back reference used to reach the cached sibling providers and the application module.
         */
        public final AppComponent appComponent;

        /**
         * Selects the case in get(). It is fixed at construction, so one provider always builds
         * the same kind of object.
         */
        public final int id;

        public SwitchingProvider(AppComponent appComponentParam, int idParam) {
            this.appComponent = appComponentParam;
            this.id = idParam;
        }

        @Override
        public T get() {
            // Each case builds one binding. Dependencies are fetched through the other cached
            // fields and never by calling another case directly, so shared dependencies such as
            // ConfigRepository are reused rather than rebuilt.
            switch (id) {
                case 0:
                // Has no dependencies, so building it cannot trigger any other binding.
                return (T) new ImagePicker();

                case 1:
                // This is one shared Boolean state, starting at false. HomeActivity,
                // MenuFragment, ConfigRepository and UserRepositoryImpl all receive this
                // same object.
                return (T) StateFlowKt.MutableStateFlow(Boolean.FALSE);

                case 2: {
                    // Uses the application context from the module, so the preferences file opened
                    // below is tied to the application and not to any one activity.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    SessionStore store = SessionStore.INSTANCE;
                    // Opens the app-private preferences file. Within one process Android hands
                    // back the same SharedPreferences object for the same name.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    // Writes a static field on the singleton before clearSession() is called
                    // below, so the store already holds these preferences when it is asked to
                    // clear.
                    SessionStore.preferences = sharedPreferences;
                    // getBoolean returns the default true when the key is absent. Example: on a
                    // fresh install with no remember_me entry, true is read and the session is
                    // kept. Only a stored false leads to clearSession().
                    if (!sharedPreferences.getBoolean("remember_me", true)) {
                        store.clearSession();
                    }
                    // Returns the shared singleton object, not a new store, so even direct use of
                    // this case yields SessionStore.INSTANCE.
                    return (T) store;
                }

                case 3:
                return (T) new ComplaintRepositoryImpl(appComponent.complaintApiProvider.get(), appComponent.prefProvider.get(), appComponent.confRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                case 4:
                // Retrofit.create builds a proxy that implements the interface. The Api cases that
                // follow differ only in the interface class passed.
                return (T) appComponent.retrofitProvider.get().create(ComplaintApi.class);

                case 5: {
                    // Fetching the store here means that building Retrofit also runs the session
                    // check of case 2, if that check has not run yet.
                    SessionStore appPref = appComponent.prefProvider.get();
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    SessionInterceptor interceptor = new SessionInterceptor(appPref);
                    // Added with addInterceptor, so it runs once per call at the application
                    // level. Redirects and retries handled inside OkHttp do not invoke it again.
                    clientBuilder.addInterceptor(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Connect and read each time out after 30 seconds. The write timeout is left
                    // at OkHttp's default.
                    clientBuilder.connectTimeout(30L, unit);
                    clientBuilder.readTimeout(30L, unit);
                    OkHttpClient client = clientBuilder.build();
                    GsonBuilder codecBuilder = new GsonBuilder();
                    // Lenient parsing lets Gson accept JSON that strict mode rejects, such as
                    // unquoted names or single-quoted strings.
                    codecBuilder.setLenient();
                    Gson codec = codecBuilder.create();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // Retrofit rejects a base URL whose path does not end in a slash. The value
                    // from ApiSettings.baseUrl() must keep that form, or this case throws
                    // IllegalArgumentException on first use.
                    retrofitBuilder.baseUrl(ApiSettings.baseUrl());
                    retrofitBuilder.client(client);
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(codec);
                    // Only one converter is registered, so every request and response body goes
                    // through this lenient Gson.
                    retrofitBuilder.addConverterFactory(converterFactory);
                    return (T) retrofitBuilder.build();
                }

                case 6:
                // Apart from UserRepositoryImpl (id 10), this is the only repository built here
                // that takes the shared Boolean flow.
                return (T) new ConfigRepository(appComponent.configApiProvider.get(), appComponent.prefProvider.get(), appComponent.listenerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                case 7:
                return (T) appComponent.retrofitProvider.get().create(WellevexApi.class);

                case 8:
                // Same argument shape as ids 3, 16, 18 and 23: its Api, the session store,
                // ConfigRepository and the context.
                return (T) new LineRepositoryImpl(appComponent.lineApiProvider.get(), appComponent.prefProvider.get(), appComponent.confRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                case 9:
                return (T) appComponent.retrofitProvider.get().create(LineApi.class);

                case 10:
                // Java evaluates arguments left to right. The token task (id 11) is therefore
                // requested, and the Firebase token fetch started, before the user Api is created.
                return (T) new UserRepositoryImpl(appComponent.firebaseTokenProvider.get(), appComponent.userApiProvider.get(), appComponent.prefProvider.get(), appComponent.listenerProvider.get(), appComponent.confRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                case 11: {
                    // FirebaseMessaging.getInstance() needs the default Firebase app to be
                    // initialized in this process. Otherwise it throws IllegalStateException here
                    // on first use.
                    FirebaseMessaging instance = FirebaseMessaging.getInstance();
                    // The token task is returned before the token arrives.
                    Task<String> tokenTask = instance.getToken();
                    // The task returned by addOnCompleteListener, not tokenTask, is the value that
                    // gets cached and handed to UserRepositoryImpl.
                    Task<String> listenedTask = tokenTask.addOnCompleteListener(CompletionListeners.TOKEN_LISTENER);
                    return (T) listenedTask;
                }

                case 12:
                return (T) appComponent.retrofitProvider.get().create(UserApi.class);

                case 13: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    TransferApi transferApi = appComponent.transferApiProvider.get();
                    // Dependencies resolve in the order written here, not in constructor order. If
                    // neither exists yet, ConfigRepository is built before ProductApi.
                    ConfigRepository confRepo = appComponent.confRepoProvider.get();
                    ProductApi productApi = appComponent.productApiProvider.get();
                    return (T) new TransferRepositoryImpl(transferApi, productApi, confRepo, context);
                }

                case 14:
                return (T) appComponent.retrofitProvider.get().create(TransferApi.class);

                case 15:
                return (T) appComponent.retrofitProvider.get().create(ProductApi.class);

                case 16:
                // Shared by BookLineViewModel, BookingLinesViewModel and UpdateProfileViewModel.
                return (T) new BookingLineRepository(appComponent.bookingApiProvider.get(), appComponent.prefProvider.get(), appComponent.confRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                case 17:
                return (T) appComponent.retrofitProvider.get().create(LineBookingApi.class);

                case 18:
                // Only FacturesViewModel receives this repository.
                return (T) new FacturesRepositoryImpl(appComponent.facturesApiProvider.get(), appComponent.prefProvider.get(), appComponent.confRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                case 19:
                return (T) appComponent.retrofitProvider.get().create(FacturesApi.class);

                case 20:
                // Like ids 13, 21 and 25, it takes no SessionStore.
                return (T) new ProductRepository(appComponent.productApiProvider.get(), appComponent.confRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                case 21:
                // Shared by NotificationViewModel and NotificationDetailViewModel.
                return (T) new NotificationRepositoryImpl(appComponent.notificationApiProvider.get(), appComponent.confRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                case 22:
                return (T) appComponent.retrofitProvider.get().create(NotificationApi.class);

                case 23:
                // Used by the card, credit-card and historic recharge ViewModels (ids 26, 27 and
                // 28).
                return (T) new RechargeRepositoryImpl(appComponent.rechargeApiProvider.get(), appComponent.prefProvider.get(), appComponent.confRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                case 24:
                return (T) appComponent.retrofitProvider.get().create(PaymentApi.class);

                case 25:
                // The argument order here is Api, context, then ConfigRepository. Every other
                // repository case passes the context last.
                return (T) new ServiceRepository2(appComponent.serviceApiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.confRepoProvider.get());

                case 26:
                return (T) appComponent.retrofitProvider.get().create(ServiceApi.class);

                // Reached only if an id outside 0..26 is passed; no provider in initialize() uses
                // such an id. The AssertionError carries the id.
                default: throw new AssertionError(id);
            }
        }
    }

    // Builder with no inputs. Every build() returns a new retained component tied to this
    // AppComponent.
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;

        public ActivityRetainedCBuilder(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl(appComponent);
        }
    }

    // Child of AppComponent that holds one retained lifecycle for as long as this instance lives.
    // Activity components built from it share that lifecycle and the root singletons.
    public static final class ActivityRetainedCImpl extends BaseComponent {
        /**
         * Alias passed to activity builders so that their components can reach this retained
         * scope.
         */
        public final ActivityRetainedCImpl self = this;

        public final AppComponent appComponent;

        /**
         * Cached holder of the retained lifecycle; initialize() shows why it is wrapped.
         */
        public Provider<ActivityRetainedLifecycle> activityRetainedProvider;

        public ActivityRetainedCImpl(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;

            initialize();

        }

        private void initialize() {
            // ActivityRetainedProvider ignores its arguments and the id. The DoubleCheck wrap
            // is what makes getActivityRetainedLifecycle() return the same lifecycle on every call.
            this.activityRetainedProvider = DoubleCheck.provider(new ActivityRetainedProvider<>(appComponent, this, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Returns a new activity builder on each call. Each activity component built from it
            // shares this retained component and therefore its lifecycle.
            return new ActivityCBuilder(appComponent, self);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return activityRetainedProvider.get();
        }

        /**
         * get() always builds a new lifecycle. Callers reach it only through the cached field
         * above, which keeps the first one.
         */
        public static final class ActivityRetainedProvider<T> implements Provider<T> {
            @Override
            public T get() {
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }

            public ActivityRetainedProvider(AppComponent appComponentParam,
                    ActivityRetainedCImpl activityRetainedCImplParam, int idParam) {
            }
        }
    }

    // ViewModel component. Its providers are not wrapped in DoubleCheck, so every get()
    // constructs a new ViewModel. The repositories a ViewModel receives are the cached ones from
    // AppComponent, except where createListenerRepository() or createTokenRepository() is used.
    // The saved-state handle and lifecycle passed to the constructor are not stored.
    public static final class ViewModelCImpl extends ViewModelComponentBase {
        /**
         * Alias given to each ViewModelSwitchingProvider, so that get() can reach
         * createListenerRepository() and createTokenRepository().
         */
        public final ViewModelCImpl self = this;

        public final AppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public Provider<AddComplaintViewModel> addComplaintViewModelProvider;

        public Provider<AddLineViewModel> addLineViewModelProvider;

        public Provider<AuthConnexionViewModel> authConnexionViewModelProvider;

        public Provider<AuthForgotPassword3ViewModel> authForgotPassword3ViewModelProvider;

        public Provider<AuthForgotPasswordStep1ViewModel> authForgotPasswordStep1ViewModelProvider;

        public Provider<AuthLoginViewModel> authLoginViewModelProvider;

        public Provider<AuthSignUpStep1ViewModel> authSignUpStep1ViewModelProvider;

        public Provider<AuthSignUpStep3ViewModel> authSignUpStep3ViewModelProvider;

        public Provider<AuthVerifySmsViewModel> authVerifySmsViewModelProvider;

        public Provider<BookLineViewModel> bookLineViewModelProvider;

        public Provider<BookingLinesViewModel> bookingLinesViewModelProvider;

        public Provider<BoutiquesViewModel> boutiquesViewModelProvider;

        public Provider<CallHistoricViewModel> callHistoricViewModelProvider;

        public Provider<ChatViewModel> chatViewModelProvider;

        public Provider<ComplaintViewModel> complaintViewModelProvider;

        public Provider<FacturesViewModel> facturesViewModelProvider;

        public Provider<FaqsViewModel> faqsViewModelProvider;

        public Provider<ForfaitViewModel> forfaitViewModelProvider;

        public Provider<HistoricViewModel> historicViewModelProvider;

        public Provider<HomeActivityViewModel> homeActivityViewModelProvider;

        public Provider<HomeViewModel> homeViewModelProvider;

        public Provider<LineViewModel> lineViewModelProvider;

        public Provider<LoyaltyPointsViewModel> loyaltyPointsViewModelProvider;

        public Provider<MenuViewModel> menuViewModelProvider;

        public Provider<NotificationDetailViewModel> notificationDetailViewModelProvider;

        public Provider<NotificationViewModel> notificationViewModelProvider;

        public Provider<RechargeCardViewModel> rechargeCardViewModelProvider;

        public Provider<RechargeCreditCardViewModel> rechargeCreditCardViewModelProvider;

        public Provider<RechargeHistoricViewModel> rechargeHistoricViewModelProvider;

        public Provider<RechargeMyLineViewModel> rechargeMyLineViewModelProvider;

        public Provider<RechargeOtherLineViewModelV2> rechargeOtherLineViewModelV2Provider;

        public Provider<RechargeOtherLineViewModel> rechargeOtherLineViewModelProvider;

        public Provider<RechargeViewModel> rechargeViewModelProvider;

        public Provider<ServiceViewModel> serviceViewModelProvider;

        public Provider<SplashViewModel> splashViewModelProvider;

        public Provider<TransfertHistoricViewModel> transfertHistoricViewModelProvider;

        public Provider<TransfertViewModel> transfertViewModelProvider;

        public Provider<UpdatePasswordViewModel> updatePasswordViewModelProvider;

        public Provider<UpdateProfileViewModel> updateProfileViewModelProvider;

        /**
         * Receives the saved-state handle and the lifecycle, both checked non-null by
         * ViewModelCBuilder.build().
         */
        public ViewModelCImpl(AppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;


            initialize();

        }

        private void initialize() {
            // Each id must match its case in ViewModelSwitchingProvider.get(). Ids 0..38 run in
            // the same order as the entries in getHiltViewModelMap() and
            // the key set of ActivityCImpl.getViewModelKeys().
            this.addComplaintViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 0);
            this.addLineViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 1);
            this.authConnexionViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 2);
            this.authForgotPassword3ViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 3);
            this.authForgotPasswordStep1ViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 4);
            this.authLoginViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 5);
            this.authSignUpStep1ViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 6);
            this.authSignUpStep3ViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 7);
            this.authVerifySmsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 8);
            this.bookLineViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 9);
            this.bookingLinesViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 10);
            this.boutiquesViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 11);
            this.callHistoricViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 12);
            this.chatViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 13);
            this.complaintViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 14);
            this.facturesViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 15);
            this.faqsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 16);
            this.forfaitViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 17);
            this.historicViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 18);
            this.homeActivityViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 19);
            this.homeViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 20);
            this.lineViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 21);
            this.loyaltyPointsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 22);
            this.menuViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 23);
            this.notificationDetailViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 24);
            this.notificationViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 25);
            this.rechargeCardViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 26);
            this.rechargeCreditCardViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 27);
            this.rechargeHistoricViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 28);
            this.rechargeMyLineViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 29);
            this.rechargeOtherLineViewModelV2Provider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 30);
            this.rechargeOtherLineViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 31);
            this.rechargeViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 32);
            this.serviceViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 33);
            this.splashViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 34);
            this.transfertHistoricViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 35);
            this.transfertViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 36);
            this.updatePasswordViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 37);
            this.updateProfileViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, self, 38);
        }

        /**
         * Each value is cast to the raw Provider type so that it fits the map's
         * Provider<ViewModel> value type, because the fields are typed by their concrete ViewModel
         * class.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Keys are fully qualified ViewModel class names. The same 39 strings must appear in
            // the key set built by ActivityCImpl.getViewModelKeys(). A new map is built on every
            // call; nothing here is cached.
            return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(39)
                    .put("com.wellevex.mymattel.presentation.fragment.home.add_complaint.AddComplaintViewModel", (Provider) addComplaintViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.add_line.AddLineViewModel", (Provider) addLineViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionViewModel", (Provider) authConnexionViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password3.AuthForgotPassword3ViewModel", (Provider) authForgotPassword3ViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password1.AuthForgotPasswordStep1ViewModel", (Provider) authForgotPasswordStep1ViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.auth.auth_login.AuthLoginViewModel", (Provider) authLoginViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step1.AuthSignUpStep1ViewModel", (Provider) authSignUpStep1ViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step3.AuthSignUpStep3ViewModel", (Provider) authSignUpStep3ViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms.AuthVerifySmsViewModel", (Provider) authVerifySmsViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.book_line.BookLineViewModel", (Provider) bookLineViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.booking_lines.BookingLinesViewModel", (Provider) bookingLinesViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesViewModel", (Provider) boutiquesViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.call_historic.CallHistoricViewModel", (Provider) callHistoricViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.chat.ChatViewModel", (Provider) chatViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.complaint.ComplaintViewModel", (Provider) complaintViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.factures.FacturesViewModel", (Provider) facturesViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.faqs.FaqsViewModel", (Provider) faqsViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.forfait.ForfaitViewModel", (Provider) forfaitViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.historic.HistoricViewModel", (Provider) historicViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.activity.HomeActivityViewModel", (Provider) homeActivityViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.home.HomeViewModel", (Provider) homeViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.line.LineViewModel", (Provider) lineViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.loyalty_points.LoyaltyPointsViewModel", (Provider) loyaltyPointsViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.menu.MenuViewModel", (Provider) menuViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.notification_detail.NotificationDetailViewModel", (Provider) notificationDetailViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.notification.NotificationViewModel", (Provider) notificationViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.recharge_card.RechargeCardViewModel", (Provider) rechargeCardViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card.RechargeCreditCardViewModel", (Provider) rechargeCreditCardViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.recharge_historic.RechargeHistoricViewModel", (Provider) rechargeHistoricViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.recharge_my_line.RechargeMyLineViewModel", (Provider) rechargeMyLineViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2.RechargeOtherLineViewModelV2", (Provider) rechargeOtherLineViewModelV2Provider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.recharge_other_line.RechargeOtherLineViewModel", (Provider) rechargeOtherLineViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.recharge.RechargeViewModel", (Provider) rechargeViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.service.ServiceViewModel", (Provider) serviceViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.splash.SplashViewModel", (Provider) splashViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.transfert_historic.TransfertHistoricViewModel", (Provider) transfertHistoricViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.transfert.TransfertViewModel", (Provider) transfertViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.update_password.UpdatePasswordViewModel", (Provider) updatePasswordViewModelProvider)
                    .put("com.wellevex.mymattel.presentation.fragment.home.update_profile.UpdateProfileViewModel", (Provider) updateProfileViewModelProvider)
                    .build();
        }

        /**
         * Builds a new ConfigRepository on each call, with the same arguments as binding id 6. It
         * is a separate object from the cached confRepoProvider instance, so any state it keeps is
         * not shared with other holders.
         */
        public final ConfigRepository createListenerRepository() {
            return new ConfigRepository(appComponent.configApiProvider.get(), appComponent.prefProvider.get(), appComponent.listenerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));
        }

        /**
         * Builds a new UserRepositoryImpl on each call, with the same arguments as binding id 10.
         * Only the repository object is new: the token task, UserApi, SessionStore, Boolean flow
         * and ConfigRepository it receives are the cached shared ones. MenuViewModel,
         * SplashViewModel and UpdatePasswordViewModel each get such a copy.
         */
        public final UserRepositoryImpl createTokenRepository() {
            return new UserRepositoryImpl(appComponent.firebaseTokenProvider.get(), appComponent.userApiProvider.get(), appComponent.prefProvider.get(), appComponent.listenerProvider.get(), appComponent.confRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));
        }

        /**
         * Resolves ViewModels by id for ViewModelCImpl. It keeps only the ViewModel component and
         * reaches the root through it.
         */
        public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
            public final ViewModelCImpl viewModelCImpl;

            public final int id;

            public ViewModelSwitchingProvider(AppComponent appComponentParam,
                    ActivityRetainedCImpl activityRetainedCImplParam,
                    ViewModelCImpl viewModelCImplParam, int idParam) {
                this.viewModelCImpl = viewModelCImplParam;
                this.id = idParam;
            }

            @Override
            public T get() {
                // Read once per call so that each case below can use the cached root providers.
                AppComponent appComponent = viewModelCImpl.appComponent;
                switch (id) {
                    case 0: // com.wellevex.mymattel.presentation.fragment.home.add_complaint.AddComplaintViewModel
                    // Example: id 0 builds a new AddComplaintViewModel on every get(), yet each
                    // one holds the same cached ComplaintRepositoryImpl.
                    return (T) new AddComplaintViewModel(appComponent.complaintRepoProvider.get());

                    case 1: // com.wellevex.mymattel.presentation.fragment.home.add_line.AddLineViewModel
                    return (T) new AddLineViewModel(appComponent.lineRepoProvider.get(), appComponent.confRepoProvider.get());

                    case 2: // com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionViewModel
                    // Takes the session store directly, with no repository.
                    return (T) new AuthConnexionViewModel(appComponent.prefProvider.get());

                    case 3: // com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password3.AuthForgotPassword3ViewModel
                    return (T) new AuthForgotPassword3ViewModel(appComponent.userRepoProvider.get());

                    case 4: // com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password1.AuthForgotPasswordStep1ViewModel
                    return (T) new AuthForgotPasswordStep1ViewModel(appComponent.userRepoProvider.get(), appComponent.confRepoProvider.get());

                    case 5: // com.wellevex.mymattel.presentation.fragment.auth.auth_login.AuthLoginViewModel
                    return (T) new AuthLoginViewModel(appComponent.userRepoProvider.get());

                    case 6: // com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step1.AuthSignUpStep1ViewModel
                    return (T) new AuthSignUpStep1ViewModel(appComponent.confRepoProvider.get(), appComponent.userRepoProvider.get());

                    case 7: // com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step3.AuthSignUpStep3ViewModel
                    return (T) new AuthSignUpStep3ViewModel(appComponent.userRepoProvider.get());

                    case 8: // com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms.AuthVerifySmsViewModel
                    // Draws on three repositories: config, transfer and line.
                    return (T) new AuthVerifySmsViewModel(appComponent.confRepoProvider.get(), appComponent.transferRepoProvider.get(), appComponent.lineRepoProvider.get());

                    case 9: // com.wellevex.mymattel.presentation.fragment.home.book_line.BookLineViewModel
                    return (T) new BookLineViewModel(appComponent.bookingRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                    case 10: // com.wellevex.mymattel.presentation.fragment.home.booking_lines.BookingLinesViewModel
                    return (T) new BookingLinesViewModel(appComponent.bookingRepoProvider.get());

                    case 11: // com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesViewModel
                    return (T) new BoutiquesViewModel(appComponent.confRepoProvider.get());

                    case 12: // com.wellevex.mymattel.presentation.fragment.home.call_historic.CallHistoricViewModel
                    return (T) new CallHistoricViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.lineRepoProvider.get());

                    case 13: // com.wellevex.mymattel.presentation.fragment.home.chat.ChatViewModel
                    return (T) new ChatViewModel(appComponent.complaintRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                    case 14: // com.wellevex.mymattel.presentation.fragment.home.complaint.ComplaintViewModel
                    return (T) new ComplaintViewModel(appComponent.complaintRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                    case 15: // com.wellevex.mymattel.presentation.fragment.home.factures.FacturesViewModel
                    return (T) new FacturesViewModel(appComponent.facturesRepoProvider.get());

                    case 16: // com.wellevex.mymattel.presentation.fragment.home.faqs.FaqsViewModel
                    return (T) new FaqsViewModel(appComponent.confRepoProvider.get());

                    case 17: // com.wellevex.mymattel.presentation.fragment.home.forfait.ForfaitViewModel
                    return (T) new ForfaitViewModel(appComponent.productRepoProvider.get(), appComponent.confRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                    case 18: // com.wellevex.mymattel.presentation.fragment.home.historic.HistoricViewModel
                    // Has no dependencies; the ViewModel is constructed with no arguments.
                    return (T) new HistoricViewModel();

                    case 19: // com.wellevex.mymattel.presentation.activity.HomeActivityViewModel
                    // The only ViewModel built from the line repository and the session store
                    // together.
                    return (T) new HomeActivityViewModel(appComponent.lineRepoProvider.get(), appComponent.prefProvider.get());

                    case 20: // com.wellevex.mymattel.presentation.fragment.home.home.HomeViewModel
                    return (T) new HomeViewModel(appComponent.lineRepoProvider.get());

                    case 21: // com.wellevex.mymattel.presentation.fragment.home.line.LineViewModel
                    return (T) new LineViewModel(appComponent.lineRepoProvider.get());

                    case 22: // com.wellevex.mymattel.presentation.fragment.home.loyalty_points.LoyaltyPointsViewModel
                    return (T) new LoyaltyPointsViewModel(appComponent.productRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                    case 23: // com.wellevex.mymattel.presentation.fragment.home.menu.MenuViewModel
                    // Receives a fresh UserRepositoryImpl. The auth ViewModels (ids 3 to 7)
                    // instead share the instance from userRepoProvider.
                    return (T) new MenuViewModel(viewModelCImpl.createTokenRepository(), appComponent.prefProvider.get());

                    case 24: // com.wellevex.mymattel.presentation.fragment.home.notification_detail.NotificationDetailViewModel
                    return (T) new NotificationDetailViewModel(appComponent.notificationRepoProvider.get());

                    case 25: // com.wellevex.mymattel.presentation.fragment.home.notification.NotificationViewModel
                    return (T) new NotificationViewModel(appComponent.notificationRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                    case 26: // com.wellevex.mymattel.presentation.fragment.home.recharge_card.RechargeCardViewModel
                    return (T) new RechargeCardViewModel(appComponent.rechargeRepoProvider.get(), appComponent.confRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                    case 27: // com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card.RechargeCreditCardViewModel
                    return (T) new RechargeCreditCardViewModel(appComponent.prefProvider.get(), appComponent.rechargeRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                    case 28: // com.wellevex.mymattel.presentation.fragment.home.recharge_historic.RechargeHistoricViewModel
                    return (T) new RechargeHistoricViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.rechargeRepoProvider.get());

                    case 29: // com.wellevex.mymattel.presentation.fragment.home.recharge_my_line.RechargeMyLineViewModel
                    return (T) new RechargeMyLineViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.productRepoProvider.get(), appComponent.confRepoProvider.get());

                    case 30: // com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2.RechargeOtherLineViewModelV2
                    return (T) new RechargeOtherLineViewModelV2(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.productRepoProvider.get(), appComponent.confRepoProvider.get(), appComponent.transferRepoProvider.get());

                    case 31: // com.wellevex.mymattel.presentation.fragment.home.recharge_other_line.RechargeOtherLineViewModel
                    return (T) new RechargeOtherLineViewModel(appComponent.transferRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                    case 32: // com.wellevex.mymattel.presentation.fragment.home.recharge.RechargeViewModel
                    // Only the application context is passed; no repository.
                    return (T) new RechargeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                    case 33: // com.wellevex.mymattel.presentation.fragment.home.service.ServiceViewModel
                    return (T) new ServiceViewModel(appComponent.serviceRepoProvider.get(), appComponent.confRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                    case 34: // com.wellevex.mymattel.presentation.fragment.splash.SplashViewModel
                    // SplashViewModel gets its own ConfigRepository and UserRepositoryImpl. It
                    // does not receive the cached instances that other ViewModels get through
                    // confRepoProvider and userRepoProvider.
                    return (T) new SplashViewModel(viewModelCImpl.createListenerRepository(), appComponent.prefProvider.get(), viewModelCImpl.createTokenRepository());

                    case 35: // com.wellevex.mymattel.presentation.fragment.home.transfert_historic.TransfertHistoricViewModel
                    return (T) new TransfertHistoricViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.transferRepoProvider.get());

                    case 36: // com.wellevex.mymattel.presentation.fragment.home.transfert.TransfertViewModel
                    return (T) new TransfertViewModel(appComponent.transferRepoProvider.get(), appComponent.confRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

                    case 37: // com.wellevex.mymattel.presentation.fragment.home.update_password.UpdatePasswordViewModel
                    // Like MenuViewModel, it takes a fresh UserRepositoryImpl, and nothing else.
                    return (T) new UpdatePasswordViewModel(viewModelCImpl.createTokenRepository());

                    case 38: // com.wellevex.mymattel.presentation.fragment.home.update_profile.UpdateProfileViewModel
                    // A fresh ConfigRepository is mixed here with the cached userRepoProvider and
                    // bookingRepoProvider instances.
                    return (T) new UpdateProfileViewModel(viewModelCImpl.createListenerRepository(), appComponent.bookingRepoProvider.get(), appComponent.userRepoProvider.get(), appComponent.prefProvider.get());

                    // Reached only for an id outside 0..38.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    // Activity-level component: it injects fields into three activities and supplies the ViewModel
    // factory data and the fragment builders. Each instance serves one activity, but every object
    // it injects comes from AppComponent's cached providers.
    public static final class ActivityCImpl extends ActivityComponentBase {
        public final ActivityCImpl self = this;

        public final AppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The activity passed in is accepted to meet the builder's contract; none of the fields
         * injected by this component depend on it.
         */
        public ActivityCImpl(AppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam, Activity activityParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;


        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Pairs the 39 ViewModel class names with a new ViewModelCBuilder. The factory uses
            // the names to tell which ViewModel classes it creates through components made by that
            // builder.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedCImpl));
        }

        /**
         * Returns another new builder; builders are not reused between calls.
         */
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(appComponent, activityRetainedCImpl);
        }

        public Set<String> getViewModelKeys() {
            // The 39 keys follow the same order as the entries in getHiltViewModelMap().
            return SetBuilder.<String>newSetBuilder(39)
                    .add("com.wellevex.mymattel.presentation.fragment.home.add_complaint.AddComplaintViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.add_line.AddLineViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password3.AuthForgotPassword3ViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password1.AuthForgotPasswordStep1ViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.auth.auth_login.AuthLoginViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step1.AuthSignUpStep1ViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step3.AuthSignUpStep3ViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms.AuthVerifySmsViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.book_line.BookLineViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.booking_lines.BookingLinesViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.call_historic.CallHistoricViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.chat.ChatViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.complaint.ComplaintViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.factures.FacturesViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.faqs.FaqsViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.forfait.ForfaitViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.historic.HistoricViewModel")
                    .add("com.wellevex.mymattel.presentation.activity.HomeActivityViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.home.HomeViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.line.LineViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.loyalty_points.LoyaltyPointsViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.menu.MenuViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.notification_detail.NotificationDetailViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.notification.NotificationViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.recharge_card.RechargeCardViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card.RechargeCreditCardViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.recharge_historic.RechargeHistoricViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.recharge_my_line.RechargeMyLineViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2.RechargeOtherLineViewModelV2")
                    .add("com.wellevex.mymattel.presentation.fragment.home.recharge_other_line.RechargeOtherLineViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.recharge.RechargeViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.service.ServiceViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.splash.SplashViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.transfert_historic.TransfertHistoricViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.transfert.TransfertViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.update_password.UpdatePasswordViewModel")
                    .add("com.wellevex.mymattel.presentation.fragment.home.update_profile.UpdateProfileViewModel")
                    .build();
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // Assigns the shared ImagePicker; MainActivity receives nothing else.
            mainActivity.formImagePicker = appComponent.imagePickerProvider.get();
        }

        @Override
        public void injectAuthActivity(AuthActivity authActivity) {
            authActivity.formImagePicker = appComponent.imagePickerProvider.get();
        }

        @Override
        public void injectHomeActivity(HomeActivity homeActivity) {
            // HomeActivity receives three shared objects: the ImagePicker, the Boolean flow and
            // the session store. MenuFragment gets the same flow and store objects.
            homeActivity.formImagePicker = appComponent.imagePickerProvider.get();
            homeActivity.logoutListener = appComponent.listenerProvider.get();
            homeActivity.pref = appComponent.prefProvider.get();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each fragment component built through this builder keeps this activity component,
            // and its getHiltInternalFactoryFactory() calls forward here.
            return new FragmentCBuilder(appComponent, activityRetainedCImpl, self);
        }
    }

    // Fragment-level component. A few fragments receive shared objects by field, and the remaining
    // inject methods are empty. ViewModel factory data comes from the owning activity component.
    public static final class FragmentCImpl extends FragmentComponentBase {
        public final AppComponent appComponent;

        public final ActivityCImpl activityCImpl;

        /**
         * Keeps the root for field injection and the activity component for factory lookups.
         */
        public FragmentCImpl(AppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam,
                Fragment fragmentParam) {
            this.appComponent = appComponentParam;
            this.activityCImpl = activityCImplParam;


        }

        @Override
        public void injectUpdateProfileFragment(UpdateProfileFragment updateProfileFragment) {
            // The same ImagePicker instance that the activities receive.
            updateProfileFragment.formImagePicker = appComponent.imagePickerProvider.get();
        }

        @Override
        public void injectAuthConnexionFragment(AuthConnexionFragment authConnexionFragment) {
            // AuthConnexionFragment and AuthConnexionViewModel (id 2) hold the same SessionStore
            // object.
            authConnexionFragment.preferences = appComponent.prefProvider.get();
        }

        @Override
        public void injectHistoricFragment(HistoricFragment historicFragment) {
            // HistoricFragment receives the store, while HistoricViewModel (id 18) is built with
            // no arguments.
            historicFragment.pref = appComponent.prefProvider.get();
        }

        @Override
        public void injectMenuFragment(MenuFragment menuFragment) {
            // MenuFragment gets the shared Boolean state and the shared session store.
            menuFragment.logoutListener = appComponent.listenerProvider.get();
            menuFragment.preferences = appComponent.prefProvider.get();
        }

        @Override
        public void injectChatFragment(ChatFragment chatFragment) {
            // ChatFragment shares the ImagePicker, while its ViewModel (id 13) gets the complaint
            // repository separately.
            chatFragment.formImagePicker = appComponent.imagePickerProvider.get();
        }

        @Override
        public void injectLineListFragment(LineListFragment lineListFragment) {
            // Gets the cached SessionStore, the same object held by the line-related ViewModels'
            // repository.
            lineListFragment.pref = appComponent.prefProvider.get();
        }

        @Override
        public void injectServiceFragment(ServiceFragment serviceFragment) {
            serviceFragment.preferences = appComponent.prefProvider.get();
        }

        /**
         * No fields are injected into this fragment. The method only fills in an abstract inject
         * method of the base class.
         */
        @Override
        public void injectRechargeOtherLineFragment(
                RechargeOtherLineFragment rechargeOtherLineFragment) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments reuse their activity's factory data, so a lookup from a fragment sees the
            // same 39 keys. The activity builds a new factory object on each call.
            return this.activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectTransfertHistoricFragment(
                TransfertHistoricFragment transfertHistoricFragment) {
        }

        /**
         * Empty like the other fragment inject methods that follow; these fragments receive no
         * field values from this component.
         */
        @Override
        public void injectVerifySmsFragment(VerifySmsFragment verifySmsFragment) {
        }

        @Override
        public void injectAuthVerifySmsFragment(
                AuthVerifySmsFragment authVerifySmsFragment) {
        }

        @Override
        public void injectUpdatePasswordFragment(UpdatePasswordFragment updatePasswordFragment) {
        }

        @Override
        public void injectForfaitFragment(ForfaitFragment forfaitFragment) {
        }

        @Override
        public void injectAddComplaintFragment(
                AddComplaintFragment addComplaintFragment) {
        }

        @Override
        public void injectFaqsFragment(FaqsFragment faqsFragment) {
        }

        @Override
        public void injectShopsMapFragment(ShopsMapFragment shopsMapFragment) {
        }

        @Override
        public void injectCallHistoricFragment(
                CallHistoricFragment callHistoricFragment) {
        }

        @Override
        public void injectAuthSignUpStep3Fragment(
                AuthSignUpStep3Fragment authSignUpStep3Fragment) {
        }

        @Override
        public void injectAuthLoginFragment(AuthLoginFragment authLoginFragment) {
        }

        @Override
        public void injectSplashFragment(SplashFragment splashFragment) {
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
        }

        @Override
        public void injectComplaintFragment(ComplaintFragment complaintFragment) {
        }

        @Override
        public void injectNotificationFragment(
                NotificationFragment notificationFragment) {
        }

        @Override
        public void injectInjectableFragment(InjectableFragment injectableFragment) {
        }

        @Override
        public void injectAuthSignUpStep1Fragment(AuthSignUpStep1Fragment authSignUpStep1Fragment) {
        }

        @Override
        public void injectRechargeCardFragment(
                RechargeCardFragment rechargeCardFragment) {
        }

        @Override
        public void injectBoutiquesFragment(BoutiquesFragment boutiquesFragment) {
        }

        @Override
        public void injectBookLineFragment(BookLineFragment bookLineFragment) {
        }

        @Override
        public void injectRechargeCreditCardFragment(
                RechargeCreditCardFragment rechargeCreditCardFragment) {
        }

        @Override
        public void injectAuthForgotPassword3Fragment(
                AuthForgotPassword3Fragment authForgotPassword3Fragment) {
        }

        @Override
        public void injectLoyaltyPointsFragment(LoyaltyPointsFragment loyaltyPointsFragment) {
        }

        @Override
        public void injectAuthForgotPasswordStep1Fragment(
                AuthForgotPasswordStep1Fragment authForgotPasswordStep1Fragment) {
        }

        @Override
        public void injectNotificationDetailFragment(
                NotificationDetailFragment notificationDetailFragment) {
        }

        @Override
        public void injectShopsListFragment(ShopsListFragment shopsListFragment) {
        }

        @Override
        public void injectRechargeFragment(RechargeFragment rechargeFragment) {
        }

        @Override
        public void injectTransferFragment(TransferFragment transferFragment) {
        }

        @Override
        public void injectRechargeHistoricFragment(
                RechargeHistoricFragment rechargeHistoricFragment) {
        }

        @Override
        public void injectBookingLinesFragment(
                BookingLinesFragment bookingLinesFragment) {
        }

        @Override
        public void injectRechargeMyLineFragment(
                RechargeMyLineFragment rechargeMyLineFragment) {
        }

        @Override
        public void injectAddLineFragment(AddLineFragment addLineFragment) {
        }
    }

    // Holds the parent components needed for ViewModel creation, and the saved-state handle and
    // lifecycle the factory sets before build().
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        /**
         * Set by savedStateHandle(). It stays null until then, and build() rejects that.
         */
        public SavedStateHandle savedStateHandle;

        /**
         * Set by viewModelLifecycle(); build() refuses to proceed while it is null.
         */
        public ViewModelLifecycle viewModelLifecycle;

        public final AppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCBuilder(AppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Preconditions.checkNotNull throws NullPointerException on a null handle, so a null
            // never reaches build().
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // checkBuilderRequirement throws IllegalStateException when a setter was never called.
            // Example: calling build() after only savedStateHandle(...) fails on the lifecycle
            // check that follows.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Every build() makes a new ViewModelCImpl and so a fresh set of ViewModel providers.
            // Calling build() twice with the same handle gives two components that were handed
            // that one handle.
            return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    // Holds the parent components for fragment injection, and the fragment that build() passes on.
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        /**
         * Null until fragment() is called.
         */
        public Fragment fragment;

        public final AppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(AppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam,
                ActivityCImpl activityCImplParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // Calling fragment() again replaces the stored fragment; only the last one reaches
            // build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Throws IllegalStateException if fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Passes the stored fragment together with the parent components taken at
            // construction.
            return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    // Holds the parent components for activity injection, and the activity that build() passes on.
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        /**
         * Null until activity() is called.
         */
        public Activity activity;

        public final AppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(AppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Rejects null at once, as the other builders do.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Fails with IllegalStateException if activity() was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Creates a new ActivityCImpl for each build(); none is cached at this level.
            return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
        }
    }
}
