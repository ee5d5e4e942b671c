/*
 * Declares a top-level compile-time constant, which Java code reaches through the ProductParentKt
 * class name.
 */
@file:JvmName("ProductParentKt")

package com.wellevex.mymattel.domain.model

const val ProductParentNeJma = 999
