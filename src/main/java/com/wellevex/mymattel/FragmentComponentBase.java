package com.wellevex.mymattel;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component type: the injectors of the app's fragments, each named by the Hilt base
 * of its fragment, and the entry point from which the Hilt runtime reads a fragment's view-model
 * factory. AppComponent.FragmentCImpl is its implementation.
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        SplashInjector, AuthConnexionInjector, AuthSignUpStep1Injector, FragmentEntryPoint,
        HiltComponentManager, ResultListener2, AuthVerifySmsFragmentInjector, BaseListenerNode_CallbackListener,
        Listener3, HiltComponentBuilder, FragmentInjector, FragmentComponentManager2,
        Listener, Callback2, ResultListener4, ForfaitFragmentInjector,
        HistoricFragmentInjector, TransfertHistoricFragmentInjector, RechargeOtherLineComponent, AppFragmentComponent,
        VerifySmsFragmentInjector, ComponentHolder, EventListener2, ComponentInjector,
        BoutiquesFragmentInjector, AddLineFragmentInjector, NotificationFragmentInjector, AuthLoginFragmentInjector,
        UpdatePasswordFragmentInjector, RechargeMyLineFragmentInjector, BookLineFragmentInjector, LoyaltyPointsFragmentInjector,
        RechargeFragmentInjector, HomeFragmentInjector, AddComplaintFragmentInjector, ChatFragmentInjector,
        ShopsListFragmentInjector, RechargeCreditCardFragmentInjector, ServiceFragmentInjector,
        RechargeCardFragmentInjector {
}
