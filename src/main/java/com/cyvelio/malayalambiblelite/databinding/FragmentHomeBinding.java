/*
 * View binding for the home layout. The constructor looks up each child view once and throws if
 * any is missing, so every public field is non-null. inflate builds the tree and bind wraps a tree
 * that is already inflated. The root must be a LinearLayout, or the constructor's cast throws.
 */
package com.cyvelio.malayalambiblelite.databinding;

import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cyvelio.malayalambiblelite.R;

public final class FragmentHomeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView bannerImage;
  public final TextView dailyVerseTxt, dailyVerseChapterTxt;
  public final Button searchBtn, continueBtn;
  public final RecyclerView oldRecyclerView, newRecyclerView;

  private FragmentHomeBinding(View v) {
    rootView = (LinearLayout) v;
    bannerImage = find(v, R.id.banner_image);
    dailyVerseTxt = find(v, R.id.daily_verse_txt);
    dailyVerseChapterTxt = find(v, R.id.daily_verse_chapter_txt);
    searchBtn = find(v, R.id.search_btn);
    continueBtn = find(v, R.id.continue_btn);
    oldRecyclerView = find(v, R.id.old_recycler_view);
    newRecyclerView = find(v, R.id.new_recycler_view);
  }

  public LinearLayout getRoot() { return rootView; }

  /**
   * The layout is inflated unattached and added by hand only when asked. Parent may therefore be
   * null only when attachToParent is false.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) { return new FragmentHomeBinding(rootView); }

  /**
   * The result type is inferred from the field it is assigned to. A missing id throws
   * NullPointerException carrying the id's full resource name.
   */
  private static <T extends View> T find(View v, int id) {
    T t = v.findViewById(id);
    if (t == null) throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(id));
    return t;
  }
}
