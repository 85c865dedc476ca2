/*
 * Root-only binding; a layout carrying this tag inflates to this class.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentSettingsBindingImpl extends PlainLayoutBinding {
  public FragmentSettingsBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
