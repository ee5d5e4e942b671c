/*
 * Shows a list of Pack items in a RecyclerView, one data-bound card per item. onCreateViewHolder
 * inflates item_type_etat, keeps the binding in a field and wraps its root in a PackViewHolder.
 * onBindViewHolder reads the binding attached to that holder's view and fills in the pack name,
 * the card color and an active or inactive label. The binding field holds only the most recently
 * inflated item.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Pack;

import java.util.List;

public final class PackAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<Pack> packs;
    public ItemCardBinding binding;

    public PackAdapter(Context context, List<Pack> packs) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // packs must be non-null, since getItemCount calls size() on it.
        this.packs = packs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemCardBinding bindingcaller = DataBindingUtil.inflate(inflater, R.layout.item_type_etat, parent, false);
        Intrinsics.checkNotNullExpressionValue(bindingcaller, "inflate(inflater, parent, false)");
        ColorStateList selectedColor = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_activated}, new int[]{-android.R.attr.state_activated}},
                new int[]{ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.gray_text)}
        );

        ColorStateList unselectedColor = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_activated}, new int[]{-android.R.attr.state_activated}},
                new int[]{ContextCompat.getColor(context, R.color.primary_green), ContextCompat.getColor(context, R.color.bg)}
        );
        this.binding = bindingcaller;
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new PackViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast throws ClassCastException for any holder that this adapter did not create.
        Intrinsics.checkNotNullParameter((PackViewHolder) holder, "holder");
        Pack pack = this.packs.get(position);
        // Reads the binding from this holder's own view instead of the binding field, which points
        // at whichever item was inflated last.
        ItemCardBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.thirdTextView.setText(pack.getNamePack());
        binding.cardView.setCardBackgroundColor(pack.getBtnColor());
        // Only the value 1 counts as active; 0 or any other value shows the inactive label.
        if (pack.isActive() == 1) {
            TextView textView = binding.firstTextView;
            Context context = this.context;
            textView.setText(StringProvider.getPlainString(context, R.string.active));
        } else {
            TextView textView2 = binding.firstTextView;
            Context context2 = this.context;
            textView2.setText(StringProvider.getPlainString(context2, R.string.inactive));
        }

    }


    @Override
    public int getItemCount() {
        return this.packs.size();
    }

    public final ItemCardBinding getBinding() {
        ItemCardBinding itemCardBinding = this.binding;
        if (itemCardBinding != null) {
            return itemCardBinding;
        }
        // Throws when no view holder has been created yet, so the throw null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final class PackViewHolder extends RecyclerView.ViewHolder {
        public PackViewHolder(View itemView) {
            super(itemView);
        }
    }
}
