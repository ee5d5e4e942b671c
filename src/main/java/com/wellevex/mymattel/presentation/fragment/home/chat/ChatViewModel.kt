/*
 * Holds the chat of one complaint and sends answers to it. The reference, file and message fields
 * are read only when a request starts, so they should be set before getChat or answerComplaint
 * runs. Each request collects the repository flow on the UI with a new collector, which updates
 * chatHistory and mSate.
 */
package com.wellevex.mymattel.presentation.fragment.home.chat

import android.content.Context
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ChatAction
import com.wellevex.mymattel.ChatState
import com.wellevex.mymattel.ComplaintRepository
import com.wellevex.mymattel.Placeholder
import com.wellevex.mymattel.domain.model.Chat

class ChatViewModel(
    val repo: ComplaintRepository,
    val context: Context

) :
    BaseViewModel<Placeholder, ChatAction, ChatState>() {

    val chatHistory = arrayListOf<Chat>()
    var reference = ""
    var file = ""
    var message = ""

    fun answerComplaint() {
        launchOnUI {
            repo.answerComplaint(reference, message, file)
                .collect(ChatActionCollector(this@ChatViewModel))
        }
    }


    fun getChat() {
        launchOnUI {
            repo.getComplaintChat(reference)
                .collect(ChatHistoryCollector(this@ChatViewModel))
        }
    }

    override fun handleAction(action: ChatAction) {
        // Any other action does nothing.
        if (action == ChatAction.LoadChat) {
            getChat()
        } else if (action == ChatAction.AnswerComplaint) {
            answerComplaint()
        }
    }

    /**
     * A NoneValue intent loads the chat and a NullValue intent sends an answer; handleAction then
     * runs the matching request.
     */
    override fun intentToAction(intent: Placeholder): ChatAction {
        return when (intent) {
            is Placeholder.NoneValue -> ChatAction.LoadChat
            is Placeholder.NullValue -> ChatAction.AnswerComplaint
        }
    }
}
