/*
 * Abstract data-binding base for a screen with eighteen MaterialButtons, an image, a progress bar,
 * a scroll view, title and subtitle texts, and a LinePermission variable. A concrete binding
 * passes the views to the constructor, which keeps them in final fields. inflate builds an
 * instance from the fragment_menu layout through ViewDataBinding.inflateInternal and returns it as
 * this type.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.wellevex.mymattel.domain.model.LinePermission;

public abstract class PermissionBinding extends ViewDataBinding {

    /**
     * button1 through button18 take the constructor's MaterialButton arguments in the order
     * passed, so the first goes to button1 and the eighteenth to button18.
     */
    public final MaterialButton button1;

    public final MaterialButton button10;

    public final MaterialButton button11;

    public final MaterialButton button12;

    public final MaterialButton button13;

    public final MaterialButton button14;

    public final MaterialButton button15;

    public final MaterialButton button16;

    public final MaterialButton button17;

    public final MaterialButton button18;

    public final MaterialButton button2;

    public final MaterialButton button3;

    public final MaterialButton button4;

    public final MaterialButton button5;

    public final MaterialButton button6;

    public final MaterialButton button7;

    public final MaterialButton button8;

    public final MaterialButton button9;
    public final ShapeableImageView image;

    /**
     * Holds the LinePermission the layout binds to. setPermission is abstract, so each concrete
     * subclass decides how the value is stored and when a rebind is requested.
     */
    public LinePermission permission;

    public final ProgressBar progressBar;

    public final NestedScrollView scrollView;

    public final TextView subtitleText;

    public final TextView titleText;

    public static final int DEFAULT_FLAG =
    0;



    public abstract void setPermission(LinePermission linePermission) ;

    public PermissionBinding(Object obj, View view, int scrollX, MaterialButton button, MaterialButton button2, MaterialButton button3, MaterialButton button4, MaterialButton button5, MaterialButton button6, MaterialButton button7, MaterialButton button8, MaterialButton button9, MaterialButton button10, MaterialButton button11, MaterialButton button12, MaterialButton button13, MaterialButton button14, MaterialButton button15, MaterialButton button16, MaterialButton button17, MaterialButton button18, CardView cardView, CardView cardView2, CardView cardView3, NestedScrollView nestedScrollView, ShapeableImageView shapeableImageView, ProgressBar progressBar, TextView textView, TextView textView2) {
        // scrollX goes to the ViewDataBinding constructor as its local field count. The remaining
        // views are assigned below, the scroll view, image, progress bar and two texts after the
        // buttons.
        super(obj, view, scrollX);
        this.button1 = button;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.button10 = button10;
        this.button11 = button11;
        this.button12 = button12;
        this.button13 = button13;
        this.button14 = button14;
        this.button15 = button15;
        this.button16 = button16;
        this.button17 = button17;
        this.button18 = button18;
        this.scrollView = nestedScrollView;
        this.image = shapeableImageView;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static PermissionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, without attaching, and with no DataBindingComponent, so the
        // caller must add the returned binding's root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, null, false, null);
    }
}
