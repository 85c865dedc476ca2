/*
 * Root-only binding: no variables and no child views, only the tagged root.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ImageEditBottomSheetBindingImpl extends PlainLayoutBinding {
  public ImageEditBottomSheetBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
