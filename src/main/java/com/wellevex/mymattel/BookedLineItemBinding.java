/*
 * Holds direct references to the views of one booked-line list item, as the data-binding library
 * does for a layout. The constructor receives views already located in the inflated root, and a
 * concrete subclass fills the bookedLine variable through setBookedLine. ViewDataBinding receives
 * the binding component, root and local field count unchanged.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.BookedLine;

public abstract class BookedLineItemBinding extends ViewDataBinding {

    /**
     * Item shown by these views; it may be null because setBookedLine accepts a null argument.
     */
    @Bindable
    public BookedLine mBookedLine;
    @NonNull
    public final MaterialButton btnDetail;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final TextView  actionText;


    /**
     * Each view argument must come from the same inflated layout as _root. They are stored as
     * final fields, so the references stay fixed for the life of the binding.
     */
    public BookedLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialButton btnDetail,
                                    MaterialCardView cardView,
                                    View separator,
                                    TextView titleText,
                                    TextView priceText,
                                    TextView dateText,
                                    TextView statusText,
                                    TextView codeText,
                                    TextView detailsText,
                                    TextView actionText

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail= btnDetail;
        this.cardView = cardView;
        this.titleText=titleText;
        this.priceText=priceText;
        this.dateText=dateText;
        this.statusText=statusText;
        this.codeText=codeText;
        this.detailsText =detailsText;
        this.actionText= actionText;
    }

    public abstract void setBookedLine(@Nullable BookedLine bookedLine);
}
