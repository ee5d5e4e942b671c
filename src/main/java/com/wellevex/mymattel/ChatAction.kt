package com.wellevex.mymattel

/** What the chat view model does: load the complaint's messages, or send the answer. */
sealed class ChatAction : MviAction {
    object LoadChat : ChatAction()

    object AnswerComplaint : ChatAction()
}
