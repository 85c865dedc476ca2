/*
 * Root-only binding with nothing to bind; the constructor only forwards the root.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PrayerRequestsListItemBindingImpl extends PlainLayoutBinding {
  public PrayerRequestsListItemBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
