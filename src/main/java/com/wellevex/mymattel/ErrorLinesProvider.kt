/*
 * Turns Jsr305Settings into an array of strings: the global level's description first, then
 * "under-migration:" plus the migration level if it is set, then one "@key:description" entry per
 * annotation-specific level.
 */
package com.wellevex.mymattel

import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings

class ErrorLinesProvider(private val holder: Jsr305Settings) : () -> Array<String> {

    override operator fun invoke(): Array<String> {
        val result = mutableListOf<String>()

        result += holder.globalLevel.description

        holder.migrationLevel?.let { migrant ->
            result += "under-migration:${migrant.description}"
        }

        holder.userDefinedLevelForSpecificAnnotation.forEach { (key, misperson) ->
            result += "@${key}:${misperson.description}"
        }

        return result.toTypedArray()
    }
}
