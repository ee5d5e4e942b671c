package com.wellevex.mymattel

/** The FAQ screen's one request: load the questions. */
sealed class FaqsIntent : MviIntent {
    object LoadFaqsIntent : FaqsIntent()
}
