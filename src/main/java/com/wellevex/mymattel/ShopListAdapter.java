/*
 * RecyclerView adapter that shows a list of Shop entries as cards, each view holder wrapping an
 * ItemBoutiquesBinding. Creating a holder rebuilds two ColorStateLists keyed on the activated
 * state. Binding applies those lists to the card, the status text and the status icon, then marks
 * the card activated only for open shops, so the same lists switch between open and closed
 * colours. The phone icon and number are hidden when the shop number is not positive. The open or
 * closed label comes from an HTML string resource.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Shop;

import java.util.List;

public final class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ShopViewHolder> {

    /**
     * Kept by reference, so the item count and positions follow this list; changes to it need a
     * matching RecyclerView notify call.
     */
    public final List<Shop> shops;
    public final ShopClickListener listener;
    /**
     * Filled in onCreateViewHolder, which RecyclerView runs before it binds any holder created
     * there.
     */
    public ColorStateList cardColorStates;
    public ColorStateList textColorStates;
    public final Context context;
    public interface ShopClickListener {  }

    public ShopListAdapter(Context context,List<Shop> data, ShopClickListener listener)
    {
        this.context = context;
        this.shops = data;
        this.listener = listener;
    }



    @Override
    public int getItemCount()
    {
        return this.shops.size();
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Activated comes first and its negation second; ColorStateList uses the first entry that
        // matches, so each state maps to the colour at the same index.
        int[][] states = { new int[] { android.R.attr.state_activated }, new int[] { -android.R.attr.state_activated } };
        // Activated (open) cards get primary green, all other cards the separator gray.
        int[] colors = { ContextCompat.getColor(this.context, R.color.primary_green), ContextCompat.getColor(this.context, R.color.gray_separator) };
        this.cardColorStates = new ColorStateList(states, colors);
        int[][] states2 = { new int[] { android.R.attr.state_activated }, new int[] { -android.R.attr.state_activated } };
        // Activated text and icon tint are white, all others the gray text colour.
        int[] colors2 = { ContextCompat.getColor(this.context, R.color.white), ContextCompat.getColor(this.context, R.color.gray_text) };
        this.textColorStates = new ColorStateList(states2, colors2);
        ItemBoutiquesBinding binding = ItemBoutiquesBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new ShopViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, int position)
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView supplies a position in 0..getItemCount()-1.
        Shop shop = this.shops.get(position);
        holder.binding.cardView.setCardBackgroundColor(this.cardColorStates);
        holder.binding.statusText.setTextColor(this.textColorStates);
        holder.binding.statusIcon.setImageTintList(this.textColorStates);
        holder.binding.nameText.setText(shop.getName());
        holder.binding.addressText.setText(shop.getAddress());
        ((TextView)holder.binding.txtPhone).setText(String.valueOf(shop.getNumber()));
        View icPhone = holder.binding.icPhone;
        Intrinsics.checkNotNullExpressionValue(icPhone, "holder.binding.icPhone");
        // Icon and number are hidden together for a number of 0 or below and shown for any
        // positive value such as 1234.
        icPhone.setVisibility(shop.getNumber() > 0 ? View.VISIBLE:View.GONE);
        TextView txtPhone = (TextView)holder.binding.txtPhone;
        Intrinsics.checkNotNullExpressionValue(txtPhone, "holder.binding.txtPhone");
        txtPhone.setVisibility(shop.getNumber() > 0 ? View.VISIBLE:View.GONE);

        TextView txtStatus;
        Spanned txtValue;
        // Only an isOpen value of exactly 1 counts as open; activation is what selects the colours
        // from the state lists.
        holder.binding.cardView.setActivated(shop.isOpen() == 1);
        // Every other value, including 0 or 2, takes the closed branch.
        if(shop.isOpen() == 1) {
            holder.binding.statusIcon.setImageResource(R.drawable.ic_door_open);
             txtStatus = (TextView)holder.binding.statusText;
            txtValue = StringProvider.Companion.getHtmlString(this.context, R.string.ouvert);
        } else {
            holder.binding.statusIcon.setImageResource(R.drawable.ic_door_closed);
            txtStatus = (TextView)holder.binding.statusText;
            txtValue = StringProvider.Companion.getHtmlString(this.context,R.string.ferme);
        }

        txtStatus.setText(txtValue);
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter; its item view is
     * the binding's root.
     */
    public final class ShopViewHolder extends RecyclerView.ViewHolder {
        public final ItemBoutiquesBinding binding;

        public ShopViewHolder(ItemBoutiquesBinding binding) {
            super((View)binding.getRoot());
            this.binding = binding;
        }
    }
}
