/*
 * Sign-in entry screen with a language spinner and a two-button radio that moves a nested graph,
 * under nav_host_cnx_fragment, between login and signup. Once the view exists, it fills the
 * spinner from StringProvider and preselects the saved language. When the activity's loadingState
 * becomes true, it registers itself as AuthActivity's backHandler and wires the buttons.
 * updateRadioState reads the nested graph's current destination after each change so the radio
 * matches it, and a Restart state from AuthConnexionViewModel relaunches AuthActivity.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_connexion

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.wellevex.mymattel.ActivityLocale
import com.wellevex.mymattel.AuthConnexionIntent
import com.wellevex.mymattel.AuthConnexionState
import com.wellevex.mymattel.BackHandler
import com.wellevex.mymattel.BaseFormActivity
import com.wellevex.mymattel.BaseFragment12
import com.wellevex.mymattel.DelayedRunnable
import com.wellevex.mymattel.LoginNavigationAction
import com.wellevex.mymattel.R
import com.wellevex.mymattel.RadioSpinnerBinding
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.SessionStore
import com.wellevex.mymattel.SignupNavigationAction
import com.wellevex.mymattel.domain.model.Language
import com.wellevex.mymattel.presentation.activity.AuthActivity
import com.wellevex.mymattel.presentation.`object`.ButtonRadio.Companion.setupButtons

class AuthConnexionFragment : BaseFragment12<AuthConnexionIntent, ActivityLocale, AuthConnexionState>(), BackHandler {
    lateinit var binding: RadioSpinnerBinding
    /**
     * Must be assigned before onViewCreated, because the saved language is read from it there.
     */
    lateinit var preferences: SessionStore
    private val viewModel by viewModels<AuthConnexionViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every later method uses the stored binding, so none of them may run before this.
        return RadioSpinnerBinding.inflate(inflater).also { this.binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
        binding.spinnerLanguages.data = StringProvider.getInstance().languages
        val adapter = ArrayAdapter<Language?>(
            binding.spinnerLanguages.context,
            R.layout.item_text_spinner_lang,
            StringProvider.getInstance().languages
        )
        binding.spinnerLanguages.adapter = adapter
        adapter.notifyDataSetChanged()
        binding.spinnerLanguages.spinnerClass = Language::class.java
        // The selection is made only after data, adapter and class are set on the spinner.
        binding.spinnerLanguages.selectItem(preferences.language)
        // Posted to the main thread to run 500 ms after this setup.
        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(this@AuthConnexionFragment, 10), 500)
        (requireActivity() as BaseFormActivity).loadingState.observe(viewLifecycleOwner, Observer { loading ->
            if (loading == true) {
                // Runs each time loadingState turns true while this view lives. False or null
                // changes nothing, and a repeated true registers the handler and wires the buttons
                // again.
                val authActivity = requireActivity() as AuthActivity
                authActivity.backHandler = this@AuthConnexionFragment
                val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_cnx_fragment)
                binding.btnRadio.setupButtons(
                    getString(R.string.txt_connect), LoginNavigationAction(navController),
                    getString(R.string.txt_signup), SignupNavigationAction(navController)
                )
                // Aligns the radio with whatever destination the nested graph already shows.
                updateRadioState()
            }
        })
    }

    override fun onStateChanged(state: AuthConnexionState)
    {
        when (state as AuthConnexionState)
        {
            AuthConnexionState.Loading -> {  }
            AuthConnexionState.Restart -> {
                // Restart arrives once the locale wrap completes; a fresh AuthActivity is started
                // and this one is finished.
                startActivity(Intent(requireContext(), AuthActivity::class.java))
                requireActivity().finish()
            }
            else -> {  }
        }
    }

    override fun onClick(view: View)
    {
        when (view.id) { }
    }

    /**
     * Goes up in the nested connexion graph and syncs the radio. It returns true when it cannot
     * go up further, letting AuthActivity pass back to the system.
     */
    override fun handleBackPress(): Boolean
    {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_cnx_fragment)
        val navigatedUp = navController.navigateUp()
        // Synced even when navigateUp fails, so the radio follows the graph either way.
        updateRadioState()
        return !navigatedUp
    }

    fun updateRadioState()
    {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_cnx_fragment)
        // Only the login and the first signup destinations move the radio. Any other destination
        // leaves it as it was, and with no current destination nothing happens.
        navController.currentDestination?.let {
            if (it.id == R.id.authLoginFragment)
                binding.btnRadio.switchState(true, true)
            else if (it.id == R.id.authSignUpStep1Fragment)
                binding.btnRadio.switchState(false, true)
        }
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
