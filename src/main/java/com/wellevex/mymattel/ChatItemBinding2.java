/*
 * Binds one Chat to a chat row made of a text view and a file action button. Setting a chat or
 * invalidating sets bits in dirtyFlags under the object's lock and requests a rebind.
 * executeBindings then takes and clears those bits, writes the chat text into the text view as
 * HTML and sets whether each view is visible. Bit 1 means the chat changed; bit 2 means a full
 * refresh, which also sets the button's localized label.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.wellevex.mymattel.domain.model.Chat;

public class ChatItemBinding2 extends ItemChatRightBinding {

    public long dirtyFlags;

    public ChatItemBinding2(DataBindingComponent data, View view) {
        // mapBindings gathers three views from the layout: index 0 is the root layout, 1 the chat
        // text and 2 the action button, matching the casts in the private constructor.
        this(data, view, ViewDataBinding.mapBindings(data, view, 3, null, null));
    }

    private ChatItemBinding2(DataBindingComponent data, View view, Object[] bindings) {
        super(data, view, 0, (MaterialButton) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.actionView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.chatText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a setChat call that lands during
            // binding sets fresh bits and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Chat chat = this.chat;
        String file = null;
        String text = null;
        boolean textEmpty = false;
        boolean showFile = false;

        boolean showText = false;

        if ((3L & flags) != 0L) {
            if (chat != null) {
                text = chat.getText();
                file = chat.getFile();
            }

            textEmpty = false;
            if (text != null) {
                textEmpty = text.isEmpty();
            }
            showFile = false;
            if (file != null) {
                // For a file name such as "a.pdf", isEmpty gives false and the flip below turns it
                // into true, so the button is shown; an empty name ends as false and hides it.
                showFile = file.isEmpty();
            }
            showText = !textEmpty;
            showFile ^= true;
        }

        if ((flags & 2L) != 0L) {
            StringProvider.setLocalizedText(this.actionView, R.string.file);
        }
        if ((flags & 3L) != 0L) {
            ViewBindingAdapters.setVisible(this.actionView, showFile);
            StringProvider.setHtmlText(this.chatText, text);
            ViewBindingAdapters.setVisible(this.chatText, showText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but the value 2 still passes the 3 mask in
            // executeBindings, so the chat-dependent views are refreshed along with the label.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setChat(Chat item) {
        this.chat = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
