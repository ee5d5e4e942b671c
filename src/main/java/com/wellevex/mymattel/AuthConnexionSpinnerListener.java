/*
 * Turns a spinner selection on the connexion screen into a LanguageSelected intent sent to the
 * fragment, using the row position to pick a language code from the shared StringProvider list.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.AdapterView;

import com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionFragment;

public final class AuthConnexionSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AuthConnexionFragment fragment;
    public AuthConnexionSpinnerListener(AuthConnexionFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AuthConnexionFragment fragment = this.fragment;
        // The position must index the StringProvider languages list, so spinner rows have to
        // follow that list's order; requireActivity throws if the fragment is detached.
        fragment.sendIntent(new AuthConnexionIntent.LanguageSelected(StringProvider.Companion.getInstance().languages.get(position).getCode(), fragment.requireActivity()));
    }
}
