/*
 * Root-only binding; setVariable refuses every variable, so nothing can be bound here.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityStyleBindingImpl extends PlainLayoutBinding {
  public ActivityStyleBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
