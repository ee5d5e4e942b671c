package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionFragment;

/**
 * Work posted for later; id selects what runs and the type target must have.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int id;

    public DelayedRunnable(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 10: {
                // The connexion screen starts listening to its language spinner only once the
                // spinner is filled and its saved language selected, so that selection is not
                // taken for a change.
                AuthConnexionFragment fragment = (AuthConnexionFragment) target;
                fragment.binding.spinnerLanguages.setOnItemSelectedListener(new AuthConnexionSpinnerListener(fragment));
                break;
            }
        }
    }
}
