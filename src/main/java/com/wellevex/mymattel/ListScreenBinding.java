/*
 * Gives screen code typed, final references to the views of the fragment_home layout, so the views
 * need no lookups by id. The constructor takes the views and stores most of them in fields,
 * several under names that differ from their parameters. inflate is the entry point that builds a
 * binding from that layout.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ImageView imgSpinner;

    public final ConstraintLayout spinnerLineNumber;

    public final MaterialCardView firstCard;

    public final MaterialCardView cardLine;

    public final MaterialCardView thirdCard;

    public final ImageView thumbnailImage;

    public final RecyclerView listBalances;

    public final RecyclerView listBanners;

    public final TextView titleText;

    public final ProgressBar progressCardLine;

    public final ButtonLayoutBinding retryLayout;

    public final ConstraintLayout footerLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView textView2;

    public final TextView captionText;

    public final TextView bodyText;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView hintText;

    public final TextView errorText;

    public final View dividerView;

    public static final int DEFAULT_VISIBILITY = View.VISIBLE;

    // leadingImage, trailingImage and innerLayout are accepted but not kept
    public ListScreenBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, ImageView headerImage, ConstraintLayout contentLayout, MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard, ImageView leadingImage, ImageView trailingImage, ImageView thumbnailImage, RecyclerView itemList, RecyclerView secondList, TextView titleText, ConstraintLayout innerLayout, ProgressBar loadingIndicator, ButtonLayoutBinding stateHolder, ConstraintLayout footerLayout, SwipeRefreshLayout refreshLayout, TextView subtitleText, TextView captionText, TextView bodyText, TextView labelText, TextView valueText, TextView hintText, TextView errorText, View dividerView) {
        // ViewDataBinding keeps the root view and bindingComponent, and uses localFieldCount for
        // the observable fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        // Parameter and field names differ from here on: headerImage is kept as imgSpinner and
        // contentLayout as spinnerLineNumber. Match arguments by position, not by name, when
        // changing this signature.
        this.imgSpinner = headerImage;
        this.spinnerLineNumber = contentLayout;
        this.firstCard = firstCard;
        // secondCard is stored as cardLine.
        this.cardLine = secondCard;
        this.thirdCard = thirdCard;
        this.thumbnailImage = thumbnailImage;
        // itemList becomes listBalances and secondList becomes listBanners, so swapping these two
        // arguments would silently swap the lists.
        this.listBalances = itemList;
        this.listBanners = secondList;
        this.titleText = titleText;
        // loadingIndicator is stored as progressCardLine.
        this.progressCardLine = loadingIndicator;
        // retryLayout is a nested binding, not a plain view, so its own views are reached through
        // it.
        this.retryLayout = stateHolder;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        // subtitleText is kept under the name textView2.
        this.textView2 = subtitleText;
        this.captionText = captionText;
        this.bodyText = bodyText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.dividerView = dividerView;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned root is not attached anywhere,
        // so the caller adds getRoot() to its own container. The null component means no
        // DataBindingComponent is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, null);
    }
}
