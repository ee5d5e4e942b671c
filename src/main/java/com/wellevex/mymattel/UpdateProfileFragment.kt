package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.domain.model.User
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.update_profile.UpdateProfileViewModel

class UpdateProfileFragment : HiltBaseFragment3() {

    private lateinit var binding: ProfileFormBinding

    private lateinit var formImagePicker: ImagePicker

    private val viewModel: UpdateProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ProfileFormBinding.inflate(inflater).also { this.binding = it }.root
    }

    override fun renderState(state: UiState) {
        // Any state that is not an UpdateProfileState throws a ClassCastException here.
        val s = state as UpdateProfileState
        // The full-screen progress bar stays visible only while loading. Every other state hides
        // it before its own branch runs.
        if (s != UpdateProfileState.Loading) binding.progress.setGone()
        when (s) {
            is UpdateProfileState.Loaded -> {
                binding.content.setVisible()
                binding.btnUpdate.setVisible()
                binding.progress.setGone()
                loadImage(binding.img, s.user.image)
                // The preselected city is the one whose code equals the user's city. If none
                // matches, null is passed and nothing is preselected.
                binding.contentCitySpinner.openSpinnerBottomSheet(
                    requireActivity(),
                    getString(R.string.city),
                    s.cities,
                    CityNameProperty,
                    CityCodeAccessor,
                    s.cities.firstOrNull { it.code == s.user.city },
                    isSearchable = false,
                    type = 1,
                    listener = CitySelectionListener(this)
                )
                // A new form controller replaces the previous one on every Loaded render. It is
                // built from the freshly loaded user.
                viewModel.formController = FormController(
                    null, listOf(
                        FormField("first_name", binding.inputFirstName, User::firstName),
                        FormField("last_name", binding.inputLastName, User::lastName),
                        FormField(
                            "email",
                            binding.inputEmail,
                            User::email,
                            validators = arrayListOf(
                                Pair(
                                    EmptyState2.EMPTY,
                                    getString(R.string.verify_email)
                                )
                            )
                        ),
                        FormField(
                            "cin",
                            binding.inputCin, User::cin,
                            validators = arrayListOf(
                                Pair(
                                    SdkVersionTag.INSTANCE,
                                    getString(R.string.verify_cin)
                                )
                            )
                        ),
                        FormField("gender", binding.inputGender, User::gender),
                        FormField("birthday", binding.contentBirthday, User::birthday),
                        FormField("city_id", binding.contentCitySpinner, User::city),
                        FormField("address", binding.inputAddress, User::address)
                    ),
                    s.user, binding.btnUpdate::performClick, true, 1
                )
                binding.addressInput.clearFocus()
                // This repeats the lookup used for the spinner preselection. With no matching
                // city, the name field shows "--" and the spinner's selected value is the empty
                // string.
                s.cities.firstOrNull { it.code == s.user.city }.let {
                    binding.nameInput.setText(it?.name ?: "--")
                    binding.contentCitySpinner.selectedDataFromSpinner = it?.code?.toString() ?: ""
                }
            }

            UpdateProfileState.Loading -> {
                binding.progress.setVisible()
                binding.retryLayout.root.setGone()
                binding.content.setGone()
                binding.btnUpdate.setGone()
            }

            is UpdateProfileState.Error -> {
                binding.retryLayout.root.setVisible()
                binding.content.setGone()
                binding.btnUpdate.setGone()
                binding.retryLayout.contentRetry.setVisible()
                binding.retryLayout.titleView.text = s.message
                // Each Error render replaces the listener, so the button always retries with the
                // latest state's action.
                binding.retryLayout.btnRetry.setOnClickListener {
                    s.retry()
                }
            }

            is UpdateProfileState.ShowErrors -> {
                binding.btnUpdate.setVisible(true)
                binding.progressBtn.setVisible(false)
                // Until a Loaded state has created the controller, errors are silently dropped.
                viewModel.formController?.showErrors(binding.content, s.errors)
            }

            UpdateProfileState.Idle -> {
                binding.progressBtn.setVisible()
                // Invisible rather than gone, so the button keeps its space while the small
                // progress indicator shows.
                binding.btnUpdate.setInvisible()
            }

            is UpdateProfileState.Success -> {
                binding.btnUpdate.setVisible(true)
                binding.progressBtn.setVisible(false)
                // The image comes from the view model's user, not from the Success state.
                loadImage(binding.img, viewModel.user.image)
                showSuccessDialog(requireActivity(), getString(R.string.info), s.message)
            }

            is UpdateProfileState.ErrorDialog -> {
                binding.content.setVisible()
                binding.btnUpdate.setVisible()
                binding.progressBtn.setVisible(false)
                binding.progress.setVisible(false)
                showInfoDialog(requireActivity(), getString(R.string.info), s.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)
        (requireActivity() as HomeActivity).configureToolbar(
            showAvatar = true,
            titleRes = R.string.informations_personnelles
        )
        (requireActivity() as HomeActivity).setBottomBarVisible(false)
        // The view model is bound first so the states produced by Load reach renderState.
        dispatchIntent(ProfileIntent.Load)
        binding.nameInput.setOnClickListener(this)
        binding.btnUpdate.setOnClickListener(this)
        binding.img.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img -> {
                // The picked image is sent as a data URI. For example, extension "png" yields
                // "data:image/png;base64,<picture64>".
                formImagePicker.show(requireActivity(), binding.root) { picture64, _, extension ->
                    dispatchIntent(ProfileIntent.ImageSelected("data:image/$extension;base64,$picture64"))
                }
            }

            R.id.editCity -> {
                binding.contentCitySpinner.showSpinnerBottomSheet(requireActivity())
            }

            R.id.btnUpdate -> {
                viewModel.formController?.let {
                    // Submit is dispatched only when validation passes. Before the first Loaded
                    // state the controller is null, so the click does nothing.
                    if (it.validate()) dispatchIntent(ProfileIntent.Submit)
                }
            }
        }
    }
}
