/*
 * Wraps the remote API and the device's contacts provider behind the TokenRefresher methods. Each
 * network method returns a cold Flow that calls the API, takes the body or else the parsed error
 * body, and emits either a CodedApiResult on success or a MappedApiResult carrying a message and a
 * code. In the getters for shops, FAQs, plans, call options and version, a 401 runs refreshToken
 * and a 511 runs endPointLogin, and on success they emit code 12 with an empty message instead of
 * the data. refreshToken saves tokens and writes the shared logoutListener flag, clearing it on
 * success and setting it on failure. The two contact methods read ContactsContract through the
 * context's content resolver and return plain collections.
 */
package com.wellevex.mymattel

import android.content.Context
import android.provider.ContactsContract
import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.CheckSMSResponse
import com.wellevex.mymattel.data.dto.EndPointUser
import com.wellevex.mymattel.data.dto.ShopDto
import com.wellevex.mymattel.data.dto.SmsAction
import com.wellevex.mymattel.data.dto.toShop
import com.wellevex.mymattel.domain.model.CallOption
import com.wellevex.mymattel.domain.model.Contact
import com.wellevex.mymattel.domain.model.Faq
import com.wellevex.mymattel.domain.model.Plan
import com.wellevex.mymattel.domain.model.Shop
import com.wellevex.mymattel.domain.model.Version
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Within this class only refreshToken writes logoutListener, so anything collecting it sees true
 * after a failed refresh and false after a successful one. context supplies string resources,
 * package info and the content resolver.
 */
class ConfigRepository(
    val api: WellevexApi,
    val pref: SessionStore,
    var logoutListener: MutableStateFlow<Boolean>,
    var context: Context
) : TokenRefresher {

    // Parses the error body when the response carries no body.
    private fun fallbackResult(response: Response<*>): DataResult<*>? {
        // A new Retrofit with a Gson converter is built on every call against
        // ApiSettings.baseUrl(), only to obtain a converter for DataResult. No request is made
        // with it.
        val converter = Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .responseBodyConverter<DataResult<*>>(DataResult::class.java, arrayOfNulls<Annotation>(0))
        return try {
            // Both !! operators throw into the catch, so a missing error body or a null conversion
            // yields null rather than an exception, and callers then report errorText.
            converter.convert(response.errorBody()!!)!!
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Looked up again on each access through context, from the msg_errur_ws string resource.
     */
    private val errorText: String
        get() = StringProvider.getPlainString(context, R.string.msg_errur_ws)

    /**
     * Logs in with the service email and password from ApiSettings and writes the returned token
     * and refresh token into SessionStore.preferences. It then emits whatever refreshToken emits
     * first, so a coded success comes out only when the login and the refresh after it both
     * succeed.
     */
    override suspend fun endPointLogin(): Flow<ApiResult<Boolean>> {
        return flow {
            emit(ApiResult.EmptyApiResult())
            try {
                val response = api.login(ApiClient.buildJsonBody(
                    "email" to ApiSettings.serviceEmail(),
                    "password" to ApiSettings.servicePassword()
                ))
                // When the response has no body, the error body is parsed so that the server's
                // message can still be shown. Null here means neither body could be read.
                val dataResult = response.body() ?: fallbackResult(response)
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(errorText, null, 0))
                    return@flow
                }
                // This is tested after the null check, so a failed call with a readable error body
                // reports the server's own message with code 0.
                if (!response.isSuccessful) {
                    emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                    return@flow
                }
                // If data is not an EndPointUser, the cast throws, and the generic catch below
                // turns that into errorText.
                val endPointUser = dataResult.data as EndPointUser
                val editor = SessionStore.preferences.edit()
                editor.putString("token_end_point", endPointUser.token).apply()
                editor.apply()
                val endPointUser2 = dataResult.data as EndPointUser
                val editor2 = SessionStore.preferences.edit()
                editor2.putString("refresh_token_endpoint", endPointUser2.refreshToken).apply()
                editor2.apply()
                // first() takes the single result refreshToken emits, whether coded or mapped, and
                // that result becomes the login's final emission.
                emit(refreshToken().first())
            } catch (e: CancellationException) {
                // first() stops this flow by throwing from emit; that is not a failure to report.
                throw e
            } catch (e: Exception) {
                // Network errors and failed casts end here with the generic text and code 0.
                emit(ApiResult.MappedApiResult(errorText, null, 0))
            }
        }
    }

    /**
     * Emits an empty result first. On 200, each ShopDto is converted with toShop and the server
     * message goes along with the list.
     */
    override suspend fun getShops(): Flow<ApiResult<List<Shop>>> {
        return flow {
            emit(ApiResult.EmptyApiResult())
            try {
                val response = api.getShops()
                val dataResult = response.body() ?: fallbackResult(response)
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(errorText, null, 0))
                    return@flow
                }
                // Only an exact 200 counts as success. A 201 or 204 falls to the else branch and
                // is reported as an error carrying the server message.
                when (response.code()) {
                    200 -> {
                        val list = dataResult.data as Iterable<ShopDto>
                        emit(ApiResult.CodedApiResult<List<Shop>>(list.map { it.toShop() }, 0, dataResult.message))
                    }
                    // After a successful refresh the shops request is not repeated. The collector
                    // receives code 12 with no data and must call getShops again to get the list.
                    401 -> {
                        val refreshResult = refreshToken().first()
                        if (refreshResult is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                        }
                    }
                    511 -> {
                        // The filter drops the EmptyApiResult that endPointLogin emits first, so
                        // first() waits for its real outcome. That outcome is coded only when both
                        // the login and its follow-up refresh succeeded.
                        val loginResult = endPointLogin().filter { it !is ApiResult.EmptyApiResult<*> }.first()
                        if (loginResult is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                        }
                    }
                    else -> {
                        // Any other status, for example 500, reports the server message with code
                        // 0.
                        emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                    }
                }
            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(errorText, null, 0))
            }
        }
    }

    /**
     * Follows the same status handling as getShops. On 200, data is passed on unconverted as a map
     * from a string key to a list of FAQs.
     */
    override suspend fun getFaqs(): Flow<ApiResult<HashMap<String, List<Faq>>>> {
        return flow {
            emit(ApiResult.EmptyApiResult())
            try {
                val response = api.getFaqs()
                val dataResult = response.body() ?: fallbackResult(response)
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(errorText, null, 0))
                    return@flow
                }
                when (response.code()) {
                    200 -> {
                        emit(ApiResult.CodedApiResult<HashMap<String, List<Faq>>>(
                            dataResult.data as HashMap<String, List<Faq>>, 0, dataResult.message
                        ))
                    }
                    401 -> {
                        val refreshResult = refreshToken().first()
                        if (refreshResult is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                        }
                    }
                    511 -> {
                        val loginResult = endPointLogin().filter { it !is ApiResult.EmptyApiResult<*> }.first()
                        if (loginResult is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                        }
                    }
                    else -> {
                        emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                    }
                }
            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(errorText, null, 0))
            }
        }
    }

    /**
     * planId is sent to api.getPlans. The 401 and 511 handling matches the other getters.
     */
    override suspend fun getPlans(planId: String): Flow<ApiResult<List<Plan>>> {
        return flow {
            emit(ApiResult.EmptyApiResult())
            try {
                val response = api.getPlans(planId)
                val dataResult = response.body() ?: fallbackResult(response)
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(errorText, null, 0))
                    return@flow
                }
                when (response.code()) {
                    200 -> {
                        val list = dataResult.data as List<*>
                        var message = dataResult.message
                        // An empty list still counts as success, but the message changes. For
                        // example, a 200 with [] and message "OK" emits the empty list with the
                        // empty_data string instead of "OK".
                        if (list.isEmpty()) {
                            message = StringProvider.getPlainString(context, R.string.empty_data)
                        }
                        emit(ApiResult.CodedApiResult<List<Plan>>(dataResult.data as List<Plan>, 0, message))
                    }
                    401 -> {
                        val refreshResult = refreshToken().first()
                        if (refreshResult is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                        }
                    }
                    511 -> {
                        val loginResult = endPointLogin().filter { it !is ApiResult.EmptyApiResult<*> }.first()
                        if (loginResult is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                        }
                    }
                    else -> {
                        emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                    }
                }
            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(errorText, null, 0))
            }
        }
    }

    /**
     * Emits no EmptyApiResult, so callers using first() get the real outcome directly. It sends
     * the value from pref.getToken() under the key "token".
     */
    override suspend fun refreshToken(): Flow<ApiResult<Boolean>> {
        return flow {
            try {
                val response = api.refreshToken(ApiClient.buildJsonBody(
                    "token" to pref.getToken()
                ))
                val dataResult = response.body() ?: fallbackResult(response)
                if (dataResult != null) {
                    if (response.isSuccessful) {
                        val endPointUser = dataResult.data as EndPointUser
                        // On success both new tokens are saved through pref, and the logout flag
                        // is cleared before the coded true is emitted.
                        pref.saveToken(endPointUser.token)
                        val endPointUser2 = dataResult.data as EndPointUser
                        pref.saveRefreshToken(endPointUser2.refreshToken)
                        logoutListener.value = false
                        emit(ApiResult.CodedApiResult<Boolean>(true))
                    } else {
                        // The guard clears the stored tokens only while the flag is false. If two
                        // refreshes fail one after the other, the first clears the tokens and sets
                        // the flag, and the second only emits the server message.
                        if (!logoutListener.value) {
                            pref.saveRefreshToken("")
                            pref.saveToken("")
                            logoutListener.value = true
                        }
                        emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                    }
                } else {
                    // With no readable body, the stored tokens are kept but the logout flag is
                    // still set.
                    if (!logoutListener.value) {
                        logoutListener.value = true
                    }
                    emit(ApiResult.MappedApiResult(errorText, null, 0))
                }
            } catch (e: CancellationException) {
                // first() stops this flow by throwing from emit; that is not a failure to report.
                throw e
            } catch (e: Exception) {
                // Exceptions other than cancellation also set the logout flag and emit errorText.
                if (!logoutListener.value) {
                    logoutListener.value = true
                }
                emit(ApiResult.MappedApiResult(errorText, null, 0))
            }
        }
    }

    override suspend fun sendSms(action: SmsAction, number: String): Flow<ApiResult<Int>> {
        // The whole flow body is handed to SendSmsCoroutine, which is invoked with this flow's
        // collector and this repository. What is emitted is decided there.
        return flow { SendSmsCoroutine(action, number, this@ConfigRepository)(this) }
    }

    /**
     * Sends action.flag, the number and the activation code. On success it emits the otp from
     * CheckSMSResponse. Unlike the getters, it has no 401 or 511 handling.
     */
    override suspend fun checkSMS(action: SmsAction, number: String, code: String): Flow<ApiResult<String>> {
        return flow {
            emit(ApiResult.EmptyApiResult())
            try {
                val response = api.checkSms(ApiClient.buildJsonBody(
                    "action" to action.flag,
                    "number" to number,
                    "code_activation" to code
                ))
                val dataResult = response.body() ?: fallbackResult(response)
                if (dataResult != null) {
                    if (response.isSuccessful) {
                        emit(ApiResult.CodedApiResult<String>(
                            (dataResult.data as CheckSMSResponse).otp
                        ))
                    } else {
                        // Maps the HTTP status to the matching error code, 0 when none matches.
                        val iterator = Keyframes.getThreeCodes().iterator()
                        // The first code whose Keyframes.toHttpStatus equals the response status
                        // wins. If the list is empty or nothing matches, error stays 0.
                        var error = 0
                        while (true) {
                            if (iterator.hasNext()) {
                                val next = iterator.next()
                                if (Keyframes.toHttpStatus(next) == response.code()) {
                                    error = next
                                    break
                                }
                            } else {
                                break
                            }
                        }
                        emit(ApiResult.MappedApiResult(dataResult.message, null, error))
                    }
                } else {
                    emit(ApiResult.MappedApiResult(errorText, null, 0))
                }
            } catch (e: Exception) {
                // Unlike the other methods, the exception's own message is shown. The fixed text
                // is used only when that message is null.
                emit(ApiResult.MappedApiResult(e.message ?: "An error occured", null, 0))
            }
        }
    }

    /**
     * Uses the same status handling as the other getters. On 200, two local options are placed
     * ahead of the server's list.
     */
    override suspend fun getCallOptions(): Flow<ApiResult<List<CallOption>>> {
        return flow {
            emit(ApiResult.EmptyApiResult())
            try {
                val response = api.getForwardCallOptions()
                val dataResult = response.body() ?: fallbackResult(response)
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(errorText, null, 0))
                    return@flow
                }
                when (response.code()) {
                    200 -> {
                        val list = dataResult.data as List<CallOption>
                        // The server list is copied into an ArrayList so the inserts below do not
                        // touch the list taken from the response.
                        val mutableList = ArrayList(list)
                        // Inserting at 0 and then 1 keeps the local entries first. For example, a
                        // server list [A, B] becomes [optionRenvoi with id 0, Renvoi_Autre_Num
                        // with id -999, A, B].
                        mutableList.add(0, CallOption(id = 0, title = StringProvider.getPlainString(context, R.string.optionRenvoi)))
                        mutableList.add(1, CallOption(id = -999, title = StringProvider.getPlainString(context, R.string.Renvoi_Autre_Num)))
                        emit(ApiResult.CodedApiResult<List<CallOption>>(mutableList.toList(), 0, dataResult.message))
                    }
                    401 -> {
                        val refreshResult = refreshToken().first()
                        if (refreshResult is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                        }
                    }
                    511 -> {
                        val loginResult = endPointLogin().filter { it !is ApiResult.EmptyApiResult<*> }.first()
                        if (loginResult is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                        }
                    }
                    else -> {
                        emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                    }
                }
            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(errorText, null, 0))
            }
        }
    }

    override suspend fun getVersion(): Flow<ApiResult<Version>> {
        return flow {
            emit(ApiResult.EmptyApiResult())
            try {
                // The installed version goes with the os, so the server can tell whether an update
                // is required.
                val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                val response = api.getVersion(ApiClient.buildJsonBody(
                    "os" to "android",
                    "version" to installed
                ))
                val dataResult = response.body() ?: fallbackResult(response)
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(errorText, null, 0))
                    return@flow
                }
                when (response.code()) {
                    // On 200, data is cast to Version and emitted with the server message.
                    200 -> emit(ApiResult.CodedApiResult<Version>(dataResult.data as Version, 0, dataResult.message))
                    401 -> {
                        val refreshResult = refreshToken().first()
                        if (refreshResult is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                        }
                    }
                    511 -> {
                        val loginResult = endPointLogin().filter { it !is ApiResult.EmptyApiResult<*> }.first()
                        if (loginResult is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                        }
                    }
                    else -> {
                        emit(ApiResult.MappedApiResult(dataResult.message, null, 0))
                    }
                }
            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(errorText, null, 0))
            }
        }
    }

    /**
     * Groups every phone row by contact id, so a contact with two numbers yields one key holding
     * two entries. Duplicate numbers are kept. The query needs the READ_CONTACTS permission at
     * runtime, and without it the content resolver throws SecurityException, which is not caught
     * here.
     */
    override suspend fun getPhoneNumbers(): HashMap<String, ArrayList<String>> {
        val map = HashMap<String, ArrayList<String>>()
        val cursor = context.getContentResolver().query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null
        )
        // A null cursor or zero rows returns the empty map. The close is null-safe because the
        // cursor may be null.
        if (cursor == null || cursor.getCount() <= 0) {
            cursor?.close()
            return map
        }
        try {
            val colId = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
            val colNumber = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (cursor.moveToNext()) {
                val contactId = cursor.getString(colId)
                // Only plain spaces are removed, and matching is case-sensitive. For example, "06
                // 12 34" becomes "061234", while dashes and other separators are kept.
                val number = cursor.getString(colNumber).replace(" ", "", false)
                // The first number for a contact creates its list, and later rows append to it in
                // cursor order.
                if (map.containsKey(contactId)) {
                    map[contactId]?.add(number)
                } else {
                    val list = ArrayList<String>()
                    list.add(number)
                    map[contactId] = list
                }
            }
        } finally {
            // The finally closes the cursor even if reading a row throws.
            cursor.close()
        }
        return map
    }

    /**
     * Reads every contact sorted by display name in ascending order through the sortOrder
     * argument. Rows with a null name are skipped, and each kept row becomes a Contact of id and
     * name.
     */
    override suspend fun getContacts(): ArrayList<Contact> {
        val list = ArrayList<Contact>()
        val cursor = context.getContentResolver()?.query(
            ContactsContract.Contacts.CONTENT_URI, null, null, null,
            "${ContactsContract.Contacts.DISPLAY_NAME} ASC"
        )
        // As in getPhoneNumbers, a null or empty cursor returns an empty list.
        if (cursor == null || cursor.getCount() <= 0) {
            cursor?.close()
            return list
        }
        val colId = cursor.getColumnIndex(ContactsContract.Contacts._ID)
        val colName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
        while (cursor.moveToNext()) {
            val id = cursor.getString(colId)
            val name = cursor.getString(colName)
            if (name != null) {
                list.add(Contact(id, name))
            }
        }
        cursor.close()
        return list
    }
}
