/*
 * Root-only binding; it keeps no references to child views.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class VerseListItemBindingImpl extends PlainLayoutBinding {
  public VerseListItemBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
