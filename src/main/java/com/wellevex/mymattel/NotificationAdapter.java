/*
 * Shows notifications in a RecyclerView, inflating one data-bound item layout per row and passing
 * taps on a row's card to a listener supplied by the caller. The adapter keeps the caller's list
 * itself rather than a copy, so the caller's later edits show up once the adapter is notified.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Notification;

import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {

    public final NotificationClickListener clickListener;
    public final List<Notification> notifications;

    public interface NotificationClickListener {
        void onNotificationClick(Notification notification);
    }

    /**
     * The context is not stored; onCreateViewHolder takes its inflater from each parent view
     * instead.
     */
    public NotificationAdapter(Context context, List<Notification> data, NotificationClickListener clickListener) {
        this.notifications = data;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        NotificationItemBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_notification, parent, false);
        return new NotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        Notification notification = notifications.get(position);
        holder.binding.setNotification(notification);
        // Runs the bindings now rather than on the next frame, so a recycled row is not measured
        // or drawn with the previous notification's data.
        holder.binding.executePendingBindings();

        // The lambda captures the notification bound at this position, and each rebind replaces
        // the listener, so a recycled card always reports its current item.
        holder.binding.cardView.setOnClickListener(v -> clickListener.onNotificationClick(notification));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final NotificationItemBinding binding;

        public NotificationViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
