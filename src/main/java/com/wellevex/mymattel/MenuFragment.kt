package com.wellevex.mymattel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.wellevex.mymattel.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.wellevex.mymattel.domain.model.Language
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesFragment
import com.wellevex.mymattel.presentation.fragment.home.menu.MenuViewModel

class MenuFragment : HiltBaseFragment6<MenuState, LanguageStateBase, MenuViewModel>() {

    private lateinit var preferences: SessionStore

    lateinit var binding: PermissionBinding

    private val viewModel: MenuViewModel by viewModels()

    private lateinit var logoutListener: ValueListener<Boolean>

    override fun renderState(state: MenuState) {
        // The progress bar is hidden for every state except LoadingState, before the
        // state-specific handling runs.
        if (state != MenuState.LoadingState) binding.progressBar.visibility = View.GONE

        when (state) {
            is MenuState.PreferencesState -> {
                toggleVisibility(arrayOf<View>(binding.scrollView), arrayOf<View>(binding.progressBar))
                with(state.user) {
                    binding.apply {
                        val options = RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.loading)
                            .error(R.mipmap.ic_profile)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.HIGH)
                        Glide.with(image.context).load(this@with.image).apply(options).into(image)
                        subtitleText.text = this@with.fullName
                        titleText.text = this@with.email
                    }
                }
            }
            MenuState.ReturnToLoginState -> {
                (requireActivity() as HomeActivity).returnToLogin(3)
            }
            MenuState.LoadingState -> {
                toggleVisibility(arrayOf<View>(binding.progressBar), arrayOf<View>(binding.scrollView))
            }
            MenuState.LoggedOutState -> {
                // logoutListener is lateinit, so it must be assigned before a LoggedOutState is
                // rendered or this throws.
                logoutListener.onValueChanged(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is assigned before the root is returned, so onViewCreated and renderState can
        // use it.
        return PermissionBinding.inflate(inflater).also { this.binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)
        (requireActivity() as HomeActivity).setupToolbar(
            false,
            R.string.menu,
            R.drawable.ic_notif,
            { (requireActivity() as HomeActivity).openNotifications() },
        )
        (requireActivity() as HomeActivity).showBottomNavigation(true)

        val permission = (requireActivity() as HomeActivity).currentLinePermission()
        binding.permission = permission
        // Applies the permission binding immediately instead of waiting for the next frame.
        binding.executePendingBindings()

        dispatch(LanguageStateBase.EmptyState)

        // The fragment itself handles every button; onClick tells them apart by view id.
        binding.button2.setOnClickListener(this)
        binding.button4.setOnClickListener(this)
        binding.button1.setOnClickListener(this)
        binding.button6.setOnClickListener(this)
        binding.button11.setOnClickListener(this)
        binding.button13.setOnClickListener(this)
        binding.button9.setOnClickListener(this)
        binding.button18.setOnClickListener(this)
        binding.button10.setOnClickListener(this)
        binding.button17.setOnClickListener(this)
        binding.button8.setOnClickListener(this)
        binding.button15.setOnClickListener(this)
        binding.button7.setOnClickListener(this)
        binding.button16.setOnClickListener(this)
        binding.button3.setOnClickListener(this)
        binding.button14.setOnClickListener(this)
        binding.button12.setOnClickListener(this)
        binding.button5.setOnClickListener(this)
    }


    /**
     * Navigation branches return early. Only share, the review web fallback and chat fall through
     * to the single startActivity at the end.
     */
    override fun onClick(view: View) {
        val intent: Intent
        // The else branch returns, so intent is definitely assigned whenever the when completes.
        when (view.id) {
            R.id.btnInfos -> {
                (requireActivity() as HomeActivity).replaceFragment(UpdateProfileFragment())
                return
            }
            R.id.btnUpdatePsw -> {
                (requireActivity() as HomeActivity).replaceFragment(UpdatePasswordFragment())
                return
            }
            R.id.btnMesLignes -> {
                (requireActivity() as HomeActivity).replaceFragment(LineListFragment())
                return
            }
            R.id.btnReservationLignes -> {
                (requireActivity() as HomeActivity).replaceFragment(BookingLinesFragment())
                return
            }
            R.id.btnFactures -> {
                (requireActivity() as HomeActivity).replaceFragment(InjectableFragment())
                return
            }
            R.id.btnFidelityPoints -> {
                (requireActivity() as HomeActivity).replaceFragment(LoyaltyPointsFragment())
                return
            }
            R.id.btnFAQ -> {
                (requireActivity() as HomeActivity).replaceFragment(FaqsFragment())
                return
            }
            R.id.btnBoutiques -> {
                (requireActivity() as HomeActivity).replaceFragment(BoutiquesFragment())
                return
            }

            R.id.btnPartager -> {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.setType("text/plain")
                val shareBody =
                    "https://play.google.com/store/apps/details?id=" + context?.applicationInfo?.packageName.toString()
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                intent = Intent.createChooser(sharingIntent, "Share Via")
            }

            R.id.btnHistorique -> {
                (requireActivity() as HomeActivity).replaceFragment(HistoricFragment())
                return
            }

            R.id.btnServices -> {
                (requireActivity() as HomeActivity).replaceFragment(ServiceFragment())
                return
            }
            R.id.btnSupportAide -> {
                (requireActivity() as HomeActivity).replaceFragment(ComplaintFragment())
                return
            }

            R.id.btnReview -> {
                // Falls back to the web store page when no market app can handle the link
                intent = try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context?.applicationInfo?.packageName)
                        )
                    )
                    // Returning here keeps the web-page intent from being started too once the
                    // market app has opened.
                    return
                } catch (exception: ActivityNotFoundException) {
                    // This intent becomes the value of intent and is launched by the shared
                    // startActivity below.
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context?.applicationInfo?.packageName)
                    )
                }
            }
            R.id.btnDeconnexion -> {
                // Logout goes through the view model; the listener is notified only when
                // LoggedOutState comes back to renderState.
                dispatch(LanguageStateBase.ReadyState)
                return
            }

            // preferences is lateinit and is read here, so it must be initialised before the
            // language button is tapped.
            R.id.btnLangue -> {
                (requireActivity() as BaseFormActivity).showSearchBottomSheetSpinner(
                    binding.button10,
                    requireActivity(),
                    getString(R.string.langue),
                    StringProvider.instance().languages,
                    Language::name,
                    Language::code,
                    StringProvider.instance().languages.firstOrNull { it.code == preferences.language },
                    inputType = 1,
                    listener = object : FormTextInputLayout.SpinnerListener<Language> {
                        // Only the code of the chosen language is dispatched, together with the
                        // current activity.
                        override fun onValueChosen(value: Language) {
                            dispatch(
                                LanguageStateBase.SetLanguageState(
                                    requireActivity(),
                                    value.code
                                )
                            )
                        }
                    },
                )
                return
            }

            R.id.btnConditionsGenerales -> {
                val conditionsIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://operator.example/fr/condition-generale-dutilisation")
                )
                // Nothing is launched when the fragment has no context.
                context?.let { ContextCompat.startActivity(it, conditionsIntent, null) }
                return
            }

            R.id.btnTransfer -> {
                (requireActivity() as HomeActivity).replaceFragment(TransferFragment())
                return
            }
            R.id.btnChat -> {
                // whatsapp: go  to chat for a number
                val whatsappIntent = Intent(Intent.ACTION_VIEW)
                whatsappIntent.setData(
                    Uri.parse("https://api.whatsapp.com/send?phone=+15550000000")
                )
                intent = whatsappIntent
            }

            else -> return
        }


        // Reached only from branches that assigned intent; every other branch returns first, so
        // intent is always set here.
        startActivity(intent)
    }

}
