/*
 * Click listener that runs a stored zero-argument callback when the view is clicked and does
 * nothing if the callback is null. Both switch branches run the same code, so the type value does
 * not change behaviour.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import android.view.View;

import com.wellevex.mymattel.presentation.activity.HomeActivity;
import com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesFragment;

public final class NavigationClickListener implements View.OnClickListener {

    public final int type;
    public final Function0 listener;


    /**
     * The int selects a switch branch in onClick; any value other than 0 takes the default branch.
     */
    public NavigationClickListener(Function0 function0, int n) {
        super();
        this.type = n;
        this.listener = function0;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Function0 clickListener = this.listener;
                // Reading the field initializes its class
                if (clickListener != null) {
                    clickListener.invoke();
                }
                return;
            }
            default: {
                Function0 clickListener = this.listener;
                // Reading the field initializes its class
                if (clickListener != null) {
                    clickListener.invoke();
                }
                return;
            }
        }
    }
}
