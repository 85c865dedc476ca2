/*
 * Holds only the root; this binding has no variables or child views.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityImageFromWebBindingImpl extends PlainLayoutBinding {
  public ActivityImageFromWebBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
