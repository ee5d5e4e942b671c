/*
 * Declares the remote calls behind transfers: a search of transfers between two dates and of one
 * type, a check of an account number, the creation of a transfer from its DTO, and a customer's
 * transfer types.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.data.dto.CreateTransferDto
import com.wellevex.mymattel.domain.model.Transfer
import com.wellevex.mymattel.domain.model.TransferType
import kotlinx.coroutines.flow.Flow

/**
 * Every method suspends; the result is a Flow emitting ApiResult values.
 */
interface TransferRemoteSource {
    suspend fun searchTransfers(dateFrom: String, dateTo: String, type: String): Flow<ApiResult<List<Transfer>>>

    suspend fun checkAccount(number: String): Flow<ApiResult<Boolean>>

    suspend fun createTransfer(transferDto: CreateTransferDto): Flow<ApiResult<Boolean>>

    suspend fun getTransferTypes(customerId: String): Flow<ApiResult<List<TransferType>>>
}
