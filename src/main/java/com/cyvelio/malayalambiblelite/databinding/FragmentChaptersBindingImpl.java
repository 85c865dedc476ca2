/*
 * Binding for a tagged layout without variables; it holds only the root.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentChaptersBindingImpl extends PlainLayoutBinding {
  public FragmentChaptersBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
