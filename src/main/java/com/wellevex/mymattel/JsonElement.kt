package com.wellevex.mymattel

/**
 * Actions of the recharge-by-card screen: recharge with a card code (StringValue), load the plans
 * (NullValue); BooleanValue starts nothing.
 */
sealed class JsonElement : MviAction {
    class StringValue(val string: String) : JsonElement()

    object BooleanValue : JsonElement()

    object NullValue : JsonElement()
}
