/*
 * Data-binding holder for a notification card. It keeps the card, title, message and date views
 * and the bound Notification, and subclasses implement setNotification to fill those views.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.wellevex.mymattel.domain.model.Notification;

public abstract class NotificationItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final CardView cardView;
    public final TextView dateText;
    public final TextView messageText;
    public Notification notification;
    public final TextView titleText;

    /**
     * Text views are passed in the order title, message, then date.
     */
    public NotificationItemBinding(Object obj, View view, int i, CardView cardView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.cardView = cardView;
        this.titleText = textView;
        this.messageText = textView2;
        this.dateText = textView3;
    }

    public abstract void setNotification(Notification notification);
}
