/*
 * Abstract data binding base for a chat item layout; it keeps the chat TextView passed in by a
 * generated subclass and the current Chat, which subclasses update through setChat.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellevex.mymattel.domain.model.Chat;

public abstract class ChatBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;

    public final TextView chatText;

    public Chat mChat;

    static {
        DEFAULT_STATE = 0;
    }

    public ChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chatText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatText = chatText;
    }

    public abstract void setChat(Chat chat);
}
