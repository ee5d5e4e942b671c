/*
 * Data binding for a call list card: setCall stores the Call, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later copies the Call's fields into the text views and toggles their
 * visibility. Pending work lives in a bitmask guarded by synchronized(this); executeBindings
 * snapshots and clears it, then binds only if bit 0x1 or 0x2 is set. The constructor maps the card
 * and seven child views, clears their tags, tags the root with this binding and calls
 * invalidateAll so the first pass binds.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.Call;

public class CallItemBinding2 extends CallItemBinding {

    /**
     * Starting at -1, with every bit set, makes hasPendingBindings true before the first
     * executeBindings; the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public CallItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private CallItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        this.iconView.setTag(null);
        this.durationText.setTag(null);
        this.dateText.setTag(null);
        this.numberText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCall(Call call) {
        this.call = call;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setCall that arrives during binding sets its bit
            // afresh and gets another pass rather than being lost.
            mDirtyFlags = 0L;
        }
        Call call = this.call;
        String number = null;
        boolean fromMe = false;
        // Bit 0x1 comes from setCall and bit 0x2 from invalidateAll; either one makes the Call's
        // fields be read.
        long callDirty = dirtyFlags & 0x3L;
        String date;
        String amount;
        String duration;
        boolean haveAmount;
        boolean noAmount;
        int directionRes = 0;

        if (callDirty != 0L) {
            if (call != null) {
                haveAmount = call.getHaveAmount();
                number = call.getNumber();
                date = call.getDate();
                amount = call.getAmount();
                duration = call.getDuration();
                fromMe = call.getFromMe();
            } else {
                date = null;
                amount = null;
                duration = null;
                haveAmount = false;
            }
            if (callDirty != 0L) {
                dirtyFlags |= fromMe ? 0x8L : 0x4L;
            }
            noAmount = !haveAmount;
            // "to" for outgoing calls, "from" for incoming ones
            directionRes = fromMe ? R.string.to : R.string.from;
        } else {
            date = null;
            amount = null;
            duration = null;
            haveAmount = false;
            noAmount = false;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            StringProvider.setHtmlText(this.nameText, duration);
            StringProvider.setLocalizedText(this.timeText, directionRes);
            StringProvider.setHtmlText(this.typeText, number);
            // The icon, duration and amount views show only when the Call has an amount, and the
            // date view only when it has none, so the two groups never show together.
            ViewBindingAdapters.setVisible(this.iconView, haveAmount);
            ViewBindingAdapters.setVisible(this.durationText, haveAmount);
            StringProvider.setHtmlText(this.durationText, date);
            ViewBindingAdapters.setVisible(this.dateText, noAmount);
            StringProvider.setHtmlText(this.dateText, date);
            ViewBindingAdapters.setVisible(this.numberText, haveAmount);
            StringProvider.setHtmlText(this.numberText, amount);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the Call can only be supplied through setCall.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
