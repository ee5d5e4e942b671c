/*
 * Typed view references for the boutiques fragment layout: a radio button, a text field, a header,
 * a pager, a progress bar, a retry layout and an extra button layout. The constructor only stores
 * these references, and inflate builds an instance from a LayoutInflater.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wellevex.mymattel.presentation.object.ButtonRadio;

public abstract class RadioPagerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ButtonRadio btnRadio;
    public final EditText editText;
    public final HeaderBinding header;
    public final ViewPager2 pager;
    public final ProgressBar progressShops;
    public final RelativeLayout retryLayout;
    public final ButtonLayoutBinding extraView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RadioPagerBinding(Object obj, View view, int i,
                             ButtonRadio btnRadio, EditText editText, HeaderBinding header,
                             View view2, ViewPager2 pager, ProgressBar progressShops,
                             RelativeLayout retryLayout, ButtonLayoutBinding extraView, ConstraintLayout constraintLayout) {

        super(obj, view, i);
        this.btnRadio = btnRadio;
        this.editText = editText;
        // Nested layouts such as header and extraView are held as their own binding objects rather
        // than plain views.
        this.header = header;
        this.pager = pager;
        this.progressShops = progressShops;
        this.retryLayout = retryLayout;
        this.extraView = extraView;
    }

    public static RadioPagerBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToParent set to false, so the caller
        // must attach the binding's root view itself. The final null passes no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boutiques, null, false, null);
    }
}
