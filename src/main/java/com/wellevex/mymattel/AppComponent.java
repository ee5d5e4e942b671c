package com.wellevex.mymattel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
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

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Root container for app-wide bindings. Each binding is a SwitchingProvider keyed by an int id and
 * wrapped in a CachedProvider. One instance of each API, repository, HTTP client and the session
 * store is therefore shared by every activity, fragment and ViewModel built from this component.
 * ViewModels themselves are not cached, so every request builds a new one.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppComponent extends AppComponentBase {
    public final AppComponent self = this;

    // This is the only source of the application Context for bindings that need one. It is set
    // once in the constructor and read lazily by the providers.
    public final ContextHolder applicationModule;

    public ValueProvider<ImagePicker> imagePickerProvider;

    public ValueProvider<StateValue<Boolean>> listenerProvider;

    public ValueProvider<SessionStore> prefProvider;

    public ValueProvider<Retrofit2> retrofitProvider;

    public ValueProvider<ComplaintApi> complaintApiProvider;

    public ValueProvider<ConfigApi> configApiProvider;

    public ValueProvider<ConfigRepository> confRepoProvider;

    public ValueProvider<ComplaintRepository> complaintRepoProvider;

    public ValueProvider<LineApi> lineApiProvider;

    public ValueProvider<LineRepository> lineRepoProvider;

    public ValueProvider<ResultTask<String>> firebaseTokenProvider;

    public ValueProvider<UserApi> userApiProvider;

    public ValueProvider<UserRepository> userRepoProvider;

    public ValueProvider<TransferApi> transferApiProvider;

    public ValueProvider<ProductApi> productApiProvider;

    public ValueProvider<TransferRepository> transferRepoProvider;

    public ValueProvider<BookingLineApi> bookingApiProvider;

    public ValueProvider<BookingLineRepository> bookingRepoProvider;

    public ValueProvider<FacturesApi> facturesApiProvider;

    public ValueProvider<FacturesRepository> facturesRepoProvider;

    public ValueProvider<ProductRepository> productRepoProvider;

    public ValueProvider<NotificationApi> notificationApiProvider;

    public ValueProvider<NotificationRepository> notificationRepoProvider;

    public ValueProvider<RechargeApi> rechargeApiProvider;

    public ValueProvider<RechargeRepository> rechargeRepoProvider;

    public ValueProvider<ServiceApi> serviceApiProvider;

    public ValueProvider<ServiceRepository> serviceRepoProvider;

    // initialize() runs from the constructor, so every provider field is non-null before the
    // component is handed out. No binding is built here; each instance is created on its first
    // get().
    public AppComponent(ContextHolder applicationModuleParam) {
        this.applicationModule = applicationModuleParam;

        initialize();

    }

    // Every provider is wrapped so that each binding is created only once.
    private void initialize() {
        // A SwitchingProvider is never a CachedProvider, so each instanceof test below always
        // takes the wrapping branch. The id passed in picks the case in SwitchingProvider.get(),
        // not the field it lands in. The ids are not in field order: retrofitProvider uses 5 while
        // complaintApiProvider uses 4. The cast in get() is unchecked, so swapping two ids would
        // give a field an object of the wrong type, and the error would show only where that value
        // is used.
        ValueProvider imagePicker = new SwitchingProvider<>(self, 0);
        Object unset = CachedProvider.UNSET;
        this.imagePickerProvider = !(imagePicker instanceof CachedProvider) ? new CachedProvider<>(imagePicker) : imagePicker;
        ValueProvider listener = new SwitchingProvider<>(self, 1);
        this.listenerProvider = !(listener instanceof CachedProvider) ? new CachedProvider<>(listener) : listener;
        ValueProvider pref = new SwitchingProvider<>(self, 2);
        this.prefProvider = !(pref instanceof CachedProvider) ? new CachedProvider<>(pref) : pref;
        ValueProvider retrofit = new SwitchingProvider<>(self, 5);
        this.retrofitProvider = !(retrofit instanceof CachedProvider) ? new CachedProvider<>(retrofit) : retrofit;
        ValueProvider complaintApi = new SwitchingProvider<>(self, 4);
        this.complaintApiProvider = !(complaintApi instanceof CachedProvider) ? new CachedProvider<>(complaintApi) : complaintApi;
        ValueProvider configApi = new SwitchingProvider<>(self, 7);
        this.configApiProvider = !(configApi instanceof CachedProvider) ? new CachedProvider<>(configApi) : configApi;
        ValueProvider confRepo = new SwitchingProvider<>(self, 6);
        this.confRepoProvider = !(confRepo instanceof CachedProvider) ? new CachedProvider<>(confRepo) : confRepo;
        // Assignment order does not have to follow dependency order, because nothing here calls
        // get(). Dependencies are read from the component fields only when a binding is first
        // requested. For example, complaintRepoProvider (id 3) reads complaintApiProvider,
        // prefProvider and confRepoProvider at that point, not now.
        ValueProvider complaintRepo = new SwitchingProvider<>(self, 3);
        this.complaintRepoProvider = !(complaintRepo instanceof CachedProvider) ? new CachedProvider<>(complaintRepo) : complaintRepo;
        ValueProvider lineApi = new SwitchingProvider<>(self, 9);
        this.lineApiProvider = !(lineApi instanceof CachedProvider) ? new CachedProvider<>(lineApi) : lineApi;
        ValueProvider lineRepo = new SwitchingProvider<>(self, 8);
        this.lineRepoProvider = !(lineRepo instanceof CachedProvider) ? new CachedProvider<>(lineRepo) : lineRepo;
        ValueProvider firebaseToken = new SwitchingProvider<>(self, 11);
        this.firebaseTokenProvider = !(firebaseToken instanceof CachedProvider) ? new CachedProvider<>(firebaseToken) : firebaseToken;
        ValueProvider userApi = new SwitchingProvider<>(self, 12);
        this.userApiProvider = !(userApi instanceof CachedProvider) ? new CachedProvider<>(userApi) : userApi;
        ValueProvider userRepo = new SwitchingProvider<>(self, 10);
        this.userRepoProvider = !(userRepo instanceof CachedProvider) ? new CachedProvider<>(userRepo) : userRepo;
        ValueProvider transferApi = new SwitchingProvider<>(self, 14);
        this.transferApiProvider = !(transferApi instanceof CachedProvider) ? new CachedProvider<>(transferApi) : transferApi;
        ValueProvider productApi = new SwitchingProvider<>(self, 15);
        this.productApiProvider = !(productApi instanceof CachedProvider) ? new CachedProvider<>(productApi) : productApi;
        ValueProvider transferRepo = new SwitchingProvider<>(self, 13);
        this.transferRepoProvider = !(transferRepo instanceof CachedProvider) ? new CachedProvider<>(transferRepo) : transferRepo;
        ValueProvider bookingApi = new SwitchingProvider<>(self, 17);
        this.bookingApiProvider = !(bookingApi instanceof CachedProvider) ? new CachedProvider<>(bookingApi) : bookingApi;
        ValueProvider bookingRepo = new SwitchingProvider<>(self, 16);
        this.bookingRepoProvider = !(bookingRepo instanceof CachedProvider) ? new CachedProvider<>(bookingRepo) : bookingRepo;
        ValueProvider facturesApi = new SwitchingProvider<>(self, 19);
        this.facturesApiProvider = !(facturesApi instanceof CachedProvider) ? new CachedProvider<>(facturesApi) : facturesApi;
        ValueProvider facturesRepo = new SwitchingProvider<>(self, 18);
        this.facturesRepoProvider = !(facturesRepo instanceof CachedProvider) ? new CachedProvider<>(facturesRepo) : facturesRepo;
        ValueProvider productRepo = new SwitchingProvider<>(self, 20);
        this.productRepoProvider = !(productRepo instanceof CachedProvider) ? new CachedProvider<>(productRepo) : productRepo;
        ValueProvider notificationApi = new SwitchingProvider<>(self, 22);
        this.notificationApiProvider = !(notificationApi instanceof CachedProvider) ? new CachedProvider<>(notificationApi) : notificationApi;
        ValueProvider notificationRepo = new SwitchingProvider<>(self, 21);
        this.notificationRepoProvider = !(notificationRepo instanceof CachedProvider) ? new CachedProvider<>(notificationRepo) : notificationRepo;
        ValueProvider rechargeApi = new SwitchingProvider<>(self, 24);
        this.rechargeApiProvider = !(rechargeApi instanceof CachedProvider) ? new CachedProvider<>(rechargeApi) : rechargeApi;
        ValueProvider rechargeRepo = new SwitchingProvider<>(self, 23);
        this.rechargeRepoProvider = !(rechargeRepo instanceof CachedProvider) ? new CachedProvider<>(rechargeRepo) : rechargeRepo;
        ValueProvider serviceApi = new SwitchingProvider<>(self, 26);
        this.serviceApiProvider = !(serviceApi instanceof CachedProvider) ? new CachedProvider<>(serviceApi) : serviceApi;
        ValueProvider serviceRepo = new SwitchingProvider<>(self, 25);
        this.serviceRepoProvider = !(serviceRepo instanceof CachedProvider) ? new CachedProvider<>(serviceRepo) : serviceRepo;
    }

    // Each call returns a new builder, but every builder shares this component, so anything
    // created from them sees the same cached singletons.
    @Override
    public RetainedComponentBuilder activityRetainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(self);
    }

    // Nothing is injected into the application class; this call does nothing.
    @Override
    public void injectApplication(MyApplication myApplication) {
    }

    // Builds the object for one id on every get(). AppComponent only uses this class through its
    // CachedProvider wrappers, which keep the first result. Calling get() here directly would
    // build a fresh instance each time, although its dependencies would still come from the cached
    // fields.
    public static final class SwitchingProvider<T> implements ValueProvider<T> {
        public final AppComponent appComponent;

        public final int id;

        public SwitchingProvider(AppComponent appComponentParam, int idParam) {
            this.appComponent = appComponentParam;
            this.id = idParam;
        }

        @Override
        public T get() {
            // Cases read other bindings through appComponent's cached fields. A repository built
            // here therefore gets the same API, session store and config repository as every other
            // consumer.
            switch (id) {
                case 0:
                return (T) new ImagePicker();

                case 1:
                // This is one shared Boolean state, starting at false. HomeActivity,
                // FragmentInjectable, ConfigRepository2 and UserRepositoryImpl all receive this
                // same object.
                return (T) StateValues.create(Boolean.FALSE);

                case 2: {
                    // SessionStore is a singleton (INSTANCE). This case attaches a preferences
                    // file to it and returns it. Because the result is cached, this runs once per
                    // component.
                    Context context = ContextProvider.provideContext(appComponent.applicationModule);
                    SessionStore store = SessionStore.INSTANCE;
                    // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. The
                    // static preferences field is overwritten whenever this case runs, and every
                    // holder of SessionStore sees the new file.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("MyAppPreferences", 0);
                    SessionStore.preferences = sharedPreferences;
                    // remember_me defaults to true. The session is cleared only when the flag was
                    // stored as false; a missing key keeps the session.
                    if (!sharedPreferences.getBoolean("remember_me", true)) {
                        store.clearSession();
                    }
                    return (T) store;
                }

                // Repository cases pass the cached API of their area together with the shared
                // session store, config repository and Context. The constructor argument order
                // differs between repositories and must follow each constructor.
                case 3:
                return (T) new ComplaintRepositoryImpl(appComponent.complaintApiProvider.get(), appComponent.prefProvider.get(), appComponent.confRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                // Every API interface is created from the one cached Retrofit instance (id 5).
                // They all share one client, interceptor, codec and base URL.
                case 4:
                return (T) RetrofitUtils.createApi(appComponent.retrofitProvider.get(), "retrofit", ComplaintApi.class,
                        "retrofit.create(ComplaintApi::class.java)");

                case 5: {
                    // Requesting the session store first forces id 2 to run. Its preferences are
                    // attached, and any clearing has happened, before the interceptor that holds
                    // it is created.
                    SessionStore appPref = appComponent.prefProvider.get();
                    NetworkClient.Builder clientBuilder = new NetworkClient.Builder();
                    SessionInterceptor interceptor = new SessionInterceptor(appPref);
                    clientBuilder.interceptors.add(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Connect and read timeouts are both 30 seconds.
                    clientBuilder.connectTimeout = NetUtil.checkDuration("timeout", 30L, unit);
                    clientBuilder.readTimeout = NetUtil.checkDuration("timeout", 30L, unit);
                    NetworkClient client = new NetworkClient(clientBuilder);
                    JsonCodecBuilder codecBuilder = new JsonCodecBuilder();
                    codecBuilder.lenient = true;
                    JsonCodec codec = codecBuilder.create();
                    Retrofit2.Builder retrofitBuilder = new Retrofit2.Builder();
                    // Endpoint paths in the API interfaces resolve against this base. Retrofit
                    // rejects a base URL whose path does not end in '/', so the trailing slash
                    // must stay.
                    retrofitBuilder.baseUrl(ApiSettings.baseUrl());
                    // This client is the call factory, so every API interface created from this
                    // instance shares the session interceptor and the timeouts above.
                    retrofitBuilder.callFactory = client;
                    JsonCodecConverterFactory converterFactory = new JsonCodecConverterFactory(codec);
                    retrofitBuilder.converterFactories.add(converterFactory);
                    return (T) retrofitBuilder.build();
                }

                case 6:
                return (T) new ConfigRepository2(appComponent.configApiProvider.get(), appComponent.prefProvider.get(), appComponent.listenerProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                case 7:
                return (T) RetrofitUtils.createApi(appComponent.retrofitProvider.get(), "retrofit", ConfigApi.class,
                        "retrofit.create(ConfigApi::class.java)");

                case 8:
                return (T) new LineRepositoryImpl(appComponent.lineApiProvider.get(), appComponent.prefProvider.get(), appComponent.confRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                case 9:
                return (T) RetrofitUtils.createApi(appComponent.retrofitProvider.get(), "retrofit", LineApi.class,
                        "retrofit.create(LineApi::class.java)");

                // UserRepositoryImpl receives the token task from id 11. That task is cached, so
                // every holder of this repository sees the same task, which completes at most
                // once.
                case 10:
                return (T) new UserRepositoryImpl(appComponent.firebaseTokenProvider.get(), appComponent.userApiProvider.get(), appComponent.prefProvider.get(), appComponent.listenerProvider.get(), appComponent.confRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                // The messaging token is returned as a pending task rather than a string, so
                // building this binding does not wait for the token. Since the task is cached, the
                // token is fetched once per component, and a later token change does not reach
                // holders of this binding.
                case 11: {
                    com.google.firebase.messaging.OooO00o messagingState = FirebaseMessaging.OooO00o_4;
                    FirebaseMessaging instance;
                    // Calls to getInstance from this case are serialized on the FirebaseMessaging
                    // class lock.
                    synchronized (FirebaseMessaging.class) {
                        instance = FirebaseMessaging.getInstance(FirebaseAppHandle.getDefault());
                    }
                    InstanceIdSource instanceIdSource = instance.OooO00o_10;
                    ResultTask tokenTask;
                    // When instanceIdSource is present, its task supplies the token. Otherwise a
                    // TaskRunnable completes a fresh TaskSource on the instance's executor, and
                    // that task is returned before the work finishes.
                    if (instanceIdSource != null) {
                        tokenTask = instanceIdSource.getTokenTask();
                    } else {
                        TaskSource taskSource = new TaskSource<>();
                        instance.OooO00o_17.execute(new TaskRunnable(instance, taskSource, 4));
                        tokenTask = taskSource.task;
                    }
                    // The task returned by addCompletionListener, not tokenTask, is the value that
                    // gets cached and handed to UserRepositoryImpl.
                    ResultTask listenedTask = tokenTask.addCompletionListener(CompletionListeners.TOKEN_LISTENER);
                    return (T) listenedTask;
                }

                case 12:
                return (T) RetrofitUtils.createApi(appComponent.retrofitProvider.get(), "retrofit", UserApi.class,
                        "retrofit.create(UserApi::class.java)");

                // The locals are fetched in a different order from the constructor parameters.
                // That changes only which binding is built first on a cold start, not the
                // arguments passed.
                case 13: {
                    Context context = ContextProvider.provideContext(appComponent.applicationModule);
                    TransferApi transferApi = appComponent.transferApiProvider.get();
                    ConfigRepository confRepo = appComponent.confRepoProvider.get();
                    ProductApi productApi = appComponent.productApiProvider.get();
                    return (T) new TransferRepositoryImpl(transferApi, productApi, confRepo, context);
                }

                case 14:
                return (T) RetrofitUtils.createApi(appComponent.retrofitProvider.get(), "retrofit", TransferApi.class,
                        "retrofit.create(TransferApi::class.java)");

                case 15:
                return (T) RetrofitUtils.createApi(appComponent.retrofitProvider.get(), "retrofit", ProductApi.class,
                        "retrofit.create(ProductApi::class.java)");

                case 16:
                return (T) new BookingLineRepositoryImpl(appComponent.bookingApiProvider.get(), appComponent.prefProvider.get(), appComponent.confRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                case 17:
                return (T) RetrofitUtils.createApi(appComponent.retrofitProvider.get(), "retrofit", BookingLineApi.class,
                        "retrofit.create(BookingLineApi::class.java)");

                case 18:
                return (T) new FacturesRepositoryImpl(appComponent.facturesApiProvider.get(), appComponent.prefProvider.get(), appComponent.confRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                case 19:
                return (T) RetrofitUtils.createApi(appComponent.retrofitProvider.get(), "retrofit", FacturesApi.class,
                        "retrofit.create(FacturesApi::class.java)");

                case 20:
                return (T) new ProductRepositoryImpl(appComponent.productApiProvider.get(), appComponent.confRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                case 21:
                return (T) new NotificationRepositoryImpl(appComponent.notificationApiProvider.get(), appComponent.confRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                case 22:
                return (T) RetrofitUtils.createApi(appComponent.retrofitProvider.get(), "retrofit", NotificationApi.class,
                        "retrofit.create(NotificationApi::class.java)");

                case 23:
                return (T) new RechargeRepositoryImpl(appComponent.rechargeApiProvider.get(), appComponent.prefProvider.get(), appComponent.confRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                case 24:
                return (T) RetrofitUtils.createApi(appComponent.retrofitProvider.get(), "retrofit", RechargeApi.class,
                        "retrofit.create(RechargeApi::class.java)");

                case 25:
                return (T) new ServiceRepositoryImpl(appComponent.serviceApiProvider.get(), ContextProvider.provideContext(appComponent.applicationModule), appComponent.confRepoProvider.get());

                case 26:
                return (T) RetrofitUtils.createApi(appComponent.retrofitProvider.get(), "retrofit", ServiceApi.class,
                        "retrofit.create(ServiceApi::class.java)");

                // Ids outside 0..26 have no binding and throw.
                default: throw new AssertionError(id);
            }
        }
    }

    public static final class ActivityRetainedComponentBuilder implements RetainedComponentBuilder {
        public final AppComponent appComponent;

        public ActivityRetainedComponentBuilder(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }
    }

    // Child of AppComponent that holds one registry for as long as this instance lives. Activity
    // components built from it share that registry and the root singletons.
    public static final class ActivityRetainedCImpl extends BaseComponent {
        public final ActivityRetainedCImpl self = this;

        public final AppComponent appComponent;

        public ValueProvider activityRetainedProvider;

        public ActivityRetainedCImpl(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;

            initialize();

        }

        private void initialize() {
            // ActivityRetainedProvider ignores its arguments and the id. The CachedProvider wrap
            // is what makes getRegistry() return the same RegistryImpl on every call.
            ValueProvider registry = new ActivityRetainedProvider<>(appComponent, this, 0);
            Object unset = CachedProvider.UNSET;
            this.activityRetainedProvider = !(registry instanceof CachedProvider) ? new CachedProvider<>(registry) : registry;
        }

        @Override
        public ActivityComponentBuilder provideComponent() {
            // Each call returns a new builder bound to this retained component.
            return new ActivityCBuilder(appComponent, self);
        }

        @Override
        public ActivityRegistry getRegistry() {
            return (ActivityRegistry) activityRetainedProvider.get();
        }

        /**
         * get() always builds a new RegistryImpl. Callers reach it only through the cached field
         * above, which keeps the first one.
         */
        public static final class ActivityRetainedProvider<T> implements ValueProvider<T> {
            @Override
            public T get() {
                return (T) new RetainedComponentManager.RegistryImpl();
            }

            public ActivityRetainedProvider(AppComponent appComponentParam,
                    ActivityRetainedCImpl activityRetainedCImplParam, int idParam) {
            }
        }
    }

    // ViewModel component. Its providers are not wrapped in CachedProvider, so every get()
    // constructs a new ViewModel. The repositories a ViewModel receives are the cached ones from
    // AppComponent, except where createListenerRepository() or createTokenRepository() is used.
    // The saved-state handle passed to the constructor is not stored.
    public static final class ViewModelCImpl extends ViewModelComponentBase {
        public final ViewModelCImpl self = this;

        public final AppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ValueProvider<AddComplaintViewModel> addComplaintViewModelProvider;

        public ValueProvider<AddLineViewModel> addLineViewModelProvider;

        public ValueProvider<AuthConnexionViewModel> authConnexionViewModelProvider;

        public ValueProvider<AuthForgotPassword3ViewModel> authForgotPassword3ViewModelProvider;

        public ValueProvider<AuthForgotPasswordStep1ViewModel> authForgotPasswordStep1ViewModelProvider;

        public ValueProvider<AuthLoginViewModel> authLoginViewModelProvider;

        public ValueProvider<AuthSignUpStep1ViewModel> authSignUpStep1ViewModelProvider;

        public ValueProvider<AuthSignUpStep3ViewModel> authSignUpStep3ViewModelProvider;

        public ValueProvider<AuthVerifySmsViewModel> authVerifySmsViewModelProvider;

        public ValueProvider<BookLineViewModel> bookLineViewModelProvider;

        public ValueProvider<BookingLinesViewModel> bookingLinesViewModelProvider;

        public ValueProvider<BoutiquesViewModel> boutiquesViewModelProvider;

        public ValueProvider<CallHistoricViewModel> callHistoricViewModelProvider;

        public ValueProvider<ChatViewModel> chatViewModelProvider;

        public ValueProvider<ComplaintViewModel> complaintViewModelProvider;

        public ValueProvider<FacturesViewModel> facturesViewModelProvider;

        public ValueProvider<FaqsViewModel> faqsViewModelProvider;

        public ValueProvider<ForfaitViewModel> forfaitViewModelProvider;

        public ValueProvider<HistoricViewModel> historicViewModelProvider;

        public ValueProvider<HomeActivityViewModel> homeActivityViewModelProvider;

        public ValueProvider<HomeViewModel> homeViewModelProvider;

        public ValueProvider<LineViewModel> lineViewModelProvider;

        public ValueProvider<LoyaltyPointsViewModel> loyaltyPointsViewModelProvider;

        public ValueProvider<MenuViewModel> menuViewModelProvider;

        public ValueProvider<NotificationDetailViewModel> notificationDetailViewModelProvider;

        public ValueProvider<NotificationViewModel> notificationViewModelProvider;

        public ValueProvider<RechargeCardViewModel> rechargeCardViewModelProvider;

        public ValueProvider<RechargeCreditCardViewModel> rechargeCreditCardViewModelProvider;

        public ValueProvider<RechargeHistoricViewModel> rechargeHistoricViewModelProvider;

        public ValueProvider<RechargeMyLineViewModel> rechargeMyLineViewModelProvider;

        public ValueProvider<RechargeOtherLineViewModelV2> rechargeOtherLineViewModelV2Provider;

        public ValueProvider<RechargeOtherLineViewModel> rechargeOtherLineViewModelProvider;

        public ValueProvider<RechargeViewModel> rechargeViewModelProvider;

        public ValueProvider<ServiceViewModel> serviceViewModelProvider;

        public ValueProvider<SplashViewModel> splashViewModelProvider;

        public ValueProvider<TransfertHistoricViewModel> transfertHistoricViewModelProvider;

        public ValueProvider<TransfertViewModel> transfertViewModelProvider;

        public ValueProvider<UpdatePasswordViewModel> updatePasswordViewModelProvider;

        public ValueProvider<UpdateProfileViewModel> updateProfileViewModelProvider;

        public ViewModelCImpl(AppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam, SavedStateHandleRef savedStateHandleParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;


            initialize();

        }

        private void initialize() {
            // Each id must match its case in ViewModelSwitchingProvider.get(). Ids 0..38 run in
            // the same order as the entries in getViewModelMap() and the key array in
            // ActivityCImpl.getViewModelFactory().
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

        @Override
        public Map<String, ValueProvider<BaseViewModelCore>> getViewModelMap() {
            // 39 is the number of entries put below. Adding or removing a ViewModel means changing
            // this count together with the key array length, the copy length and the count passed
            // to FixedSet.construct in ActivityCImpl.getViewModelFactory().
            CommonUtils.checkNonNegative(39, "expectedSize");
            FixedMap.Builder builder = new FixedMap.Builder<>(39);
            // Keys are fully qualified ViewModel class names. The same 39 strings must appear in
            // the key set built by ActivityCImpl.getViewModelFactory().
            builder.put("com.wellevex.mymattel.presentation.fragment.home.add_complaint.AddComplaintViewModel",
                    addComplaintViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.add_line.AddLineViewModel", addLineViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionViewModel",
                    authConnexionViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password3.AuthForgotPassword3ViewModel",
                    authForgotPassword3ViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password1.AuthForgotPasswordStep1ViewModel",
                    authForgotPasswordStep1ViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.auth.auth_login.AuthLoginViewModel", authLoginViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step1.AuthSignUpStep1ViewModel",
                    authSignUpStep1ViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step3.AuthSignUpStep3ViewModel",
                    authSignUpStep3ViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms.AuthVerifySmsViewModel",
                    authVerifySmsViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.book_line.BookLineViewModel", bookLineViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.booking_lines.BookingLinesViewModel",
                    bookingLinesViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesViewModel",
                    boutiquesViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.call_historic.CallHistoricViewModel",
                    callHistoricViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.chat.ChatViewModel", chatViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.complaint.ComplaintViewModel",
                    complaintViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.factures.FacturesViewModel",
                    facturesViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.faqs.FaqsViewModel", faqsViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.forfait.ForfaitViewModel", forfaitViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.historic.HistoricViewModel",
                    historicViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.activity.HomeActivityViewModel", homeActivityViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.home.HomeViewModel", homeViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.line.LineViewModel", lineViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.loyalty_points.LoyaltyPointsViewModel",
                    loyaltyPointsViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.menu.MenuViewModel", menuViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.notification_detail.NotificationDetailViewModel",
                    notificationDetailViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.notification.NotificationViewModel",
                    notificationViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.recharge_card.RechargeCardViewModel",
                    rechargeCardViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card.RechargeCreditCardViewModel",
                    rechargeCreditCardViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.recharge_historic.RechargeHistoricViewModel",
                    rechargeHistoricViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.recharge_my_line.RechargeMyLineViewModel",
                    rechargeMyLineViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2.RechargeOtherLineViewModelV2",
                    rechargeOtherLineViewModelV2Provider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.recharge_other_line.RechargeOtherLineViewModel",
                    rechargeOtherLineViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.recharge.RechargeViewModel",
                    rechargeViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.service.ServiceViewModel", serviceViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.splash.SplashViewModel", splashViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.transfert_historic.TransfertHistoricViewModel",
                    transfertHistoricViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.transfert.TransfertViewModel",
                    transfertViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.update_password.UpdatePasswordViewModel",
                    updatePasswordViewModelProvider);
            builder.put("com.wellevex.mymattel.presentation.fragment.home.update_profile.UpdateProfileViewModel",
                    updateProfileViewModelProvider);
            // Entries interleave keys and values: key i sits at index 2*i and its value at 2*i+1.
            // For example, the AddLineViewModel name is at entries[2] and its provider at
            // entries[3].
            int size = builder.size;
            Object[] entries = builder.entries;
            HashedFixedMap map;
            // There are three branches: empty, single entry, and hashed. With the 39 puts above,
            // only the hashed branch runs.
            if (size == 0) {
                map = (HashedFixedMap) HashedFixedMap.EMPTY;
            } else {
                Object hashTable = null;
                // A single entry needs no hash table, so it is stored with a null table.
                if (size == 1) {
                    CommonUtils.checkEntryNotNull(entries[0], entries[1]);
                    map = new HashedFixedMap<>(null, entries, 1);
                } else {
                    // size may not exceed the number of pairs that entries can hold, which is
                    // entries.length / 2.
                    IndexChecks.checkPositionIndex(size, entries.length >> 1);
                    int tableSize = FixedSet.chooseTableSize(size);
                    if (size == 1) {
                        CommonUtils.checkEntryNotNull(entries[0], entries[1]);
                    } else {
                        // Masking wraps a probe index back into the table. It reaches every slot
                        // only when tableSize is a power of two.
                        int mask = tableSize - 1;
                        // The smallest index type that can address the table is used for the buckets.
                        if (tableSize <= 128) {
                            // Every slot starts at -1, which reads back as 255 after & 0xff and
                            // marks the slot as empty. The probe loop stops only on an empty slot,
                            // so size must not exceed tableSize. The largest stored index is then
                            // 2 * (128 - 1) = 254, which is even and never equal to the empty
                            // mark.
                            byte[] byteTable = new byte[tableSize];
                            hashTable = byteTable;
                            Arrays.fill(byteTable, (byte) -1);
                            int entryIndex = 0;
                            while (entryIndex < size) {
                                // keyIndex is even, so keyIndex ^ 1 equals keyIndex + 1, the
                                // value's slot. For example, entryIndex 3 gives the key at 6 and
                                // the value at 7.
                                int keyIndex = entryIndex * 2 + 0;
                                Object key = entries[keyIndex];
                                Object value = entries[keyIndex ^ 1];
                                CommonUtils.checkEntryNotNull(key, value);
                                // The mixed hash of the key picks the first slot to probe. Every
                                // key and value is null-checked before it is placed.
                                int bucket = HashUtils.mix(key.hashCode());
                                while (true) {
                                    bucket &= mask;
                                    int existing = byteTable[bucket] & 0xff;
                                    // The slot stores the key's index in entries rather than
                                    // entryIndex, so a lookup can read entries[existing] directly.
                                    if (existing == 255) {
                                        byteTable[bucket] = (byte) keyIndex;
                                        entryIndex++;
                                        break;
                                    }
                                    // This is linear probing. An occupied slot holding a different
                                    // key moves the probe to the next slot. An equal key means the
                                    // same class name was put twice, and the build fails instead
                                    // of keeping either value.
                                    if (entries[existing].equals(key)) {
                                        throw HashedFixedMap.duplicateKeyError(key, value, entries, existing);
                                    }
                                    bucket++;
                                }
                            }
                        } else if (tableSize <= 32768) {
                            // Same scheme with 16-bit slots. Empty reads as 65535, and the largest
                            // stored index is 2 * (32768 - 1) = 65534.
                            short[] shortTable = new short[tableSize];
                            hashTable = shortTable;
                            Arrays.fill(shortTable, (short) -1);
                            int entryIndex = 0;
                            while (entryIndex < size) {
                                int keyIndex = entryIndex * 2 + 0;
                                Object key = entries[keyIndex];
                                Object value = entries[keyIndex ^ 1];
                                CommonUtils.checkEntryNotNull(key, value);
                                int bucket = HashUtils.mix(key.hashCode());
                                while (true) {
                                    bucket &= mask;
                                    int existing = shortTable[bucket] & 0xffff;
                                    if (existing == 65535) {
                                        shortTable[bucket] = (short) keyIndex;
                                        entryIndex++;
                                        break;
                                    }
                                    if (entries[existing].equals(key)) {
                                        throw HashedFixedMap.duplicateKeyError(key, value, entries, existing);
                                    }
                                    bucket++;
                                }
                            }
                        } else {
                            // Int slots hold the index directly and use -1 as the empty mark, so
                            // no unsigned masking is needed.
                            int[] intTable = new int[tableSize];
                            hashTable = intTable;
                            Arrays.fill(intTable, -1);
                            int entryIndex = 0;
                            while (entryIndex < size) {
                                int keyIndex = entryIndex * 2 + 0;
                                Object key = entries[keyIndex];
                                Object value = entries[keyIndex ^ 1];
                                CommonUtils.checkEntryNotNull(key, value);
                                int bucket = HashUtils.mix(key.hashCode());
                                while (true) {
                                    bucket &= mask;
                                    int existing = intTable[bucket];
                                    if (existing == -1) {
                                        intTable[bucket] = keyIndex;
                                        entryIndex++;
                                        break;
                                    }
                                    if (entries[existing].equals(key)) {
                                        throw HashedFixedMap.duplicateKeyError(key, value, entries, existing);
                                    }
                                    bucket++;
                                }
                            }
                        }
                    }
                    // A new map and hash table are built on every call to getViewModelMap();
                    // nothing here is cached.
                    map = new HashedFixedMap<>(hashTable, entries, size);
                }
            }
            return map;
        }

        /**
         * Builds a new ConfigRepository2 on each call, with the same arguments as binding id 6. It
         * is a separate object from the cached confRepoProvider instance, so any state it keeps is
         * not shared with other holders.
         */
        public final ConfigRepository2 createListenerRepository() {
            return new ConfigRepository2(appComponent.configApiProvider.get(), appComponent.prefProvider.get(), appComponent.listenerProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));
        }

        /**
         * Builds a new UserRepositoryImpl on each call, separate from the userRepoProvider
         * instance. Its dependencies are the cached ones, including the shared token task.
         */
        public final UserRepositoryImpl createTokenRepository() {
            return new UserRepositoryImpl(appComponent.firebaseTokenProvider.get(), appComponent.userApiProvider.get(), appComponent.prefProvider.get(), appComponent.listenerProvider.get(), appComponent.confRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));
        }

        /**
         * There is no caching wrapper, so each get() builds a new ViewModel. The case numbers are
         * the ids assigned in ViewModelCImpl.initialize().
         */
        public static final class ViewModelSwitchingProvider<T> implements ValueProvider<T> {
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
                // The root component comes from viewModelCImpl. The component arguments given to
                // the constructor are not kept.
                AppComponent appComponent = viewModelCImpl.appComponent;
                switch (id) {
                    case 0: // com.wellevex.mymattel.presentation.fragment.home.add_complaint.AddComplaintViewModel
                    return (T) new AddComplaintViewModel(appComponent.complaintRepoProvider.get());

                    case 1: // com.wellevex.mymattel.presentation.fragment.home.add_line.AddLineViewModel
                    return (T) new AddLineViewModel(appComponent.lineRepoProvider.get(), appComponent.confRepoProvider.get());

                    case 2: // com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionViewModel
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
                    return (T) new AuthVerifySmsViewModel(appComponent.confRepoProvider.get(), appComponent.transferRepoProvider.get(), appComponent.lineRepoProvider.get());

                    case 9: // com.wellevex.mymattel.presentation.fragment.home.book_line.BookLineViewModel
                    return (T) new BookLineViewModel(appComponent.bookingRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                    case 10: // com.wellevex.mymattel.presentation.fragment.home.booking_lines.BookingLinesViewModel
                    return (T) new BookingLinesViewModel(appComponent.bookingRepoProvider.get());

                    case 11: // com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesViewModel
                    return (T) new BoutiquesViewModel(appComponent.confRepoProvider.get());

                    case 12: // com.wellevex.mymattel.presentation.fragment.home.call_historic.CallHistoricViewModel
                    return (T) new CallHistoricViewModel(ContextProvider.provideContext(appComponent.applicationModule), appComponent.lineRepoProvider.get());

                    case 13: // com.wellevex.mymattel.presentation.fragment.home.chat.ChatViewModel
                    return (T) new ChatViewModel(appComponent.complaintRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                    case 14: // com.wellevex.mymattel.presentation.fragment.home.complaint.ComplaintViewModel
                    return (T) new ComplaintViewModel(appComponent.complaintRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                    case 15: // com.wellevex.mymattel.presentation.fragment.home.factures.FacturesViewModel
                    return (T) new FacturesViewModel(appComponent.facturesRepoProvider.get());

                    case 16: // com.wellevex.mymattel.presentation.fragment.home.faqs.FaqsViewModel
                    return (T) new FaqsViewModel(appComponent.confRepoProvider.get());

                    case 17: // com.wellevex.mymattel.presentation.fragment.home.forfait.ForfaitViewModel
                    return (T) new ForfaitViewModel(appComponent.productRepoProvider.get(), appComponent.confRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                    case 18: // com.wellevex.mymattel.presentation.fragment.home.historic.HistoricViewModel
                    // HistoricViewModel takes no dependencies.
                    return (T) new HistoricViewModel();

                    case 19: // com.wellevex.mymattel.presentation.activity.HomeActivityViewModel
                    return (T) new HomeActivityViewModel(appComponent.lineRepoProvider.get(), appComponent.prefProvider.get());

                    case 20: // com.wellevex.mymattel.presentation.fragment.home.home.HomeViewModel
                    return (T) new HomeViewModel(appComponent.lineRepoProvider.get());

                    case 21: // com.wellevex.mymattel.presentation.fragment.home.line.LineViewModel
                    return (T) new LineViewModel(appComponent.lineRepoProvider.get());

                    case 22: // com.wellevex.mymattel.presentation.fragment.home.loyalty_points.LoyaltyPointsViewModel
                    return (T) new LoyaltyPointsViewModel(appComponent.productRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                    case 23: // com.wellevex.mymattel.presentation.fragment.home.menu.MenuViewModel
                    // MenuViewModel gets a fresh UserRepositoryImpl, not the cached
                    // userRepoProvider instance.
                    return (T) new MenuViewModel(viewModelCImpl.createTokenRepository(), appComponent.prefProvider.get());

                    case 24: // com.wellevex.mymattel.presentation.fragment.home.notification_detail.NotificationDetailViewModel
                    return (T) new NotificationDetailViewModel(appComponent.notificationRepoProvider.get());

                    case 25: // com.wellevex.mymattel.presentation.fragment.home.notification.NotificationViewModel
                    return (T) new NotificationViewModel(appComponent.notificationRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                    case 26: // com.wellevex.mymattel.presentation.fragment.home.recharge_card.RechargeCardViewModel
                    return (T) new RechargeCardViewModel(appComponent.rechargeRepoProvider.get(), appComponent.confRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                    case 27: // com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card.RechargeCreditCardViewModel
                    return (T) new RechargeCreditCardViewModel(appComponent.prefProvider.get(), appComponent.rechargeRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                    case 28: // com.wellevex.mymattel.presentation.fragment.home.recharge_historic.RechargeHistoricViewModel
                    return (T) new RechargeHistoricViewModel(ContextProvider.provideContext(appComponent.applicationModule), appComponent.rechargeRepoProvider.get());

                    case 29: // com.wellevex.mymattel.presentation.fragment.home.recharge_my_line.RechargeMyLineViewModel
                    return (T) new RechargeMyLineViewModel(ContextProvider.provideContext(appComponent.applicationModule), appComponent.productRepoProvider.get(), appComponent.confRepoProvider.get());

                    case 30: // com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2.RechargeOtherLineViewModelV2
                    return (T) new RechargeOtherLineViewModelV2(ContextProvider.provideContext(appComponent.applicationModule), appComponent.productRepoProvider.get(), appComponent.confRepoProvider.get(), appComponent.transferRepoProvider.get());

                    case 31: // com.wellevex.mymattel.presentation.fragment.home.recharge_other_line.RechargeOtherLineViewModel
                    return (T) new RechargeOtherLineViewModel(appComponent.transferRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                    case 32: // com.wellevex.mymattel.presentation.fragment.home.recharge.RechargeViewModel
                    return (T) new RechargeViewModel(ContextProvider.provideContext(appComponent.applicationModule));

                    case 33: // com.wellevex.mymattel.presentation.fragment.home.service.ServiceViewModel
                    return (T) new ServiceViewModel(appComponent.serviceRepoProvider.get(), appComponent.confRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                    case 34: // com.wellevex.mymattel.presentation.fragment.splash.SplashViewModel
                    // SplashViewModel gets its own ConfigRepository2 and UserRepositoryImpl. It
                    // does not receive the cached instances that other ViewModels get through
                    // confRepoProvider and userRepoProvider.
                    return (T) new SplashViewModel(viewModelCImpl.createListenerRepository(), appComponent.prefProvider.get(), viewModelCImpl.createTokenRepository());

                    case 35: // com.wellevex.mymattel.presentation.fragment.home.transfert_historic.TransfertHistoricViewModel
                    return (T) new TransfertHistoricViewModel(ContextProvider.provideContext(appComponent.applicationModule), appComponent.transferRepoProvider.get());

                    case 36: // com.wellevex.mymattel.presentation.fragment.home.transfert.TransfertViewModel
                    return (T) new TransfertViewModel(appComponent.transferRepoProvider.get(), appComponent.confRepoProvider.get(), ContextProvider.provideContext(appComponent.applicationModule));

                    case 37: // com.wellevex.mymattel.presentation.fragment.home.update_password.UpdatePasswordViewModel
                    // UpdatePasswordViewModel also gets a fresh UserRepositoryImpl.
                    return (T) new UpdatePasswordViewModel(viewModelCImpl.createTokenRepository());

                    case 38: // com.wellevex.mymattel.presentation.fragment.home.update_profile.UpdateProfileViewModel
                    // A fresh ConfigRepository2 is mixed here with the cached userRepoProvider and
                    // bookingRepoProvider instances.
                    return (T) new UpdateProfileViewModel(viewModelCImpl.createListenerRepository(), appComponent.bookingRepoProvider.get(), appComponent.userRepoProvider.get(), appComponent.prefProvider.get());

                    // Ids outside 0..38 have no ViewModel and throw.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    // Activity component. The activity passed to the constructor is not stored.
    public static final class ActivityCImpl extends ActivityComponentBase {
        public final ActivityCImpl self = this;

        public final AppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCImpl(AppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam, Activity activityParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;


        }

        @Override
        public ViewModelFactories.Builder getViewModelFactory() {
            // The Application is taken from the Context held by the root component. If it is null,
            // requireNonNull throws with the given message.
            Application application = CommonUtils.getApplication(appComponent.applicationModule.context);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // These 33 names are copied after the first 6 below to form the 39 keys. They follow
            // the same order as the entries in getViewModelMap().
            String[] remainingKeys = {"com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step1.AuthSignUpStep1ViewModel",
                    "com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step3.AuthSignUpStep3ViewModel",
                    "com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms.AuthVerifySmsViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.book_line.BookLineViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.booking_lines.BookingLinesViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.call_historic.CallHistoricViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.chat.ChatViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.complaint.ComplaintViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.factures.FacturesViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.faqs.FaqsViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.forfait.ForfaitViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.historic.HistoricViewModel",
                    "com.wellevex.mymattel.presentation.activity.HomeActivityViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.home.HomeViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.line.LineViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.loyalty_points.LoyaltyPointsViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.menu.MenuViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.notification_detail.NotificationDetailViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.notification.NotificationViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.recharge_card.RechargeCardViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card.RechargeCreditCardViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.recharge_historic.RechargeHistoricViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.recharge_my_line.RechargeMyLineViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2.RechargeOtherLineViewModelV2",
                    "com.wellevex.mymattel.presentation.fragment.home.recharge_other_line.RechargeOtherLineViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.recharge.RechargeViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.service.ServiceViewModel",
                    "com.wellevex.mymattel.presentation.fragment.splash.SplashViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.transfert_historic.TransfertHistoricViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.transfert.TransfertViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.update_password.UpdatePasswordViewModel",
                    "com.wellevex.mymattel.presentation.fragment.home.update_profile.UpdateProfileViewModel"};
            int tableLimit = FixedSet.TABLE_LIMIT;
            // 39 keys are 6 written directly plus 33 copied from index 6 onward. The array length,
            // the copy length and the count passed to construct must change together with the map
            // size in getViewModelMap().
            Object[] keys = new Object[39];
            keys[0] = "com.wellevex.mymattel.presentation.fragment.home.add_complaint.AddComplaintViewModel";
            keys[1] = "com.wellevex.mymattel.presentation.fragment.home.add_line.AddLineViewModel";
            keys[2] = "com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionViewModel";
            keys[3] = "com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password3.AuthForgotPassword3ViewModel";
            keys[4] = "com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password1.AuthForgotPasswordStep1ViewModel";
            keys[5] = "com.wellevex.mymattel.presentation.fragment.auth.auth_login.AuthLoginViewModel";
            System.arraycopy(remainingKeys, 0, keys, 6, 33);
            FixedSet<String> viewModelKeys = FixedSet.construct(39, keys);
            ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponent, activityRetainedCImpl);
            // Every call builds a new key set and a new ViewModelCBuilder bound to this retained
            // component.
            return new ViewModelFactories.Builder(application, viewModelKeys, viewModelCBuilder);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // MainActivity, AuthActivity, HomeActivity and several fragments all share the one
            // cached ImagePicker.
            mainActivity.imagePicker = appComponent.imagePickerProvider.get();
        }

        @Override
        public void injectAuthActivity(AuthActivity authActivity) {
            authActivity.imagePicker = appComponent.imagePickerProvider.get();
        }

        @Override
        public void injectHomeActivity(HomeActivity homeActivity) {
            homeActivity.imagePicker = appComponent.imagePickerProvider.get();
            // HomeActivity receives the same Boolean state and session store that the root
            // component gives its repositories.
            homeActivity.listener = appComponent.listenerProvider.get();
            homeActivity.preferences = appComponent.prefProvider.get();
        }

        @Override
        public FragmentComponentBuilder newFragmentComponentBuilder() {
            // Each call returns a new builder tied to this activity component. Fragment components
            // made from it reach this component's ViewModel factory.
            return new FragmentCBuilder(appComponent, activityRetainedCImpl, self);
        }
    }

    // Fragment component. The fragment passed to the constructor is not stored, and only a few
    // inject methods set any field.
    public static final class FragmentCImpl extends FragmentComponentBase {
        public final AppComponent appComponent;

        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(AppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam,
                androidx.fragment.app.OooOo fragmentParam) {
            this.appComponent = appComponentParam;
            this.activityCImpl = activityCImplParam;


        }

        @Override
        public void injectUpdateProfileFragment(UpdateProfileFragment updateProfileFragment) {
            updateProfileFragment.imagePicker = appComponent.imagePickerProvider.get();
        }

        @Override
        public void injectAuthConnexionFragment(AuthConnexionFragment authConnexionFragment) {
            authConnexionFragment.preferences = appComponent.prefProvider.get();
        }

        @Override
        public void injectHistoricFragment(HistoricFragment historicFragment) {
            historicFragment.preferences = appComponent.prefProvider.get();
        }

        @Override
        public void injectFragmentInjectable(FragmentInjectable fragmentInjectable) {
            // FragmentInjectable gets the shared Boolean state and the shared session store.
            fragmentInjectable.listener = appComponent.listenerProvider.get();
            fragmentInjectable.preferences = appComponent.prefProvider.get();
        }

        @Override
        public void injectChatFragment(ChatFragment chatFragment) {
            chatFragment.imagePicker = appComponent.imagePickerProvider.get();
        }

        @Override
        public void injectLineListFragment(LineListFragment lineListFragment) {
            lineListFragment.preferences = appComponent.prefProvider.get();
        }

        @Override
        public void injectServiceFragment(ServiceFragment serviceFragment) {
            serviceFragment.preferences = appComponent.prefProvider.get();
        }

        /**
         * This fragment has no injected fields, so the call does nothing, as do the other empty
         * inject methods below.
         */
        @Override
        public void injectRechargeOtherLineFragment(
                RechargeOtherLineFragment rechargeOtherLineFragment) {
        }

        @Override
        public ViewModelFactories.Builder getViewModelFactory() {
            // Fragments reuse the activity component's factory, so they see the same 39 ViewModel
            // keys.
            return this.activityCImpl.getViewModelFactory();
        }

        @Override
        public void injectTransfertHistoricFragment(
                TransfertHistoricFragment transfertHistoricFragment) {
        }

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
        public void injectVerifySmsFragment2(VerifySmsFragment2 verifySmsFragment2) {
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

    // Holds the parent components needed for ViewModel creation. savedStateHandle is never
    // assigned in this class.
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public SavedStateHandleRef savedStateHandle;

        public final AppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCBuilder(AppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
        }
    }

    // Holds the parent components for fragment injection. fragment is never assigned in this
    // class.
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public androidx.fragment.app.OooOo fragment;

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
    }

    // Holds the parent components for activity injection. activity is never assigned in this
    // class.
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public Activity activity;

        public final AppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(AppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
        }
    }
}
