/*
 * Root-only binding; it adds no fields beyond what PlainLayoutBinding sets up.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentPrayerRequestsBindingImpl extends PlainLayoutBinding {
  public FragmentPrayerRequestsBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
