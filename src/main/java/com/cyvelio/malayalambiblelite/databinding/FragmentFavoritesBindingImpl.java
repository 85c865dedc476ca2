/*
 * Root-only binding; field changes are ignored, because onFieldChange returns false.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentFavoritesBindingImpl extends PlainLayoutBinding {
  public FragmentFavoritesBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
