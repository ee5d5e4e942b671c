package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.wellevex.mymattel.domain.model.Chat;

/**
 * Binding of a chat message sent by the customer: its text, and a button that opens the attached
 * file.
 */
public abstract class ItemChatRightBinding extends ViewDataBinding {
    public final MaterialButton actionView;
    public final TextView chatText;
    public Chat chat;

    public ItemChatRightBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton actionView,
            TextView chatText) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.chatText = chatText;
    }

    public abstract void setChat(Chat chat);
}
