/*
 * Finds both views by id under the root. findViewById returns null for an absent id, and the field
 * then stays null.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.cyvelio.malayalambiblelite.R;

public class ActivityChaptersBindingImpl extends ActivityChaptersBinding {
  public ActivityChaptersBindingImpl(DataBindingComponent c, View root) {
    super(c, root, root.findViewById(R.id.book_name_txt), root.findViewById(R.id.chapter_num_txt));
  }
}
