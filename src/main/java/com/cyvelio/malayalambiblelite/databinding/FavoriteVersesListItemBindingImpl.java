/*
 * Root-only binding; executeBindings does nothing, so a rebind never changes the views.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FavoriteVersesListItemBindingImpl extends PlainLayoutBinding {
  public FavoriteVersesListItemBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
