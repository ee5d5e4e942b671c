// Customer account endpoints called by UserRepository, UpdatePasswordContinuation and LogoutCoroutine.
// No declaration of them existed; the paths were chosen to match the other interfaces and are the ones
// the backend stand-in (stubs/backend) serves, not confirmed paths of the real server.
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.RegisterResponse
import com.wellevex.mymattel.data.dto.WellevexUser
import com.wellevex.mymattel.data.dto.WellevexUserData
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import java.util.HashMap

/**
 * Every call returns Response, so callers check the HTTP status and read errorBody() themselves.
 */
interface UserApi {
    /**
     * Body: user_name, password, code_activation (the SMS code or the otp from check-sms).
     */
    @POST("users/reset-password")
    suspend fun changePassword(@Body data: RequestBody): Response<DataResult<Any>>

    /**
     * Body: user_name. 201 when the account is created, 200 when it already exists.
     */
    @POST("users/register")
    suspend fun fetchUser(@Body data: RequestBody): Response<DataResult<RegisterResponse>>

    /**
     * Body: user_name, password, reg_id, os.
     */
    @POST("users/login")
    suspend fun signIn(@Body data: RequestBody): Response<DataResult<WellevexUser>>

    /**
     * Body: user_name, password, code_activation, reg_id, os.
     */
    @POST("users/activate-account")
    suspend fun signUp(@Body data: RequestBody): Response<DataResult<WellevexUser>>

    @POST("users/update-user")
    suspend fun updateUser(@Body data: WellevexUserData): Response<DataResult<WellevexUser>>

    @GET("users/get-user")
    suspend fun getUser(): Response<DataResult<WellevexUser>>

    /**
     * Body: client_id, old_password, new_password.
     */
    @POST("users/update-password")
    suspend fun updatePassword(@Body data: RequestBody): Response<DataResult<WellevexUser>>

    /**
     * Called on logout with reg_id and os; the device's push registration and the session end.
     */
    @POST("users/logout")
    suspend fun registerDevice(@Body data: HashMap<String, String>): Response<DataResult<Any>>
}
