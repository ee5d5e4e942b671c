/*
 * Callback interface that is handed a BoutiquesFragment through accept.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesFragment;

public interface BoutiqueVisitor {
  public abstract void accept(BoutiquesFragment frag);
}
