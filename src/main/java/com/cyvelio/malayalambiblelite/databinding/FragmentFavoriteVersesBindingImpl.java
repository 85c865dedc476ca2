/*
 * Root-only binding whose hasPendingBindings always returns false, because it binds nothing.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentFavoriteVersesBindingImpl extends PlainLayoutBinding {
  public FragmentFavoriteVersesBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
