/*
 * The row's root view is itself the name TextView; if it is not, the cast throws
 * ClassCastException.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class BooksListItemBindingImpl extends BooksListItemBinding {
  public BooksListItemBindingImpl(DataBindingComponent c, View root) {
    super(c, root, (TextView) root);
  }
}
