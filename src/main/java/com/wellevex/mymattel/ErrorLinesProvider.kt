package com.wellevex.mymattel

class ErrorLinesProvider(private val holder: ErrorHolder) : () -> Array<String> {

    override operator fun invoke(): Array<String> {
        val result = mutableListOf<String>()

        result += holder.primary.label

        holder.underMigration?.let { migrant ->
            result += "under-migration:${migrant.label}"
        }

        holder.extras.forEach { (key, misperson) ->
            result += "@${key}:${misperson.label}"
        }

        return result.toTypedArray()
    }
}
