/*
 * Click listener reached through two shared constants that differ only by an int mode. onClick
 * switches on that mode, and in the shown code no mode does anything on click.
 */
package com.wellevex.mymattel;

import android.view.View;

import com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesFragment;

public final class BoutiquesClickListener implements View.OnClickListener {
    /**
     * Listener that does nothing.
     */
    public static final BoutiquesClickListener NO_OP = new BoutiquesClickListener(0);

    public static final BoutiquesClickListener BOUTIQUES = new BoutiquesClickListener(1);

    /**
     * NO_OP uses 0 and BOUTIQUES uses 1.
     */
    public final int mode;

    public BoutiquesClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // No operation
                break;
            default:
                {
                    break;
                }
        }
    }
}
