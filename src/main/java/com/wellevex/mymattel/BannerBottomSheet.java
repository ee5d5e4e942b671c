/*
 * Shows a single Banner in a bottom sheet inflated from a data-binding layout, and reveals the
 * logo image only when the session language is "ar". The action button's click is routed to this
 * sheet's own onClick. That click tells the CloseListener and then dismisses the sheet.
 */
package com.wellevex.mymattel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellevex.mymattel.domain.model.Banner;

public final class BannerBottomSheet extends TransparentBottomSheetDialog {
    public BannerBinding binding;
    public final Banner banner;

    public final CloseListener callback;
    public BannerBottomSheet(Banner banner, CloseListener listener) {
        this.banner = banner;
        callback = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here because onCreateView returns the root for the dialog to
        // place.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_banner, null, false);
        // Comparing from the literal gives false, not an exception, when the stored language is
        // null.
        if("ar".equals(SessionStore.INSTANCE.getLanguage())){
            binding.logoImage.setVisibility(View.VISIBLE);
        }
        binding.setBanner(banner);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is done here rather than earlier because binding is only assigned in onCreateView.
        binding.actionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close button acts, and the listener is told before the sheet is dismissed.
        if(v.getId() == R.id.actionButton){
            callback.onClose();
            dismiss();
        }
    }

    public interface CloseListener {
        void onClose();
    }
}
