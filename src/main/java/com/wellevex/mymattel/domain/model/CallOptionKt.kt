/*
 * Declares a top-level constant of -999 in a JVM class named CallOptionKt.
 */
@file:JvmName("CallOptionKt")

package com.wellevex.mymattel.domain.model

const val renvoiOtherNumnberId: Int = -999
