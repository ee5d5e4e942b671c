/*
 * Fills ChatViewModel's chatHistory from complaint-chat results and sets mSate to match. A
 * token-expired code reruns getChat. Other mapped codes show an ErrorState with their message, and
 * an empty result sets LoadingState.
 */
package com.wellevex.mymattel.presentation.fragment.home.chat

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ChatState
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.R
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.domain.model.Chat
import kotlinx.coroutines.flow.FlowCollector

class ChatHistoryCollector(
    private val model: ChatViewModel

) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {

        when (value) {
            is ApiResult.MappedApiResult -> {
                when (value.code) {
                    ErrorCodeMapper.TOKEN_EXPIRED -> {
                        model.getChat()
                    }
                    else -> {
                        model.mSate.value = ChatState.ErrorState(value.message ?: "")
                    }
                }
            }
            is ApiResult.EmptyApiResult -> {
                model.mSate.value = ChatState.LoadingState
            }
            is ApiResult.CodedApiResult -> {
                // The list is replaced rather than appended to, so each load shows only the latest
                // response.
                model.chatHistory.clear()
                model.chatHistory.addAll(value.value as List<Chat>? ?: listOf())
                // Reversed in place, so the last item received comes first; a response of [a, b,
                // c] is stored as [c, b, a].
                model.chatHistory.reverse()
                // A successful but empty response is shown as an error, using the empty_available
                // string resource.
                if (model.chatHistory.isEmpty()) {
                    model.mSate.value = ChatState.ErrorState(
                        StringProvider.getPlainString(
                            model.context, R.string.empty_available
                        )
                    )
                } else {
                    model.mSate.value = ChatState.MessagesUpdatedState
                }
            }
        }
    }
}
