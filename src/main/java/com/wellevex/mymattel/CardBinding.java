/*
 * Abstract data-binding base for a card layout that keeps only the MaterialCardView as a field and
 * hands the component, root view and field count to ViewDataBinding.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public CardBinding(Object _bindingComponent, View _root, int localFieldCount,
                       MaterialCardView cardView, TextView headerTextView,
                       TextView temperatureTextView, TextView preTemperatureTextView) {
        super(_bindingComponent, _root, localFieldCount);
        this.cardView = cardView;
    }
}
