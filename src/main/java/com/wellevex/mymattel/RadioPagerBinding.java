package com.wellevex.mymattel;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wellevex.mymattel.presentation.object.ButtonRadio;

/**
 * View fields are final and set once, so a binding never switches to other views.
 */
public abstract class RadioPagerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ButtonRadio buttonRadio;
    public final EditText editText;
    public final HeaderBinding header;
    public final ViewPager2 viewPager;
    public final ProgressBar progressBar;
    public final RelativeLayout relativeLayout;
    public final FooterBinding footer;

    static {
        // Always 0; nothing in this class changes it.
        DEFAULT_VALUE = 0;
    }

    public RadioPagerBinding(Object obj, View view, int i,
                             ButtonRadio buttonRadio, EditText editText, HeaderBinding header,
                             View view2, ViewPager2 viewPager, ProgressBar progressBar,
                             RelativeLayout relativeLayout, FooterBinding footer, ConstraintLayout constraintLayout) {

        // ViewDataBinding takes the binding component, the root view and the count of observed
        // local fields, in that order.
        super(obj, view, i);
        this.buttonRadio = buttonRadio;
        this.editText = editText;
        this.header = header;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.footer = footer;
    }
}
