package com.wellevex.mymattel

import android.view.View
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1

/**
 * One field of a form for FormController: the key the server names it by in its field errors, the
 * view that holds it, where its value goes (a property of the controller's model, a property of a
 * view model, or both) and its rules, each paired with the message shown when it fails.
 */
data class FormField<T, V>(
    @JvmField val name: String? = null,
    @JvmField val view: View,
    @JvmField val valueAccessor: KMutableProperty1<T, V>? = null,
    @JvmField val property: KMutableProperty0<V>? = null,
    @JvmField val validators: List<Pair<BaseRange, String>> = arrayListOf()
)
