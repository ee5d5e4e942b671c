package com.wellevex.mymattel

/**
 * What the home screen's view model does: load the selected line's balances, the banners, or the
 * roulette product.
 */
sealed class HomeScreenAction : MviAction {
    object LoadLineData : HomeScreenAction()

    object LoadBanners : HomeScreenAction()

    object LoadRoulette : HomeScreenAction()
}
