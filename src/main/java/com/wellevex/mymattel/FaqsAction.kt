package com.wellevex.mymattel

/** The FAQ view model's one action: fetch the questions. */
sealed class FaqsAction : MviAction {
    object LoadFaqsAction : FaqsAction()
}
