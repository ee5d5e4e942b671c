package com.wellevex.mymattel.presentation.fragment.splash

import com.wellevex.mymattel.BaseIntent
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ConfigRepository2
import com.wellevex.mymattel.LiteBase
import com.wellevex.mymattel.Resource
import com.wellevex.mymattel.ScreenState2
import com.wellevex.mymattel.SessionStore
import com.wellevex.mymattel.UserRepositoryImpl
import com.wellevex.mymattel.domain.model.Version
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drives startup in this order: the login endpoint, then the user check when a session exists,
 * then the version check that ends the splash.
 */
class SplashViewModel(
    private val repo: ConfigRepository2,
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

    override fun handleAction(action: LiteBase) {
        when (action) {
            // The only action, and it starts the chain.
            LiteBase.DefaultInstance -> loginEndPointWithLanguage()
        }
    }

    override fun intentToAction(intent: BaseIntent): LiteBase {
        return when (intent) {
            BaseIntent.Empty -> LiteBase.DefaultInstance
        }
    }

    /**
     * Read on each call, so it reflects the session at navigation time.
     */
    fun isConnected() = pref.isLoggedIn

    internal class UserLoginCollector(private val model: SplashViewModel) : FlowCollector<Resource<Unit>>{
        override suspend fun emit(value: Resource<Unit>) {
            // Code 12 repeats the login check with no retry limit, so it keeps calling while that
            // code comes back. Empty results are ignored here, unlike in the other collectors.
            when(value){
                is Resource.MappedApiResult ->  if (value.code == 12) model.getUser()
                else model.mSate.setState(ScreenState2.Error(value.message?:""))
                is Resource.EmptyApiResult -> {}
                is Resource.CodedApiResult -> model.getVersion()
            }
        }

    }
    internal class VersionStateCollector(private val model: SplashViewModel) : FlowCollector<Resource<Version>>{
        override suspend fun emit(value: Resource<Version>) {
            // A failed version request still yields UpdateRequired, built without a Version, so
            // the fragment moves on instead of showing an error.
            model.mSate.setState(
                when(value){
                    is Resource.MappedApiResult -> ScreenState2.UpdateRequired()
                    is Resource.EmptyApiResult -> ScreenState2.Loading
                    is Resource.CodedApiResult -> ScreenState2.UpdateRequired(value.value)
                }
            )
        }

    }

    internal class LanguageLoginCollector(private val model: SplashViewModel) : FlowCollector<Resource<Unit>>{
        override suspend fun emit(value: Resource<Unit>) {
            when(value){
                is Resource.MappedApiResult -> model.mSate.setState(ScreenState2.Error(value.message?:""))
                is Resource.EmptyApiResult -> model.mSate.setState(ScreenState2.Loading)
                is Resource.CodedApiResult -> {
                    // Logged-in users have their session checked before the version check.
                    // Everyone else goes straight to the version check.
                    if (model.pref.isLoggedIn) model.getUser() else model.getVersion()
                }
            }
        }

    }
}
