/*
 * Abstract binding for one book row. It exposes the row's name TextView, which BooksListAdapter
 * fills with each book name.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class BooksListItemBinding extends PlainLayoutBinding {
  public final TextView bookName;

  protected BooksListItemBinding(DataBindingComponent c, View root, TextView bookName) {
    super(c, root);
    this.bookName = bookName;
  }
}
