package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChaptersBinding extends ViewDataBinding {
  public final TextView bookNameTxt;
  public final TextView chapterNumTxt;

  protected ActivityChaptersBinding(Object c, View root, int n, TextView bookNameTxt, TextView chapterNumTxt) {
    super(c, root, n);
    this.bookNameTxt = bookNameTxt;
    this.chapterNumTxt = chapterNumTxt;
  }
}
