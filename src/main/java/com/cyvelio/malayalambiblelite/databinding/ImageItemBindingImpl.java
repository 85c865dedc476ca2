/*
 * Root-only binding; setVariable returns false for any variable id.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ImageItemBindingImpl extends PlainLayoutBinding {
  public ImageItemBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
