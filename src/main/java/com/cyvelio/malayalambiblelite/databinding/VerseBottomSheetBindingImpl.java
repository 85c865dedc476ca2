/*
 * Root-only binding; construction clears the root's tag and then sets the binding's own tag.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class VerseBottomSheetBindingImpl extends PlainLayoutBinding {
  public VerseBottomSheetBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
