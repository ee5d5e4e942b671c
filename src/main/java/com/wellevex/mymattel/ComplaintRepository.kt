/*
 * Each operation is a suspend call that returns a Flow of ApiResult, so callers collect the data
 * or the failure instead of receiving it directly.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.Chat
import com.wellevex.mymattel.domain.model.Complaint
import kotlinx.coroutines.flow.Flow

/**
 * The customer's complaints and their conversation; ComplaintRepositoryImpl implements it.
 */
interface ComplaintRepository {
    suspend fun getComplaintChat(reference: String): Flow<ApiResult<List<Chat>>>

    suspend fun getComplaints(): Flow<ApiResult<List<Complaint>>>

    /**
     * The send and answer operations report their outcome only as a Boolean inside ApiResult.
     */
    suspend fun answerComplaint(reference: String, message: String, file: String): Flow<ApiResult<Boolean>>

    suspend fun sendComplaint(number: String, title: String, message: String): Flow<ApiResult<Boolean>>
}
