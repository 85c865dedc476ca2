/*
 * Abstract binding for the chapters screen: it holds the book-name and chapter-number TextViews
 * that its subclass finds and passes in.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityChaptersBinding extends PlainLayoutBinding {
  public final TextView bookNameTxt;
  public final TextView chapterNumTxt;

  protected ActivityChaptersBinding(DataBindingComponent c, View root, TextView bookNameTxt, TextView chapterNumTxt) {
    super(c, root);
    this.bookNameTxt = bookNameTxt;
    this.chapterNumTxt = chapterNumTxt;
  }
}
