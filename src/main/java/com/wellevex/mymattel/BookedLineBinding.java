/*
 * Binds one BookedLine to a card item layout with a dirty-bit scheme: bit 0x1 means the booked
 * line changed, and bit 0x2 means a full refresh that also sets the fixed localized labels.
 * setBookedLine and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings copies and clears the bits, then pushes the status color, the texts and the
 * date-limit visibility into the views inherited from BookedLineItemBinding.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.BookedLine;

public class BookedLineBinding extends BookedLineItemBinding {
    @Override
    public void setBookedLine(BookedLine bookedLine) {
        this.mBookedLine = bookedLine;
        synchronized (this) {
            // Marks only the booked-line bit, so the next pass refreshes the line's values but
            // skips the fixed labels.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then requestRebind schedules executeBindings rather than
        // binding right away.
        notifyPropertyChanged(15);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            // Copy-and-clear under the lock: bits set by another thread after this point land in
            // the fresh zero value and cause another pass instead of being lost.
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }
        BookedLine bookedLine = this.mBookedLine;
        String strPrice = null;
        String strCode = null;
        String strTitle = null;
        int colorCard = 0;

        {
            String dateLimit = null;
            boolean notEmpty = false;
            // Mask 0x3 covers both bits, so a full refresh also rebinds the line values; with a
            // null bookedLine every string stays null, colorCard stays 0 and notEmpty ends true.
            if ((dirtyFlagsCopy & 0x3L) != 0) {



                if (bookedLine != null) {
                    // read bookedLine.status
                    strTitle = bookedLine.getStatus();
                    // read bookedLine.numLine
                    strPrice = bookedLine.getNumLine();
                    // read bookedLine.dateLine
                    strCode = bookedLine.getDateLine();
                    // read bookedLine.statusColor
                    colorCard = bookedLine.getStatusColor();
                    // read bookedLine.dateLimit
                    dateLimit = bookedLine.getDateLimit();
                }


                // a missing date limit counts as not empty
                boolean isEmpty = dateLimit != null ? dateLimit.isEmpty() : false;
                notEmpty = !isEmpty;
            }
            if ((dirtyFlagsCopy & 0x3L) != 0) {
                this.cardView.setCardBackgroundColor(colorCard);

                // The date-limit label and its value are shown or hidden together, so an empty
                // dateLimit hides both.
                ViewBindingAdapters.setVisible(this.priceText, notEmpty);

                ViewBindingAdapters.setVisible(this.dateText, notEmpty);

                StringProvider.setHtmlText(this.dateText, dateLimit);

                // dateLine goes to statusText, status to detailsText and numLine to codeText; keep
                // this mapping in step with the layout when changing either.
                StringProvider.setHtmlText(this.statusText, strCode);
                StringProvider.setHtmlText(this.detailsText, strTitle);
                StringProvider.setHtmlText(this.codeText, strPrice);
            }
            // Only a full refresh sets these labels; after setBookedLine alone, 0x1 & 0x2 is 0, so
            // they keep their earlier text.
            if ((dirtyFlagsCopy & 0x2L) != 0) {
                StringProvider.setLocalizedText(this.titleText, R.string.date_reservation);
                StringProvider.setLocalizedText(this.priceText, R.string.date_reservation_limit);
                StringProvider.setLocalizedText(this.actionText, R.string.etat_ligne_reservee);
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, yet executeBindings also tests 0x2 under mask 0x3, so this rebinds
            // the line values as well as the labels.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public long dirtyFlags;

    {
        // Starts with all bits set until the constructor's invalidateAll replaces them with 0x2.
        dirtyFlags = -1L;
    }

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Places views that carry no binding expression into slots 9 and 10 of the array that
        // mapBindings fills.
        VIEW_IDS.put(R.id.btnDetail,9);
        VIEW_IDS.put(R.id.seperateur,10);
    }

    public BookedLineBinding(final DataBindingComponent bindingComponent, final View root) {
        // Eleven slots: slot 0 is the root ConstraintLayout, slots 1 to 8 hold the text views and
        // the card at 7, and slots 9 and 10 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private BookedLineBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[9], (MaterialCardView) bindings[7], (View) bindings[10]
                , (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]
                , (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[1]
        );
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        this.detailsText.setTag(null);
        this.codeText.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the line can be set only through setBookedLine.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
