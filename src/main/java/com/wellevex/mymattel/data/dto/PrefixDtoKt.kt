/*
 * Converts each PrefixDto into a domain Prefix, keeping list order and ids.
 */
@file:JvmName("PrefixDtoKt")

package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.Prefix

fun List<PrefixDto>.toPrefixes() = map {
    // A prefix of 0 becomes an empty string, while 33 becomes "33".
    Prefix(
        prefix = if (it.prefix == 0) "" else it.prefix.toString(), id = it.id
    )
}
