/*
 * Shows a list of Chat items in a RecyclerView and picks one of two row layouts from each item's
 * isMe value. getItemViewType feeds onCreateViewHolder, which inflates item_chat_right for type 0
 * and item_chat_left for any other type. onBindViewHolder then binds the item and picks the bubble
 * background from the binding class and from the layout direction that StringProvider reports. The
 * list and listener are shared fields, and clicks on a right-layout row's action view go to the
 * listener.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Chat;

import java.util.List;

public final class ChatAdapter extends RecyclerView.Adapter {
    public final ChatClickListener listener;
    public final List<Chat> chats;

    public interface ChatClickListener {
        void onItemClick(String message);
    }

    /**
     * The context argument is not stored. chatList must be non-null and is kept by reference, so
     * the adapter reads the caller's list directly.
     */
    public ChatAdapter(Context context, List<Chat> chatList, ChatClickListener listener) {
        Intrinsics.checkNotNullParameter(chatList, "data");
        this.chats = chatList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // An item whose isMe() returns 0 gets the right layout, the only one with an action view;
        // every other value, not just 1, gets the left layout.
        if (viewType == 0) {
            ItemChatRightBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_chat_right, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            return new ChatViewHolder(binding);
        } else {
            ChatBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_chat_left, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            return new ChatViewHolder(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return chats.get(position).isMe();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder chatHolder = (ChatViewHolder) holder;
        Intrinsics.checkNotNullParameter(chatHolder, "holder");
        Chat item = chats.get(position);
        // i becomes 1 under right-to-left layout, which swaps the two drawables for both row
        // types; for example, a left-layout row in RTL gets bg_chat_right.
        int i = 0;
        if (StringProvider.Companion.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            i = 1;
        }
        ViewDataBinding binding = chatHolder.binding;
        if (binding instanceof ChatBinding) {
            ((ChatBinding) binding).setChat(item);
            ((ChatBinding) chatHolder.binding).chatText.setBackgroundResource(
                    i == 0 ? R.drawable.bg_chat_left : R.drawable.bg_chat_right
            );
        } else if (binding instanceof ItemChatRightBinding) {
            ((ItemChatRightBinding) binding).setChat(item);
            ((ItemChatRightBinding) chatHolder.binding).chatText.setBackgroundResource(
                    i == 0 ? R.drawable.bg_chat_right : R.drawable.bg_chat_left
            );
            // The attachment button hands the message's file to the listener.
            ((ItemChatRightBinding) chatHolder.binding).actionView.setOnClickListener(
                    v -> listener.onItemClick(item.getFile())
            );
        }
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    public final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ChatViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
