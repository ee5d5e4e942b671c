/*
 * Data-binding base with three constructor shapes, each taking the view list of a different
 * layout. Whichever constructor is used, the object exposes only a main ConstraintLayout and a
 * nested ContentViewBinding, so code that uses these two fields works the same for all three
 * shapes.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only layoutMain and contentBinding are stored, whatever other views a constructor receives.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout layoutMain;

    public final ContentViewBinding contentBinding;

    /**
     * Shape with four images, four cards, four more images and four texts; its single
     * ConstraintLayout becomes layoutMain.
     */
    public HomeFragmentBinding(
        Object bindingComponent,
        View root,
        int i,
        ImageView imageView1,
        ImageView imageView2,
        ImageView imageView3,
        ImageView imageView4,
        MaterialCardView cardView1,
        MaterialCardView cardView2,
        MaterialCardView cardView3,
        MaterialCardView cardView4,
        ConstraintLayout constraintLayout,
        ContentViewBinding contentBin,
        ImageView imageView5,
        ImageView imageView6,
        ImageView imageView7,
        ImageView imageView8,
        TextView textView1,
        TextView textView2,
        TextView textView3,
        TextView textView4) {

        super(bindingComponent, root, i);
        layoutMain = constraintLayout;
        contentBinding = contentBin;
    }

    /**
     * Shape with a pager, a tab layout and one image; the ConstraintLayout parameter, here named
     * constraintLayout3, is the only one and becomes layoutMain.
     */
    public HomeFragmentBinding(
        Object bindingComponent,
        View root,
        int i,
        ConstraintLayout constraintLayout3,
        ContentViewBinding contentBin,
        ImageView imageView8,
        ViewPager2 viewPager2,
        TabLayout tabLayout) {

        super(bindingComponent, root, i);
        layoutMain = constraintLayout3;
        contentBinding = contentBin;
    }

    /**
     * Shape with an animation view, buttons, edit texts, circular images and eight texts. It takes
     * three ConstraintLayouts, and only the third becomes layoutMain.
     */
    public HomeFragmentBinding(
        Object bindingComponent,
        View root,
        int i,
        LottieAnimationView animationView,
        MaterialButton button1,
        MaterialButton button2,
        MaterialCardView cardView,
        ConstraintLayout constraintLayout1,
        ConstraintLayout constraintLayout2,
        ConstraintLayout constraintLayout3,
        EditText editText1,
        EditText editText2,
        ContentViewBinding contentBin,
        ImageView imageView1,
        ImageView imageView2,
        CircleImageView circleImageView1,
        CircleImageView circleImageView2,
        ProgressBar progressBar,
        TextView textView1,
        TextView textView2,
        TextView textView3,
        TextView textView4,
        TextView textView5,
        TextView textView6,
        TextView textView7,
        TextView textView8) {

        super(bindingComponent, root, i);
        // Swapping constraintLayout3 for the first or second layout argument would point
        // layoutMain at a different view.
        layoutMain = constraintLayout3;
        contentBinding = contentBin;
    }
}
