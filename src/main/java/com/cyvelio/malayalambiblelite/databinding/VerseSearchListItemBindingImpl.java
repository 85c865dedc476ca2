/*
 * Root-only binding whose executeBindings is empty, so invalidating it changes nothing.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class VerseSearchListItemBindingImpl extends PlainLayoutBinding {
  public VerseSearchListItemBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
