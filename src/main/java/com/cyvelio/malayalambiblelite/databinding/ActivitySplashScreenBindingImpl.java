/*
 * Root-only binding; construction sets the root tag and requests one empty rebind.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySplashScreenBindingImpl extends PlainLayoutBinding {
  public ActivitySplashScreenBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
