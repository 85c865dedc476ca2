package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class BooksListItemBinding extends ViewDataBinding {
  public final TextView bookName;

  protected BooksListItemBinding(Object c, View root, int n, TextView bookName) {
    super(c, root, n);
    this.bookName = bookName;
  }
}
