package com.wellevex.mymattel

/** The shops view model's one action: fetch the shops. */
sealed class BoutiquesAction : MviAction {
    object Load : BoutiquesAction()
}
