package com.wellevex.mymattel

/**
 * The order in which HomeActivity's tabs were first selected, which its back button walks back
 * through.
 */
class FragmentHistory {
    val stackArr = ArrayList<Int>()
}
