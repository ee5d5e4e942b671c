/*
 * Declares the Retrofit service for the app's general endpoints, such as configuration, login,
 * token refresh and SMS verification. Every method is a suspend function that returns a Response
 * around a DataResult envelope, so callers check the HTTP code and read the body or error body
 * themselves instead of relying on exceptions for non-2xx replies.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.CheckSMSResponse
import com.wellevex.mymattel.data.dto.CityDto
import com.wellevex.mymattel.data.dto.EndPointUser
import com.wellevex.mymattel.data.dto.Language
import com.wellevex.mymattel.data.dto.SendSMSResponse
import com.wellevex.mymattel.data.dto.ShopDto
import com.wellevex.mymattel.domain.model.CallOption
import com.wellevex.mymattel.domain.model.Faq
import com.wellevex.mymattel.domain.model.Plan
import com.wellevex.mymattel.domain.model.Version
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import java.util.HashMap

/**
 * POST methods take a prebuilt RequestBody, so the caller picks its encoding and content type.
 * getPlans is the only method with a URL parameter, its type query, and GET methods send no body.
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
interface WellevexApi {
    /**
     * fnName : Get Version URL
     */
    @POST("version")
    suspend fun getVersion(@Body data: RequestBody): Response<DataResult<Version>>

    /**
     * fnName : Get Shops List
     */
    @GET("shops")
    suspend fun getShops(): Response<DataResult<List<ShopDto>>>

    /**
     * fnName : Get FaQ List
     */
    @GET("faqs")
    suspend fun getFaqs(): Response<DataResult<HashMap<String, List<Faq>>>>

    /**
     * fnName : Get Plans List
     */
    @GET("plans")
    suspend fun getPlans(@Query("type") type: String): Response<DataResult<List<Plan>>>

    /**
     * fnName : Login
     */
    @POST("login")
    suspend fun login(@Body data: RequestBody): Response<DataResult<EndPointUser>>

    /**
     * fnName : Get Call Languages
     */
    @GET("get-call-languages")
    suspend fun getCallLanguages(): Response<DataResult<Language>>

    /**
     * fnName : Refresh token
     */
    @POST("refresh-token-wellevex")
    suspend fun refreshToken(@Body data: RequestBody): Response<DataResult<EndPointUser>>

    /**
     * fnName : send SMS
     */
    @POST("sms/send-sms")
    suspend fun sendSms(@Body data: RequestBody): Response<DataResult<SendSMSResponse>>

    /**
     * fnName : check SMS
     */
    @POST("sms/check-sms")
    suspend fun checkSms(@Body data: RequestBody): Response<DataResult<CheckSMSResponse>>

    /**
     * fnName : forward-call-options
     */
    @GET("forward-call-options")
    suspend fun getForwardCallOptions(): Response<DataResult<List<CallOption>>>

    /**
     * fnName : Get Cities
     */
    @GET("cities")
    suspend fun getCities(): Response<DataResult<List<CityDto>>>
}
