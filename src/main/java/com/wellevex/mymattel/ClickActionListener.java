/*
 * Handles a row click for one of two adapters. Click type 0 makes the bound credit card the single
 * selection in a CreditCardAdapter. Any other type toggles the bound product in a ProductAdapter's
 * selectedProducts. Each path redraws the affected rows and then tells the adapter's listener.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.CreditCard;
import com.wellevex.mymattel.domain.model.Product;

public final class ClickActionListener implements View.OnClickListener {

    public final Object owner;
    public final Object payload;
    public final int position;
    public final int clickType;

    /**
     * Adapter, payload and position are captured at bind time; the adapter and payload types must
     * match clickType, or the casts in onClick fail.
     */
    public ClickActionListener(RecyclerView.Adapter adapter, Object payload, int position, int clickType) {
        this.clickType = clickType;
        this.owner = adapter;
        this.payload = payload;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        switch (clickType){
            case 0: {
                CreditCardAdapter adapter = (CreditCardAdapter) owner;
                CreditCard card = (CreditCard) payload;
                int pos = position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(card, "$card");
                // Remember previously selected and current selected index
                int oldIndex = adapter.cards.indexOf(adapter.selectedCard);
                adapter.selectedCard = card;
                // Update previously selected and current selected position
                if (oldIndex != -1) {
                    adapter.notifyItemChanged(oldIndex);
                }
                // Example: previous selection at 2 and a tap at 5 redraws rows 2 and 5; tapping
                // the already selected card redraws its row twice.
                adapter.notifyItemChanged(pos);
                adapter.listener.onCardClicked(card, pos);
                return;
            }
            default:{
                ProductAdapter adapter = (ProductAdapter) owner;
                Product mData = (Product) payload;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(mData, "$mData");

                boolean isAdd = true;
                // Example: with selected ids {3, 7}, tapping 7 removes it and tapping 4 adds it.
                // The loop breaks right after the removal, so iteration never continues over the
                // changed list.
                for (Product item : adapter.selectedProducts) {
                    if (mData.getId() == item.getId()) {
                        adapter.selectedProducts.remove(mData);
                        isAdd = false;break;
                    }
                }

                if (isAdd)
                    adapter.selectedProducts.add(mData);
                adapter.notifyItemChanged(position);
                ProductAdapter.ProductActionListener listener = adapter.listener;
                // The listener is optional here and is only called when set.
                if (listener != null) {
                    listener.onPositionSelected(position);
                }

            }
        }

    }
}
