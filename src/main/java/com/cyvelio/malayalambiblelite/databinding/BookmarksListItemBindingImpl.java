/*
 * Root-only binding with no fields; it exists so that the layout maps to a class.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class BookmarksListItemBindingImpl extends PlainLayoutBinding {
  public BookmarksListItemBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
