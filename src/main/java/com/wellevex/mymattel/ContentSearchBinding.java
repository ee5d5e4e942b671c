/*
 * Abstract data binding base holding a search layout's input field, card and main container, each
 * set once by the constructor; the view, the field count and the binding component go to
 * ViewDataBinding.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentSearchBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final CardView search;
    public final ConstraintLayout mainContainer;

    public ContentSearchBinding(Object obj, View view, int i, EditText editText, CardView cardView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.searchInput = editText;
        this.search = cardView;
        this.mainContainer = constraintLayout;
    }
}
