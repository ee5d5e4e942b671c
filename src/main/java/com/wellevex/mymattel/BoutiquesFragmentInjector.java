package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesFragment;

public interface BoutiquesFragmentInjector {
    /**
     * Member-injection entry point for BoutiquesFragment instances.
     */
    void injectBoutiquesFragment(BoutiquesFragment boutiquesFragment);
}
