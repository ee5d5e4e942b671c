package com.wellevex.mymattel.presentation.fragment.home.home

import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.HomeScreenAction
import com.wellevex.mymattel.HomeScreenState
import com.wellevex.mymattel.LineRepository
import com.wellevex.mymattel.ScreenIntent
import com.wellevex.mymattel.domain.model.UserLine

class HomeViewModel(
    private val lineRepo: LineRepository,
) : BaseViewModel<ScreenIntent, HomeScreenAction, HomeScreenState>(){

    var selectedLine: UserLine? = null

    override fun intentToAction(intent: ScreenIntent): HomeScreenAction  = when(intent){
        is ScreenIntent.UserLineSelected -> {
            // Set before returning LoadLineData, because loadLineData and LineDataCollector read
            // selectedLine once the action is handled.
            selectedLine = intent.userLine
            HomeScreenAction.LoadLineData
        }
        ScreenIntent.RefreshRequested -> HomeScreenAction.LoadBanners
        ScreenIntent.ClearRequested -> HomeScreenAction.LoadRoulette
    }

    fun loadLineBanners() {
        launchOnUI {
            // The collector gets this view model so it can write mSate and start a new request on
            // code 12.
            lineRepo.getLineBanners().collectFlow(LineBannersCollector(this@HomeViewModel))
        }
    }

    fun loadLineData() {
        // With no line selected, nothing is requested. The coroutine reads selectedLine again
        // later, so ?: 0 covers the case where it is cleared after this check.
        if (selectedLine != null) {
            launchOnUI {
                lineRepo.getLineData((selectedLine?.number ?: 0).toString()).collectFlow(LineDataCollector(this@HomeViewModel))
            }
        }
    }

    fun loadRoulette() {
        launchOnUI {
            lineRepo.getRoulette().collectFlow(RouletteCollector(this@HomeViewModel))
        }
    }

    override fun handleAction(action: HomeScreenAction) {
        when (action){
            HomeScreenAction.LoadLineData -> loadLineData()
            HomeScreenAction.LoadBanners -> loadLineBanners()
            HomeScreenAction.LoadRoulette -> loadRoulette()
        }
    }
}
