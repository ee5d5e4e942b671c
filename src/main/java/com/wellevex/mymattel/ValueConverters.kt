package com.wellevex.mymattel

import kotlin.reflect.KType

/**
 * Turns the text a form field holds into a value of the type of the property it is stored in.
 */
object ValueConverters {
    /**
     * Numbers and booleans are parsed; a nullable number takes null for text that is not one. Any
     * other type gets the text itself.
     */
    @JvmStatic
    fun convert(value: String?, type: KType): Any? {
        val nullable = type.isMarkedNullable
        return when (type.classifier) {
            Int::class -> if (nullable) value?.toIntOrNull() else value!!.toInt()
            Long::class -> if (nullable) value?.toLongOrNull() else value!!.toLong()
            Double::class -> if (nullable) value?.toDoubleOrNull() else value!!.toDouble()
            Float::class -> if (nullable) value?.toFloatOrNull() else value!!.toFloat()
            Boolean::class -> value?.toBoolean()
            else -> value
        }
    }
}
