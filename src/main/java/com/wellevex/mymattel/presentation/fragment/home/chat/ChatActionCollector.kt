/*
 * Maps the results of sending a complaint answer to ChatState values on ChatViewModel's mSate. A
 * token-expired code calls answerComplaint again with the model's current reference, message and
 * file. Other mapped codes show their message, an empty result sets SendingState, and a coded
 * result sets ClearInputState without reading its value.
 */
package com.wellevex.mymattel.presentation.fragment.home.chat

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ChatState
import com.wellevex.mymattel.ErrorCodeMapper
import kotlinx.coroutines.flow.FlowCollector

class ChatActionCollector(
    private val model: ChatViewModel

) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.MappedApiResult -> {
                when (value.code) {
                    ErrorCodeMapper.TOKEN_EXPIRED -> {
                        model.answerComplaint()
                    }
                    else -> model.mSate.value =
                        ChatState.ShowMessageState(
                            value.message ?: ""
                        )
                }
            }
            is ApiResult.EmptyApiResult -> {
                model.mSate.value = ChatState.SendingState
            }
            is ApiResult.CodedApiResult -> {
                model.mSate.value = ChatState.ClearInputState
            }
        }
    }
}
