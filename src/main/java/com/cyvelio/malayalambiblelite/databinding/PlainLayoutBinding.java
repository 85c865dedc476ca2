package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.*;

/** Binding for a tagged layout with no variables: it binds nothing, and subclasses only hold the views found by id. */
public abstract class PlainLayoutBinding extends ViewDataBinding {
  protected PlainLayoutBinding(DataBindingComponent c, View root) {
    super(c, root, 0);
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
