/*
 * Binding with no views of its own; PlainLayoutBinding handles the root tag.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityImageEditorBindingImpl extends PlainLayoutBinding {
  public ActivityImageEditorBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
