package com.wellevex.mymattel

/**
 * Intents of the recharge-by-card screen: load the card plans, or recharge with the card code
 * entered.
 */
sealed class PlanAction : MviIntent {
    class Recharge(@JvmField val token: String) : PlanAction()

    object LoadPlans : PlanAction()
}
