/*
 * A base data-binding class with two constructors that take different sets of views. Whichever
 * constructor runs, layoutCtl is the only view kept as a field. The binding component, root and
 * local field count go to ViewDataBinding in both cases.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class DashboardFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout layoutCtl;

    /**
     * The shorter form takes a background view and three text views besides layoutCtl. None of
     * them is stored.
     */
    public DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, ConstraintLayout layoutCtl, TextView titleText, TextView messageText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCtl = layoutCtl;
    }

    /**
     * The longer form takes cards, images, a toolbar layout, a scroll container, a RecyclerView, a
     * SwipeRefreshLayout and several text views. Of these, only layoutCtl is kept.
     */
    public DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView addDevice, CardView disconnectDevice, ConstraintLayout content, ConstraintLayout layoutCtl, ConstraintLayout layoutSelectedDevice, ImageView imageViewAddDevice, ImageView imageViewDisconnectDevice, ImageView imageViewEditProfile, ImageView imageViewEditTrack, ImageView layoutTitleBackground, ConstraintLayout layoutToolbar, TextView textViewAddDevice, NestedScrollView dynamicContainer, RecyclerView rvDashboard, SwipeRefreshLayout swipeRefreshLayout, TextView textViewDeviceNickname, TextView textViewDisconnectDevice, TextView textViewEditProfile, TextView textViewEditTrack, TextView textViewSerialNumber, TextView textviewDashboardUsername, TextView txtSignedIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCtl = layoutCtl;
    }
}
