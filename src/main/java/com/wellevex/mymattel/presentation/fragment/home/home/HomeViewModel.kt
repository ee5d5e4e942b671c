/*
 * Runs the home screen as an intent-to-action loop: intentToAction maps each ScreenIntent to a
 * HomeScreenAction, and handleAction starts one of three loaders. Each loader collects a
 * repository flow on the UI coroutine scope through its own collector, which writes the result
 * into the view model's shared mSate. selectedLine is state shared with LineDataCollector, so a
 * UserLineSelected intent must be handled before line data can load.
 */
package com.wellevex.mymattel.presentation.fragment.home.home

import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.HomeScreenAction
import com.wellevex.mymattel.LineRepository2
import com.wellevex.mymattel.ScreenState3
import com.wellevex.mymattel.ScreenIntent
import com.wellevex.mymattel.domain.model.UserLine

class HomeViewModel(
    private val lineRepo: LineRepository2,
) : BaseViewModel<ScreenIntent, HomeScreenAction, ScreenState3>(){

    /**
     * Set only by intentToAction on UserLineSelected; while it is null, loadLineData does nothing.
     */
    var selectedLine: UserLine? = null

    override fun intentToAction(intent: ScreenIntent): HomeScreenAction  = when(intent){
        is ScreenIntent.UserLineSelected -> {
            // Stored before the action is returned, so both loadLineData and the LineLoaded state
            // built later see the new line.
            selectedLine = intent.userLine
            HomeScreenAction.LoadLineData
        }
        is ScreenIntent.RefreshRequested -> HomeScreenAction.LoadBanners
        is ScreenIntent.ClearRequested -> HomeScreenAction.LoadRoulette
    }

    fun loadLineBanners() {
        launchOnUI {
            lineRepo.getBanners().collect(LineBannersCollector(this@HomeViewModel))
        }
    }

    fun loadLineData() {
        if (selectedLine != null) {
            launchOnUI {
                // A line number such as 42 is sent as the string "42"; the 0 fallback applies only
                // if selectedLine becomes null between the check and this read.
                lineRepo.getLineData((selectedLine?.number ?: 0).toString()).collect(LineDataCollector(this@HomeViewModel))
            }
        }
    }

    fun loadRoulette() {
        launchOnUI {
            lineRepo.getRouletteProduct().collect(RouletteCollector(this@HomeViewModel))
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
