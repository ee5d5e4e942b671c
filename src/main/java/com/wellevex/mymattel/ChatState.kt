package com.wellevex.mymattel

/**
 * States of the complaint chat: the history loading, loaded or failed, an answer being sent or
 * sent (the input is cleared), or a message to show.
 */
sealed class ChatState : StateMarker {
    object LoadingState : ChatState()

    class ErrorState(val message: String) : ChatState()

    object MessagesUpdatedState : ChatState()

    object SendingState : ChatState()

    object ClearInputState : ChatState()

    class ShowMessageState(val message: String) : ChatState()
}
