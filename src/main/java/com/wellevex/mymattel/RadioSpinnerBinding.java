/*
 * Data-binding holder for a layout with a radio button, a spinner and a container. inflate builds
 * it directly from a layout resource.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellevex.mymattel.form.FormSpinner;
import com.wellevex.mymattel.presentation.object.ButtonRadio;

public abstract class RadioSpinnerBinding extends ViewDataBinding {
    public final ButtonRadio btnRadio;
    public final FormSpinner spinnerLanguages;
    public final ConstraintLayout container;
    public static final int UNSET;

    static {
        UNSET = 0;
    }

    /**
     * Arguments are matched by position: the ConstraintLayout becomes container and the
     * FormSpinner becomes spinnerLanguages. Reordering them swaps views silently.
     */
    public RadioSpinnerBinding(Object obj, View view, int i, ButtonRadio buttonRadio, ConstraintLayout linearLayout, ProgressBar progressBar, FormSpinner formSpinner) {
        super(obj, view, i);
        btnRadio = buttonRadio;
        container = linearLayout;
        spinnerLanguages = formSpinner;
    }

    /**
     * Inflates fragment_auth_connexion with a null parent and attachToRoot false, so the caller
     * must add the root view to a hierarchy itself. The last null means no binding component is
     * used.
     */
    public static RadioSpinnerBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_connexion, null, false, null);
    }
}
