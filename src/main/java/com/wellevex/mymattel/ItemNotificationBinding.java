/*
 * Shows one notification in its list item by copying its title, description and date into three
 * text views. setNotification stores it, sets bit 1 and schedules a rebind, while invalidateAll
 * sets bit 2. executeBindings takes and clears the flags under the lock and writes all three texts
 * through StringProvider.setHtmlText if either bit was set. The card is mapped but not written
 * here.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellevex.mymattel.domain.model.Notification;

/**
 * Binding of one notification of the list: its title, text and date.
 */
public class ItemNotificationBinding extends NotificationItemBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id, in slot 4; the three bound texts in slots 1 to 3 are
        // placed by their layout tags.
        sViewsWithIds.put(R.id.cardView, 4);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 2.
     */
    public long mDirtyFlags = -1L;

    public ItemNotificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private ItemNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears those tags for each of the three bound texts once the views are placed.
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed before the notification is read, so a setNotification landing
            // mid-pass sets bit 1 again and gets another pass.
            mDirtyFlags = 0L;
        }
        Notification notification = this.notification;
        String titleTextValue = null;
        String messageTextValue = null;
        String dateTextValue = null;
        // Bit 1 marks a new notification and bit 2 a full invalidation; either one rebinds its texts.
        if ((dirtyFlags & 3L) != 0L) {
            // Example: with flags 1 and a null notification, 1 & 3 = 1 enters the block and writes
            // null to all three texts.
            if (notification != null) {
                titleTextValue = notification.getTitle();
                messageTextValue = notification.getDescription();
                dateTextValue = notification.getDate();
            }
            StringProvider.setHtmlText(this.titleText, titleTextValue);
            StringProvider.setHtmlText(this.messageText, messageTextValue);
            StringProvider.setHtmlText(this.dateText, dateTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setNotification(Notification notification) {
        this.notification = notification;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers of property id 11 are notified before requestRebind schedules the pass.
        notifyPropertyChanged(11);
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
