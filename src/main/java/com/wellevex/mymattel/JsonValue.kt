package com.wellevex.mymattel

/**
 * Actions of the invoices screen: load the invoices of a number.
 */
sealed class JsonValue : MviAction {
    class NumberValue(val number: String) : JsonValue()
}
