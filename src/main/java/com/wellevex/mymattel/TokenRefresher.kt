/*
 * Declares the calls made on the app's own session rather than a customer's. All but the last two
 * return a Flow of ApiResult for the caller to collect, while getPhoneNumbers and getContacts
 * suspend and return their map and list directly.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.data.dto.SmsAction
import com.wellevex.mymattel.domain.model.CallOption
import com.wellevex.mymattel.domain.model.Contact
import com.wellevex.mymattel.domain.model.Faq
import com.wellevex.mymattel.domain.model.Plan
import com.wellevex.mymattel.domain.model.Shop
import com.wellevex.mymattel.domain.model.Version
import kotlinx.coroutines.flow.Flow

/**
 * The app's own session with the backend (service-account login and token refresh) and the
 * catalogue calls made with it; ConfigRepository implements it.
 */
interface TokenRefresher {
    /**
     * AuthScreensTest collects its last emission and expects a CodedApiResult before it builds any
     * auth screen's repositories.
     */
    suspend fun endPointLogin(): Flow<ApiResult<Boolean>>

    suspend fun refreshToken(): Flow<ApiResult<Boolean>>

    suspend fun getVersion(): Flow<ApiResult<Version>>

    suspend fun getShops(): Flow<ApiResult<List<Shop>>>

    suspend fun getFaqs(): Flow<ApiResult<HashMap<String, List<Faq>>>>

    suspend fun getPlans(planId: String): Flow<ApiResult<List<Plan>>>

    suspend fun sendSms(action: SmsAction, number: String): Flow<ApiResult<Int>>

    suspend fun checkSMS(action: SmsAction, number: String, code: String): Flow<ApiResult<String>>

    suspend fun getCallOptions(): Flow<ApiResult<List<CallOption>>>

    suspend fun getPhoneNumbers(): HashMap<String, ArrayList<String>>

    suspend fun getContacts(): ArrayList<Contact>
}
