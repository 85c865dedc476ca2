package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.cyvelio.malayalambiblelite.R;

public class ActivityChaptersBindingImpl extends ActivityChaptersBinding {
  public ActivityChaptersBindingImpl(DataBindingComponent c, View root) {
    super(c, root, 0, root.findViewById(R.id.book_name_txt), root.findViewById(R.id.chapter_num_txt));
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
