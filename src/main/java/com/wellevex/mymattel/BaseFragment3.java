package com.wellevex.mymattel;

/**
 * Hilt base of RechargeCardFragment: the same component handling as HiltBaseFragment3, injecting
 * a RechargeCardFragment instead.
 */
public abstract class BaseFragment3<INTENT extends MviIntent, ACTION extends MviAction, STATE extends StateMarker>
        extends HiltBaseFragment3<INTENT, ACTION, STATE> {

    @Override
    public void injectFragment() {
        if (!injected) {
            // Set before injecting so that both onAttach overloads inject only once. The cast
            // requires this to be a RechargeCardFragment.
            injected = true;
            ((RechargeCardFragmentInjector) generatedComponent()).injectRechargeCardFragment((RechargeCardFragment) this);
        }
    }
}
