/*
 * Edits the user's profile through a form that follows the states emitted by
 * UpdateProfileViewModel. onViewCreated attaches the view model, sets the header, hides the bottom
 * tabs and sends Load. Each state then arrives in onStateChanged, which toggles the progress bars,
 * retry layout, content and update button. A Loaded state fills in the image, builds the city
 * picker and stores a FormController in the view model. ShowErrors and the update button both use
 * that stored controller, so both do nothing before the first Loaded. Picking an image or
 * submitting becomes a ProfileIntent sent back to the view model.
 */
package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.domain.model.City
import com.wellevex.mymattel.domain.model.User
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.update_profile.UpdateProfileViewModel

class UpdateProfileFragment : HiltBaseFragment3<ProfileIntent, ProfileAction, UpdateProfileState>() {

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProfileFormBinding

    /**
     * Must be assigned before the image is tapped, or onClick throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formImagePicker: ImagePicker

    private val viewModel: UpdateProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ProfileFormBinding.inflate(inflater).also { this.binding = it }.root
    }

    override fun onStateChanged(state: UpdateProfileState) {
        val s = state
        // The page-level progress bar is hidden for every state but Loading; progressBtn is
        // handled state by state.
        if (s != UpdateProfileState.Loading) binding.progress.setVisible(false)
        when (s) {
            is UpdateProfileState.Loaded -> {
                binding.content.setVisible(true)
                binding.btnUpdate.setVisible(true)
                binding.progress.setVisible(false)
                binding.img.loadImage(s.user.image)
                // The preselected city is the one whose code equals the user's city. If none
                // matches, null is passed and nothing is preselected.
                // The picker is only built here; the city field opens it.
                FormTextInputLayout.openSpinnerBottomSheet(
                    binding.contentCitySpinner,
                    requireActivity(),
                    getString(R.string.city),
                    s.cities,
                    { city: City? -> city?.name },
                    { city: City? -> city?.code?.toString() },
                    s.cities.firstOrNull { it.code == s.user.city },
                    lockInput = false,
                    searchBottomSheetSpinner = 1,
                    listener = object : FormTextInputLayout.SpinnerListener<City> {
                        // Clearing the choice (null) shows "--" and empties the selected data.
                        override fun onValueChosen(value: City?) {
                            binding.editCity.setText(value?.name ?: "--")
                            binding.contentCitySpinner.selectedDataFromSpinner = value?.code?.toString() ?: ""
                        }
                    }
                )
                // Rebuilt on each Loaded state. Each FormField ties a request key to its input
                // view and to the User property it starts from. Only email and cin carry
                // validators, EmptyState2.EMPTY and SdkVersionTag.INSTANCE, each paired with its
                // error message. Passing btnUpdate::performClick lets the controller run the same
                // validate-then-Submit path as a tap.
                viewModel.setFormController(FormController(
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
                ))
                binding.addressInput.clearFocus()
                // Shows the user's current city without opening the picker: with user.city 5 and a
                // city coded 5, that city's name is shown and the selected data becomes "5"; with
                // no match, the field shows "--" and the selected data is "". A plain let is used,
                // so this runs even when no city matches.
                s.cities.firstOrNull { it.code == s.user.city }.let {
                    binding.editCity.setText(it?.name ?: "--")
                    binding.contentCitySpinner.selectedDataFromSpinner = it?.code?.toString() ?: ""
                }
            }

            is UpdateProfileState.Loading -> {
                binding.progress.setVisible(true)
                binding.retryLayout.root.setVisible(false)
                binding.content.setVisible(false)
                binding.btnUpdate.setVisible(false)
            }

            is UpdateProfileState.Error -> {
                binding.retryLayout.root.setVisible(true)
                binding.content.setVisible(false)
                binding.btnUpdate.setVisible(false)
                binding.retryLayout.contentRetry.setVisible(true)
                binding.retryLayout.titleView.text = s.message
                // The retry button is rebound on every Error state, so it always calls the retry
                // of the latest error.
                binding.retryLayout.btnRetry.setOnClickListener {
                    s.retry()
                }
            }

            is UpdateProfileState.ShowErrors -> {
                binding.btnUpdate.setVisible(true)
                binding.progressBtn.setVisible(false)
                // Errors are placed on the fields of the controller stored by the last Loaded
                // state; without one, nothing is shown.
                viewModel.getFormController()?.showErrors(binding.content, s.errors)
            }

            is UpdateProfileState.Idle -> {
                binding.progressBtn.setVisible(true)
                // INVISIBLE keeps the button's space, so the layout does not shift while
                // progressBtn is showing.
                binding.btnUpdate.visibility = View.INVISIBLE
            }

            is UpdateProfileState.Success -> {
                binding.btnUpdate.setVisible(true)
                binding.progressBtn.setVisible(false)
                // The image is reloaded from viewModel.user, not from this state.
                binding.img.loadImage(viewModel.user.image)
                showInfoDialog(requireActivity(), getString(R.string.info), s.message)
            }

            is UpdateProfileState.ErrorDialog -> {
                binding.content.setVisible(true)
                binding.btnUpdate.setVisible(true)
                binding.progressBtn.setVisible(false)
                binding.progress.setVisible(false)
                showInfoDialog(requireActivity(), getString(R.string.info), s.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
        (requireActivity() as HomeActivity).setHeader(
            showBack = true,
            title = R.string.informations_personnelles
        )
        (requireActivity() as HomeActivity).setBottomTabsVisible(false)
        // Load is sent only after initViewModel has attached the view model.
        sendIntent(ProfileIntent.Load)
        // All three clicks go through this fragment's onClick.
        binding.editCity.setOnClickListener(this)
        binding.btnUpdate.setOnClickListener(this)
        binding.img.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img -> {
                formImagePicker.showPicker(requireActivity(), binding.root, onImagePickedListener = object : ImagePicker.OnImagePickedListener {
                    override fun onImagePicked(Base64: String, extension: String, mimeType: String) {
                        // Wraps the picked data as a data URI: extension "png" gives
                        // "data:image/png;base64," followed by the encoded data.
                        sendIntent(ProfileIntent.ImageSelected("data:image/$extension;base64,$Base64"))
                    }
                })
            }

            R.id.editCity -> {
                // Opens the picker that the latest Loaded state configured on contentCitySpinner.
                binding.contentCitySpinner.showSpinnerBottomSheet(requireActivity())
            }

            R.id.btnUpdate -> {
                viewModel.getFormController()?.let {
                    // Submit is sent only when validate() returns true; with no controller yet,
                    // the tap does nothing.
                    if (it.validate()) sendIntent(ProfileIntent.Submit)
                }
            }
        }
    }
}
