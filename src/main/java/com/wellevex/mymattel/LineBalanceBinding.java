/*
 * Abstract data binding for a line-balance row that holds its icon, a circular progress indicator,
 * three text views and the LineBalance being shown. Subclasses implement bind to push an item into
 * these views.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.wellevex.mymattel.domain.model.LineBalance;

public abstract class LineBalanceBinding extends ViewDataBinding {
  /**
   * Fixed at zero in the static block and not read anywhere in this class.
   */
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * Hands the root and the local field count to ViewDataBinding and stores the given views as they
   * are, without checking for null.
   */
  public LineBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CircularProgressIndicator progress, TextView primaryText,
      TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.progress = progress;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  public abstract void bind(LineBalance item);

  public LineBalance lineBalance;

  public final ImageView icon;

  public final CircularProgressIndicator progress;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;
}
