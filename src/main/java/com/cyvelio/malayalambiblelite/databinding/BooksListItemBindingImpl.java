package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class BooksListItemBindingImpl extends BooksListItemBinding {
  public BooksListItemBindingImpl(DataBindingComponent c, View root) {
    super(c, root, 0, (TextView) root);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public void invalidateAll() { requestRebind(); }
  public boolean hasPendingBindings() { return false; }
  public boolean setVariable(int i, Object o) { return false; }
  protected boolean onFieldChange(int i, Object o, int f) { return false; }
  protected void executeBindings() {}
}
