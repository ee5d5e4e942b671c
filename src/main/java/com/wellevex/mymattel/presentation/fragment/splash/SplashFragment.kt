/*
 * Runs the splash screen. onViewCreated binds SplashViewModel and sends the Empty intent that
 * starts its startup chain, and each state the view model publishes arrives in onStateChanged.
 * Loading shows the progress bar, and Error shows a dialog and then calls navigateNext.
 * UpdateRequired also ends in navigateNext, unless the installed version is below the stored
 * required one; in that case the update activity replaces this task.
 */
package com.wellevex.mymattel.presentation.fragment.splash

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevex.module_mise_a_jour.MiseAJourActicity
import com.wellevex.mymattel.AppUpdateHelper
import com.wellevex.mymattel.BaseFragment2
import com.wellevex.mymattel.BaseIntent
import com.wellevex.mymattel.LiteBase
import com.wellevex.mymattel.LoadingBinding
import com.wellevex.mymattel.R
import com.wellevex.mymattel.ScreenState2
import com.wellevex.mymattel.presentation.activity.AuthActivity
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.showInfoDialog

internal class SplashFragment : BaseFragment2<BaseIntent, LiteBase, ScreenState2>() {
    /**
     * Set in onCreateView. onStateChanged needs it, so no state may arrive before the view exists.
     */
    private lateinit var binding: LoadingBinding
    private val viewModel by viewModels<SplashViewModel>()


    override fun onStateChanged(state: ScreenState2) {
        // Hidden first so that only the Loading state leaves the bar visible.
        binding.progressBar.visibility = View.GONE
        when (state) {
            ScreenState2.Loading -> binding.progressBar.visibility = View.VISIBLE
            is ScreenState2.Error -> {
                // The callback runs navigateNext, so startup continues after the user dismisses
                // the message.
                showInfoDialog(requireActivity(), getString(R.string.info), state.message, false) { navigateNext() }
            }

            is ScreenState2.UpdateRequired -> {
                // A null version, or an activity started with the ignorerMAJ extra, skips the
                // check and falls through to navigateNext.
                state.version?.also {
                    if (!requireActivity().intent.hasExtra("ignorerMAJ")) {
                        AppUpdateHelper.setUpdateRequired(
                            requireContext(),
                            it.required == 1,
                            it.version ?: ""
                        )
                        val updateContext = requireContext()
                        // Starts true, so any exception below keeps the update mandatory, such as
                        // a null versionName or a non-numeric version part.
                        var updateMandatory = true
                        try {
                            val preferences = PreferenceManager.getDefaultSharedPreferences(updateContext)
                            val storedVersion = preferences.getString(updateContext.getString(R.string.version_app), "1.0")
                            val installedVersion = updateContext.packageManager
                                .getPackageInfo(updateContext.packageName, 0).versionName!!
                            // Example: stored 1.4 and installed 1.4.2 compare positive, so
                            // maj_obligatoire is blanked and startup continues. Installed 1.3.9
                            // compares negative, so the update screen opens.
                            if (storedVersion == "" || compareVersions(installedVersion, storedVersion!!) >= 0) {
                                val editor = preferences.edit()
                                editor.putString(updateContext.getString(R.string.maj_obligatoire), "")
                                editor.commit()
                                updateMandatory = false
                            }
                        } catch (e: Exception) {
                            // An unreadable version keeps the update mandatory
                        }
                        if (updateMandatory) {
                            Intent(context, MiseAJourActicity::class.java).setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            val launchContext = requireContext()
                            val bundle = Bundle()
                            bundle.putString("txtMiseAJour", getString(R.string.txt_mise_ajour))
                            bundle.putString("txtMetreAjour", getString(R.string.txtMetreAjour))
                            bundle.putString("txtIgnorer", getString(R.string.txtIgnorer))
                            // The three strings go as extras for the update screen, and the flags
                            // clear the task so back cannot return here.
                            val updateIntent = Intent(launchContext, MiseAJourActicity::class.java)
                            updateIntent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            launchContext.startActivity(updateIntent.putExtras(bundle))
                            // Returning here skips navigateNext, so the update screen is the only
                            // way on.
                            requireActivity().finish()
                            return
                        }
                    }
                }
                navigateNext()
            }
        }
    }

    /**
     * Opens HomeActivity when the session store reports a login and AuthActivity otherwise, then
     * finishes so the splash leaves the back stack.
     */
    fun navigateNext() {
        startActivity(if (viewModel.isConnected()) Intent(requireContext(), HomeActivity::class.java) else Intent(
            requireContext(),
            AuthActivity::class.java
        )
        )
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LoadingBinding.inflate(inflater).also { this.binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
        // Maps to DefaultInstance in SplashViewModel, which starts with the login endpoint
        // request.
        sendIntent(BaseIntent.Empty.INSTANCE)
    }

    /**
     * Compares dot-separated integer versions part by part, with missing parts counted as 0. For
     * example, 1.2 vs 1.2.0 gives 0, and 1.10 vs 1.9 is positive since 10 > 9. A non-integer part
     * throws NumberFormatException.
     */
    private fun compareVersions(installed: String, required: String): Int {
        val a = installed.split(".").map { it.trim().toInt() }
        val b = required.split(".").map { it.trim().toInt() }
        for (i in 0 until maxOf(a.size, b.size)) {
            val cmp = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (cmp != 0) return cmp
        }
        return 0
    }

    override fun onClick(view: View) {
    }


}
