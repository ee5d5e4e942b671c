package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Base shared by three layouts, one constructor each: the group and final-phase standings, a
 * Ramadan calendar day, and a team row of the group standings. Only the standings root is kept.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    /**
     * Set by the standings constructor only; null for the other two layouts.
     */
    public ConstraintLayout rootLayout;

    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnFinal, MaterialButton btnGroupe, ConstraintLayout rootLayout,
            LinearLayout layPhases, RecyclerView recycleFinal, RecyclerView recycleGroupe,
            SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout content, TextView txtDate, TextView txtDay, TextView txtHeureIftar,
            TextView txtHeureImsak, TextView txtIftar, TextView txtImsak) {
        super(bindingComponent, root, localFieldCount);
    }

    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icDrap, ImageView icQualified, TextView nbG, TextView nbMJ, TextView nbPts,
            TextView rang, TextView txtEquipe) {
        super(bindingComponent, root, localFieldCount);
    }
}
