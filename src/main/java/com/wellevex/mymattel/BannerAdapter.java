/*
 * Feeds a list of banners into a RecyclerView. Each row inflates R.layout.item_news through data
 * binding and gets its Banner set on the binding. The row then shows or hides a background image
 * depending on the session language. Card taps go to the supplied listener with that row's banner.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Banner;

import java.util.List;

public final class BannerAdapter extends RecyclerView.Adapter {

    /**
     * Held as passed, not copied; the item count and binding read it live, so edits to it need an
     * adapter notify call.
     */
    public final List<Banner> banners;
    public final OnBannerClickListener listener;


    public BannerAdapter(Context context, List<Banner> banners, OnBannerClickListener listener) {
        super();
        this.banners = banners;
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        BannerItemBinding itemLayoutBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_news, parent, false);
        return new BannerViewHolder(itemLayoutBinding);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BannerViewHolder convertHolder = (BannerViewHolder) holder;

        final Banner banner = this.banners.get(position);
        banner.toString();
        // Bind data to the binding layout variables
        convertHolder.binding.setBanner(banner);
        // Applies the binding now, so a recycled row shows this banner at once rather than after
        // the next frame.
        convertHolder.binding.executePendingBindings();

        // Because the literal comes first in the comparison, a null language gives false and the
        // image is hidden.
        if ("ar".equals(SessionStore.INSTANCE.getLanguage())){
            convertHolder.binding.backgroundImage.setVisibility(View.VISIBLE);
        }else {
            convertHolder.binding.backgroundImage.setVisibility(View.GONE);
        }



        // Set on every bind, replacing the recycled holder's previous listener so taps report this
        // position's banner.
        convertHolder.binding.cardView.setOnClickListener(v -> {
            listener.onBannerClick(banner);
        });
    }

    @Override
    public int getItemCount() {
        return this.banners.size();
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {

        public final BannerItemBinding binding;

        public BannerViewHolder(BannerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public interface OnBannerClickListener {
        void onBannerClick(Banner banner);
    }
}
