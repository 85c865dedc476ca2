/*
 * Maps layout resource ids, root-view tags and BR ids to the data binding objects and names for
 * the 21 layouts listed below. getDataBinder first turns an R.layout id into a private code from 1
 * to 21 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against a fixed
 * "layout/<name>_0" string before it builds the matching binding class. getLayoutId goes the other
 * way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a BR id into its name through InnerBrLookup. All three tables are static, filled once
 * during class initialisation and only read afterwards, and collectDependencies adds the base
 * adapters' mapper as the one extra mapper.
 */
package com.cyvelio.malayalambiblelite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.malayalambiblelite.databinding.ActivityChaptersBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.ActivityImageEditorBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.ActivityImageFromWebBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.ActivityMainBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.ActivitySplashScreenBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.ActivityStyleBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.ActivityVerseSearchBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.BookmarksListItemBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.BooksListItemBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.FavoriteVersesListItemBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.FragmentChaptersBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.FragmentFavoriteVersesBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.FragmentFavoritesBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.FragmentPrayerRequestsBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.FragmentSettingsBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.ImageEditBottomSheetBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.ImageItemBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.PrayerRequestsListItemBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.VerseBottomSheetBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.VerseListItemBindingImpl;
import com.cyvelio.malayalambiblelite.databinding.VerseSearchListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYCHAPTERS = 1;

  private static final int LAYOUT_ACTIVITYIMAGEEDITOR = 2;

  private static final int LAYOUT_ACTIVITYIMAGEFROMWEB = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 5;

  private static final int LAYOUT_ACTIVITYSTYLE = 6;

  private static final int LAYOUT_ACTIVITYVERSESEARCH = 7;

  private static final int LAYOUT_BOOKMARKSLISTITEM = 8;

  private static final int LAYOUT_BOOKSLISTITEM = 9;

  private static final int LAYOUT_FAVORITEVERSESLISTITEM = 10;

  private static final int LAYOUT_FRAGMENTCHAPTERS = 11;

  private static final int LAYOUT_FRAGMENTFAVORITEVERSES = 12;

  private static final int LAYOUT_FRAGMENTFAVORITES = 13;

  private static final int LAYOUT_FRAGMENTPRAYERREQUESTS = 14;

  private static final int LAYOUT_FRAGMENTSETTINGS = 15;

  private static final int LAYOUT_IMAGEEDITBOTTOMSHEET = 16;

  private static final int LAYOUT_IMAGEITEM = 17;

  private static final int LAYOUT_PRAYERREQUESTSLISTITEM = 18;

  private static final int LAYOUT_VERSEBOTTOMSHEET = 19;

  private static final int LAYOUT_VERSELISTITEM = 20;

  private static final int LAYOUT_VERSESEARCHLISTITEM = 21;

  /**
   * Keys are R.layout resource ids and values are the codes 1 to 21. The initial capacity of 21
   * equals the number of entries put in the static block, so adding a layout means adding a code,
   * a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // For example, R.layout.activity_chapters is stored with code 1, so getDataBinder for that
    // layout takes the LAYOUT_ACTIVITYCHAPTERS case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapters, LAYOUT_ACTIVITYCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_editor, LAYOUT_ACTIVITYIMAGEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_from_web, LAYOUT_ACTIVITYIMAGEFROMWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_style, LAYOUT_ACTIVITYSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verse_search, LAYOUT_ACTIVITYVERSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmarks_list_item, LAYOUT_BOOKMARKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.books_list_item, LAYOUT_BOOKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_verses_list_item, LAYOUT_FAVORITEVERSESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapters, LAYOUT_FRAGMENTCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_verses, LAYOUT_FRAGMENTFAVORITEVERSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prayer_requests, LAYOUT_FRAGMENTPRAYERREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_edit_bottom_sheet, LAYOUT_IMAGEEDITBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prayer_requests_list_item, LAYOUT_PRAYERREQUESTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_bottom_sheet, LAYOUT_VERSEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_list_item, LAYOUT_VERSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_search_list_item, LAYOUT_VERSESEARCHLISTITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * in the table. It throws when the layout is known but the root has no tag, or has a tag other
   * than the one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and reaches the null return
    // at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag on a known layout is an error, not a null result, so callers cannot mistake
      // an untagged view for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with equals against one fixed string,
      // build that layout's ...BindingImpl with the given component and view, and otherwise throw
      // IllegalArgumentException with the layout name and the tag received. Because equals is
      // called on the literal, a tag that is not a String simply fails the match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAPTERS: {
          if ("layout/activity_chapters_0".equals(tag)) {
            return new ActivityChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEEDITOR: {
          if ("layout/activity_image_editor_0".equals(tag)) {
            return new ActivityImageEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEFROMWEB: {
          if ("layout/activity_image_from_web_0".equals(tag)) {
            return new ActivityImageFromWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_from_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLE: {
          if ("layout/activity_style_0".equals(tag)) {
            return new ActivityStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSESEARCH: {
          if ("layout/activity_verse_search_0".equals(tag)) {
            return new ActivityVerseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verse_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMARKSLISTITEM: {
          if ("layout/bookmarks_list_item_0".equals(tag)) {
            return new BookmarksListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmarks_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSLISTITEM: {
          if ("layout/books_list_item_0".equals(tag)) {
            return new BooksListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for books_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEVERSESLISTITEM: {
          if ("layout/favorite_verses_list_item_0".equals(tag)) {
            return new FavoriteVersesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_verses_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTERS: {
          if ("layout/fragment_chapters_0".equals(tag)) {
            return new FragmentChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEVERSES: {
          if ("layout/fragment_favorite_verses_0".equals(tag)) {
            return new FragmentFavoriteVersesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_verses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRAYERREQUESTS: {
          if ("layout/fragment_prayer_requests_0".equals(tag)) {
            return new FragmentPrayerRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEEDITBOTTOMSHEET: {
          if ("layout/image_edit_bottom_sheet_0".equals(tag)) {
            return new ImageEditBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_edit_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEM: {
          if ("layout/image_item_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRAYERREQUESTSLISTITEM: {
          if ("layout/prayer_requests_list_item_0".equals(tag)) {
            return new PrayerRequestsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prayer_requests_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSEBOTTOMSHEET: {
          if ("layout/verse_bottom_sheet_0".equals(tag)) {
            return new VerseBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSELISTITEM: {
          if ("layout/verse_list_item_0".equals(tag)) {
            return new VerseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSESEARCHLISTITEM: {
          if ("layout/verse_search_list_item_0".equals(tag)) {
            return new VerseSearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_search_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layoutId. The switch has a case for each of the 21 codes, and
    // each case either returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. None of the 21 layouts is built
   * here, so a known layout whose first view has a tag still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // The tag is checked even though the method then returns null, so an untagged first view of
      // a known layout still throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks above: for example, "layout/verse_list_item_0" gives
   * R.layout.verse_list_item. A null tag returns 0 without touching InnerLayoutIdLookup, so that
   * holder class is not initialised by such a call.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the ternary maps that to 0. Returning
    // tmpVal directly would unbox null and throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a BR constant; for example, 3 gives "verse" and 5 gives "viewmodel". An id
   * with no entry gets null from SparseArray.get. The first call initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The list always holds exactly one mapper, the one for the library's base adapters, which is
   * why the capacity is 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each BR id with the name of its constant. The holder class is initialised only when
   * convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 equals the six BR ids 0 to 5 put below. Each value must be the exact name
     * of its BR field.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.bookmarks, "bookmarks");
      sKeys.put(BR.prayerRequests, "prayerRequests");
      sKeys.put(BR.verse, "verse");
      sKeys.put(BR.verses, "verses");
      sKeys.put(BR.viewmodel, "viewmodel");
    }
  }

  /**
   * Maps each tag string to its R.layout id, and is initialised the first time getLayoutId looks
   * up a non-null tag. Each key must equal the string tested in the matching getDataBinder case;
   * otherwise getLayoutId would return a layout whose binding getDataBinder rejects, or miss one
   * that it accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 21 matches the number of tags put below, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // For example, this entry makes getLayoutId("layout/activity_chapters_0") return
      // R.layout.activity_chapters. That id maps back to code 1 in INTERNAL_LAYOUT_ID_LOOKUP,
      // closing the round trip.
      sKeys.put("layout/activity_chapters_0", R.layout.activity_chapters);
      sKeys.put("layout/activity_image_editor_0", R.layout.activity_image_editor);
      sKeys.put("layout/activity_image_from_web_0", R.layout.activity_image_from_web);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_style_0", R.layout.activity_style);
      sKeys.put("layout/activity_verse_search_0", R.layout.activity_verse_search);
      sKeys.put("layout/bookmarks_list_item_0", R.layout.bookmarks_list_item);
      sKeys.put("layout/books_list_item_0", R.layout.books_list_item);
      sKeys.put("layout/favorite_verses_list_item_0", R.layout.favorite_verses_list_item);
      sKeys.put("layout/fragment_chapters_0", R.layout.fragment_chapters);
      sKeys.put("layout/fragment_favorite_verses_0", R.layout.fragment_favorite_verses);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_prayer_requests_0", R.layout.fragment_prayer_requests);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/image_edit_bottom_sheet_0", R.layout.image_edit_bottom_sheet);
      sKeys.put("layout/image_item_0", R.layout.image_item);
      sKeys.put("layout/prayer_requests_list_item_0", R.layout.prayer_requests_list_item);
      sKeys.put("layout/verse_bottom_sheet_0", R.layout.verse_bottom_sheet);
      sKeys.put("layout/verse_list_item_0", R.layout.verse_list_item);
      sKeys.put("layout/verse_search_list_item_0", R.layout.verse_search_list_item);
    }
  }
}
