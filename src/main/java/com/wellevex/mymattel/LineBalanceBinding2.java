/*
 * Binds a LineBalance model to a row layout with an icon, progress indicator and three text views.
 * Setting a balance through bind or calling invalidateAll only records a dirty bit and requests a
 * rebind. executeBindings later reads those bits under a lock, clears them and pushes the
 * balance's name, icon and amount into the views. The dirty flags are the state shared between
 * these two sides.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.wellevex.mymattel.domain.model.LineBalance;

public class LineBalanceBinding2 extends LineBalanceBinding {

    public static final SparseIntArray viewIdToIndex;

    // Bit 0: balance changed, bit 1: full rebind requested
    public long dirtyFlags;

    public LineBalanceBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a six-slot array from the view tree, and the static map places the
        // progress and availability views at slots 4 and 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                        bindingComponent, view, 6, null, viewIdToIndex));
    }

    private LineBalanceBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                0,
                (ImageView) bindings[1],
                (CircularProgressIndicator) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3]);

        // All bits are set so the binding reports pending work until invalidateAll narrows the
        // flags to the full-rebind bit.
        dirtyFlags = -1L;

        icon.setTag(null);

        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);

        secondaryText.setTag(null);

        tertiaryText.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Flags are copied and reset in one locked step, so a bind or invalidateAll that arrives
        // during binding is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        LineBalance balance = super.lineBalance;

        String name = null;
        String icon = null;
        String availableDataText = null;

        boolean hasTertiary = false;

        // Mask 3 tests both bits, so after invalidateAll (flags 2) 2 & 3 = 2 and the views are
        // refreshed.
        if ((dirtyFlags & 3) != 0) {

            // With a null balance the name, icon and amount stay null and hasTertiary stays false,
            // so the tertiary text is hidden.
            if (balance != null) {
                name = balance.getName();
                if (balance.getDisplayVolume() == 1) {
                    hasTertiary = true;
                }
                icon = balance.getIcon();

                availableDataText = balance.amount();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The local icon string shadows the view field, so the view must be named through
            // this.
            ViewBindingAdapters.loadImage(this.icon, icon);

            StringProvider.setHtmlText(super.secondaryText, name);
            StringProvider.setHtmlText(super.tertiaryText, availableDataText);

            // The tertiary text is only shown when the balance displays its volume
            ViewBindingAdapters.setVisible(tertiaryText, hasTertiary);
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
            // Assigning rather than OR-ing drops the balance bit, which is harmless because the
            // refresh tests both bits together.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void bind(LineBalance balance) {
        super.lineBalance = balance;
        synchronized (this) {
            // OR keeps any full-rebind bit that is already pending.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.progress,4);
        viewIdToIndex.put(R.id.txtBalanceAvailability,5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so the balance can only be supplied through bind.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
