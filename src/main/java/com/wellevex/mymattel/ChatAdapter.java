package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

    public ChatAdapter(Context context, List<Chat> chatList, ChatClickListener listener) {
        Intrinsics.checkNotNullParameter(chatList, "data");
        this.chats = chatList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ListAppender.inflaterFrom(parent, "parent");
        if (viewType == 0) {
            ItemChatRightBinding binding = (ItemChatRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_right, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            return new ChatViewHolder(binding);
        } else {
            ChatBinding binding = (ChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_left, parent, false, null);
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
        int i = 0;
        if (StringProvider.Companion.getMode() == 1) {
            i = 1;
        }
        ChatItemBinding binding = chatHolder.binding;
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
            ((ItemChatRightBinding) chatHolder.binding).actionView.setOnClickListener(
                    new ChatClickAction(this, item, 1)
            );
        }
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    public final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final ChatItemBinding binding;

        public ChatViewHolder(ChatItemBinding binding) {
            super(((ViewDataBinding) binding).mRoot);
            this.binding = binding;
        }
    }
}
