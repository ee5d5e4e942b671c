package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.BookedLine
import com.wellevex.mymattel.domain.model.BookedLineHistory
import com.wellevex.mymattel.domain.model.LineCategory
import com.wellevex.mymattel.domain.model.Prefix
import kotlinx.coroutines.flow.Flow

/**
 * Source of line booking data. Each call suspends; results arrive as a Flow of ApiResult values.
 */
interface LineRepository {
    suspend fun fetchLineCategories(): Flow<ApiResult<List<LineCategory>>>

    suspend fun fetchPrefixes(): Flow<ApiResult<List<Prefix>>>

    /**
     * Lists the line numbers available for one prefix and category, both given by id.
     */
    suspend fun fetchLineNumbers(prefixId: Int, categoryId: Int): Flow<ApiResult<List<String>>>

    suspend fun fetchLineHistory(lineId: Int): Flow<ApiResult<List<BookedLineHistory>>>

    /**
     * Books one line number for the client; the result is the server's message.
     */
    suspend fun bookLine(numberClient: String, prefixId: Int, categoryId: Int, number: String): Flow<ApiResult<String>>

    suspend fun fetchBookedLines(): Flow<ApiResult<List<BookedLine>>>
}
