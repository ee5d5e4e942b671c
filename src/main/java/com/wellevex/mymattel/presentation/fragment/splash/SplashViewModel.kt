/*
 * Each request is collected by a collector class that writes a ScreenState2 to mSate, which the
 * fragment reads, and that starts the next request itself. No separate coordinator runs the chain.
 * A failure of the login endpoint or user check stops the chain with Error, while any version
 * result ends it with UpdateRequired.
 */
package com.wellevex.mymattel.presentation.fragment.splash

import com.wellevex.mymattel.BaseIntent
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ConfigRepository
import com.wellevex.mymattel.getLanguages
import com.wellevex.mymattel.LiteBase
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ScreenState2
import com.wellevex.mymattel.SessionStore
import com.wellevex.mymattel.UserRepositoryImpl
import com.wellevex.mymattel.domain.model.Version
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drives startup in this order: the login endpoint and the languages, then the user check when a
 * session exists, then the version check that ends the splash.
 */
class SplashViewModel(
    private val repo: ConfigRepository,
    private val pref: SessionStore,
    private val authRepo: UserRepositoryImpl
) : BaseViewModel<BaseIntent, LiteBase, ScreenState2>() {

     internal fun getUser(){
         launchOnUI {
             authRepo.isLoggedIn().collect(UserLoginCollector(this@SplashViewModel))
         }
     }
    internal fun getVersion() {
        launchOnUI {
            repo.getVersion().collect(VersionStateCollector(this@SplashViewModel))
        }
    }

    private fun loginEndPointWithLanguage(){
        launchOnUI {
            repo.endPointLogin().collect(LanguageLoginCollector(this@SplashViewModel))
        }
    }

    /**
     * Only DefaultInstance is handled, so the chain starts once per Empty intent.
     */
    override fun handleAction(action: LiteBase) {
        when (action) {
            is LiteBase.DefaultInstance -> loginEndPointWithLanguage()
        }
    }

    override fun intentToAction(intent: BaseIntent): LiteBase {
        return when (intent) {
            is BaseIntent.Empty -> LiteBase.DefaultInstance.INSTANCE
        }
    }

    /**
     * Reads the session store on each call, and navigateNext uses it to choose the next screen.
     */
    fun isConnected() = pref.isLoggedIn

    internal class UserLoginCollector(private val model: SplashViewModel) : FlowCollector<ApiResult<Boolean>>{
        override suspend fun emit(value: ApiResult<Boolean>) {
            // A mapped result with code 12 repeats getUser, and any other mapped result becomes
            // Error with a null message turned into empty text. An empty result changes nothing,
            // and a coded one moves on to getVersion.
            when(value){
                is ApiResult.MappedApiResult ->  if (value.code == 12) model.getUser()
                else model.mSate.value = ScreenState2.Error(value.message?:"")
                is ApiResult.EmptyApiResult -> {}
                is ApiResult.CodedApiResult -> model.getVersion()
            }
        }

    }
    internal class VersionStateCollector(private val model: SplashViewModel) : FlowCollector<ApiResult<Version>>{
        override suspend fun emit(value: ApiResult<Version>) {
            // A mapped result still gives UpdateRequired but without the fetched version, so the
            // fragment skips the version check and navigates on.
            model.mSate.value = when(value){
                    is ApiResult.MappedApiResult -> ScreenState2.UpdateRequired()
                    is ApiResult.EmptyApiResult -> ScreenState2.Loading
                    is ApiResult.CodedApiResult -> ScreenState2.UpdateRequired(value.value)
                }
        }

    }

    internal class LanguageLoginCollector(private val model: SplashViewModel) : FlowCollector<ApiResult<Boolean>>{
        override suspend fun emit(value: ApiResult<Boolean>) {
            when(value){
                is ApiResult.MappedApiResult -> model.mSate.value = ScreenState2.Error(value.message?:"")
                is ApiResult.EmptyApiResult -> model.mSate.value = ScreenState2.Loading
                is ApiResult.CodedApiResult -> {
                    // The languages the connexion and menu screens offer come with the login.
                    model.repo.getLanguages().collect {}
                    // getLanguages is collected to completion first, so the languages are loaded
                    // before the user or version step starts.
                    if (model.pref.isLoggedIn) model.getUser() else model.getVersion()
                }
            }
        }

    }
}
