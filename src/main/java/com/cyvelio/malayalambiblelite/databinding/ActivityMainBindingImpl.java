/*
 * Root-only binding for the activity_main layout that MainActivity sets as its content.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends PlainLayoutBinding {
  public ActivityMainBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
