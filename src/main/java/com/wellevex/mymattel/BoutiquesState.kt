package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.Shop

/** States of the shops screens: loading, an error, or the shops. */
sealed class BoutiquesState : StateMarker {
    object Loading : BoutiquesState()

    class Error(val message: String) : BoutiquesState()

    class Loaded(val shops: List<Shop>) : BoutiquesState()
}
