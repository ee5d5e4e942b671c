package com.wellevex.mymattel.presentation.fragment.home.update_profile

import com.wellevex.mymattel.ConfigRepository
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.LineRepository
import com.wellevex.mymattel.ProfileAction
import com.wellevex.mymattel.ProfileIntent
import com.wellevex.mymattel.UpdateProfileState
import com.wellevex.mymattel.getCities
import com.wellevex.mymattel.SessionStore
import com.wellevex.mymattel.UserRepository
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.domain.model.City
import com.wellevex.mymattel.domain.model.User

class UpdateProfileViewModel(
     val configRepo: ConfigRepository,
    private val repo: LineRepository,
    private val userRepo: UserRepository,
    val prefs: SessionStore,
): BaseViewModel<ProfileIntent, ProfileAction, UpdateProfileState>() {
    private var formController: FormController<User>? = null
    /**
     * Must be set before ClearImage or Submit arrives, or reading it throws. It is set from prefs
     * once cities load, and replaced by a non-null updateUser result. Java reads it as getUser_2()
     * and the cities as getCities_2(): getUser() and getCities() are also the loaders below.
     */
    @get:JvmName("getUser_2")
    lateinit var user: User
    @get:JvmName("getCities_2")
    val cities= arrayListOf<City>()

    /**
     * Both intents end in Submit, so each change is sent to updateUser at once. A form submit sends
     * no picture; ImageSelected swaps in a copy of the user with the new picture.
     */
    override fun intentToAction(intent: ProfileIntent) = when (intent) {
        is ProfileIntent.Load -> ProfileAction.LoadUser
        is ProfileIntent.Submit -> {user.image = ""; ProfileAction.Submit }
        is ProfileIntent.ImageSelected ->{ user = user.copy(
            image = intent.value
        );ProfileAction.Submit }
    }
    fun getCities() { launchOnUI{
        configRepo.getCities().collect(CitiesResultCollector(this@UpdateProfileViewModel))
    } }
    fun getUser() { launchOnUI {userRepo
        .isLoggedIn().collect(UserResultCollector(this@UpdateProfileViewModel))
    } }
    fun updateProfile() { launchOnUI {
        userRepo.updateUser(
            user
        ).collect(ProfileResultCollector(this@UpdateProfileViewModel))
    } }
    fun getFormController() = formController
    fun setFormController(v: FormController<User>?) { formController = v }

    /**
     * LoadUser starts the chain: fetchUser, then on success getCities, which emits Loaded.
     */
    override fun handleAction(action: ProfileAction) {
        when (action) {
            is ProfileAction.LoadUser -> getUser()
            is ProfileAction.Submit -> updateProfile()
        }
    }
}
