/*
 * Root-only binding, created when VerseSearchActivity sets its layout through DataBindingUtil.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityVerseSearchBindingImpl extends PlainLayoutBinding {
  public ActivityVerseSearchBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
