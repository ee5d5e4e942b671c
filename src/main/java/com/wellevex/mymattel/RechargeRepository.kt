package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.CreditCard
import com.wellevex.mymattel.domain.model.Recharge
import com.wellevex.mymattel.domain.model.RechargeModel
import kotlinx.coroutines.flow.Flow

/**
 * Recharges of a line: their history, the payment methods, a payment and a recharge by card code;
 * RechargeRepositoryImpl implements it.
 */
interface RechargeRepository {
    suspend fun getRecharges(number: String, fromDate: String, toDate: String): Flow<ApiResult<List<Recharge>>>

    suspend fun getCreditCards(): Flow<ApiResult<List<CreditCard>>>

    suspend fun submitRecharge(model: RechargeModel): Flow<ApiResult<String>>

    suspend fun getRechargeStatus(number: String, codeRecharge: String, code: Int): Flow<ApiResult<String>>
}
