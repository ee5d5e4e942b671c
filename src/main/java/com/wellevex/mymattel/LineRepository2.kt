/*
 * Declares suspending calls for the customer's lines. Each call returns a Flow of ApiResult, which
 * the caller collects to get the outcome.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.Banner
import com.wellevex.mymattel.domain.model.Call
import com.wellevex.mymattel.domain.model.LineCreatedData
import com.wellevex.mymattel.domain.model.LineData
import com.wellevex.mymattel.domain.model.LineOwners
import com.wellevex.mymattel.domain.model.LinePermission
import com.wellevex.mymattel.domain.model.MigrateLineResult
import com.wellevex.mymattel.domain.model.RouletteProduct
import com.wellevex.mymattel.domain.model.UserLine
import kotlinx.coroutines.flow.Flow

/**
 * The customer's lines: their list, balances, permissions, call history, banners and roulette, and
 * adding, migrating and deleting a line. LineRepositoryImpl implements it.
 */
interface LineRepository2 {
    /**
     * Takes the line number as an Int, while getLinePermissions, getLineData and callHistories
     * take it as a String.
     */
    suspend fun migrateLine(lineNumber: Int): Flow<ApiResult<MigrateLineResult>>

    suspend fun getLinePermissions(lineNumber: String): Flow<ApiResult<LinePermission>>

    suspend fun getLineData(phoneNumber: String): Flow<ApiResult<LineData>>

    /**
     * Both this and deleteLine take a line id, not a number, and yield a String.
     */
    suspend fun demandDeleteLine(lineId: Int): Flow<ApiResult<String>>

    suspend fun getLineOwners(): Flow<ApiResult<List<LineOwners>>>

    suspend fun getRouletteProduct(): Flow<ApiResult<RouletteProduct>>

    suspend fun deleteLine(lineId: Int): Flow<ApiResult<String>>

    suspend fun callHistories(lineNumber: String, start: String, end: String): Flow<ApiResult<List<Call>>>

    suspend fun getLinesUser(): Flow<ApiResult<List<UserLine>>>

    suspend fun getBanners(): Flow<ApiResult<List<Banner>>>

    /**
     * lineOwnerId is a String here, though the line ids elsewhere in this interface are Int.
     */
    suspend fun addLine(code: String, number: String, lineOwnerId: String): Flow<ApiResult<LineCreatedData>>
}
