/*
 * Maps Android layout resource ids to generated binding classes for the data binding runtime. A
 * static SparseIntArray turns each R.layout id into a private index from 1 to 29. getDataBinder
 * switches on that index, checks the root view's tag against the layout's expected
 * "layout/<name>_0" string and constructs the matching BindingImpl. getLayoutId goes the other
 * way, from tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * a BR id into a variable name. collectDependencies returns three further mappers, and all tables
 * are filled once in static initializers and only read afterwards.
 */
package com.prilania.comic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilania.comic.databinding.ActivityBoardBindingImpl;
import com.prilania.comic.databinding.ActivityBoardWordsBindingImpl;
import com.prilania.comic.databinding.ActivityComicDetailBindingImpl;
import com.prilania.comic.databinding.ActivityComicListBindingImpl;
import com.prilania.comic.databinding.ActivityComicSearchBindingImpl;
import com.prilania.comic.databinding.ActivityComicSearchResultBindingImpl;
import com.prilania.comic.databinding.ActivityDrawCourseBindingImpl;
import com.prilania.comic.databinding.ActivityDrawCourseListBindingImpl;
import com.prilania.comic.databinding.ActivityLauncherBindingImpl;
import com.prilania.comic.databinding.ActivityMainBindingImpl;
import com.prilania.comic.databinding.ActivityPaintDetailBindingImpl;
import com.prilania.comic.databinding.ActivityWallpaperDetailBindingImpl;
import com.prilania.comic.databinding.ActivityWallpaperListBindingImpl;
import com.prilania.comic.databinding.ActivityWallpaperPreviewBindingImpl;
import com.prilania.comic.databinding.FraComicListBindingImpl;
import com.prilania.comic.databinding.FraMainComicBindingImpl;
import com.prilania.comic.databinding.FraMainMyBindingImpl;
import com.prilania.comic.databinding.FraMainOneBindingImpl;
import com.prilania.comic.databinding.FraMainThreeBindingImpl;
import com.prilania.comic.databinding.FraMainTwoBindingImpl;
import com.prilania.comic.databinding.FraMainWallpaperBindingImpl;
import com.prilania.comic.databinding.FraWallpaperListBindingImpl;
import com.prilania.comic.databinding.LayoutComicGridItem2BindingImpl;
import com.prilania.comic.databinding.LayoutComicGridItemBindingImpl;
import com.prilania.comic.databinding.LayoutComicListItemBindingImpl;
import com.prilania.comic.databinding.LayoutDrawCourseListItemBindingImpl;
import com.prilania.comic.databinding.LayoutPaintListItemBindingImpl;
import com.prilania.comic.databinding.LayoutWallpaperBannerItemBindingImpl;
import com.prilania.comic.databinding.LayoutWallpaperListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, whose overridden methods the data binding runtime calls
 * with layout ids, views and tag strings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats any value not above 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYBOARD = 1;

  private static final int LAYOUT_ACTIVITYBOARDWORDS = 2;

  private static final int LAYOUT_ACTIVITYCOMICDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCOMICLIST = 4;

  private static final int LAYOUT_ACTIVITYCOMICSEARCH = 5;

  private static final int LAYOUT_ACTIVITYCOMICSEARCHRESULT = 6;

  private static final int LAYOUT_ACTIVITYDRAWCOURSE = 7;

  private static final int LAYOUT_ACTIVITYDRAWCOURSELIST = 8;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 9;

  /**
   * For example, activity_main is registered under 10, so a lookup of R.layout.activity_main
   * selects the case that builds ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYPAINTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 12;

  private static final int LAYOUT_ACTIVITYWALLPAPERLIST = 13;

  private static final int LAYOUT_ACTIVITYWALLPAPERPREVIEW = 14;

  /**
   * Fragment layouts follow the activity layouts, and the numbering stays gap-free and in the same
   * order as the imports.
   */
  private static final int LAYOUT_FRACOMICLIST = 15;

  private static final int LAYOUT_FRAMAINCOMIC = 16;

  private static final int LAYOUT_FRAMAINMY = 17;

  private static final int LAYOUT_FRAMAINONE = 18;

  private static final int LAYOUT_FRAMAINTHREE = 19;

  private static final int LAYOUT_FRAMAINTWO = 20;

  private static final int LAYOUT_FRAMAINWALLPAPER = 21;

  private static final int LAYOUT_FRAWALLPAPERLIST = 22;

  private static final int LAYOUT_LAYOUTCOMICGRIDITEM = 23;

  private static final int LAYOUT_LAYOUTCOMICGRIDITEM2 = 24;

  private static final int LAYOUT_LAYOUTCOMICLISTITEM = 25;

  private static final int LAYOUT_LAYOUTDRAWCOURSELISTITEM = 26;

  private static final int LAYOUT_LAYOUTPAINTLISTITEM = 27;

  private static final int LAYOUT_LAYOUTWALLPAPERBANNERITEM = 28;

  /**
   * 29 is the highest index, equal to the number of layouts here and to the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_LAYOUTWALLPAPERLISTITEM = 29;

  /**
   * Keys are R.layout ids from the com.csmnf.mttmhbgo R class and values are the indices above; it
   * is written only in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs one layout with its index. Adding a layout needs a new constant, a put here,
    // a case in getDataBinder and a tag entry in InnerLayoutIdLookup; a layout with no put here
    // gets null from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.activity_board, LAYOUT_ACTIVITYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.activity_board_words, LAYOUT_ACTIVITYBOARDWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.activity_comic_detail, LAYOUT_ACTIVITYCOMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.activity_comic_list, LAYOUT_ACTIVITYCOMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.activity_comic_search, LAYOUT_ACTIVITYCOMICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.activity_comic_search_result, LAYOUT_ACTIVITYCOMICSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.activity_draw_course, LAYOUT_ACTIVITYDRAWCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.activity_draw_course_list, LAYOUT_ACTIVITYDRAWCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.activity_paint_detail, LAYOUT_ACTIVITYPAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.activity_wallpaper_list, LAYOUT_ACTIVITYWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.activity_wallpaper_preview, LAYOUT_ACTIVITYWALLPAPERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.fra_comic_list, LAYOUT_FRACOMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.fra_main_comic, LAYOUT_FRAMAINCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.fra_main_wallpaper, LAYOUT_FRAMAINWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.fra_wallpaper_list, LAYOUT_FRAWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.layout_comic_grid_item, LAYOUT_LAYOUTCOMICGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.layout_comic_grid_item2, LAYOUT_LAYOUTCOMICGRIDITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.layout_comic_list_item, LAYOUT_LAYOUTCOMICLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.layout_draw_course_list_item, LAYOUT_LAYOUTDRAWCOURSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.layout_paint_list_item, LAYOUT_LAYOUTPAINTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.layout_wallpaper_banner_item, LAYOUT_LAYOUTWALLPAPERBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csmnf.mttmhbgo.R.layout.layout_wallpaper_list_item, LAYOUT_LAYOUTWALLPAPERLISTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly the three mappers added below, in that order, and the capacity of 3
    // matches them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper comes first, followed by the board and common package
    // mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brarefen.board.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.activity_main gives 10, while an id that was never put gives 0
    // and the method ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known here, so views of other layouts never need
      // a tag for this method to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is treated as an error rather than a null result, so the
        // failure shows up at binding time.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: the tag must equal the layout's exact string, including the
      // _0 suffix, or an IllegalArgumentException names the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOARD: {
          // A root tag such as "layout/activity_board_1" does not match and reaches the throw
          // below; it is never tried against another case.
          if ("layout/activity_board_0".equals(tag)) {
            return new ActivityBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOARDWORDS: {
          if ("layout/activity_board_words_0".equals(tag)) {
            return new ActivityBoardWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_board_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICDETAIL: {
          if ("layout/activity_comic_detail_0".equals(tag)) {
            return new ActivityComicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICLIST: {
          if ("layout/activity_comic_list_0".equals(tag)) {
            return new ActivityComicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICSEARCH: {
          if ("layout/activity_comic_search_0".equals(tag)) {
            return new ActivityComicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICSEARCHRESULT: {
          // The search-result tag starts with the same text as the search tag, but equals compares
          // whole strings, so each index accepts only its own tag.
          if ("layout/activity_comic_search_result_0".equals(tag)) {
            return new ActivityComicSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWCOURSE: {
          if ("layout/activity_draw_course_0".equals(tag)) {
            return new ActivityDrawCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWCOURSELIST: {
          if ("layout/activity_draw_course_list_0".equals(tag)) {
            return new ActivityDrawCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            // Traced through: layoutId R.layout.activity_launcher gives index 9, and a root view
            // tagged "layout/activity_launcher_0" produces an ActivityLauncherBindingImpl built
            // with the given component and view.
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTDETAIL: {
          if ("layout/activity_paint_detail_0".equals(tag)) {
            return new ActivityPaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAIL: {
          if ("layout/activity_wallpaper_detail_0".equals(tag)) {
            return new ActivityWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERLIST: {
          if ("layout/activity_wallpaper_list_0".equals(tag)) {
            return new ActivityWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERPREVIEW: {
          if ("layout/activity_wallpaper_preview_0".equals(tag)) {
            return new ActivityWallpaperPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACOMICLIST: {
          // Fragment layouts are checked the same way as activity layouts; the method makes no
          // distinction between them.
          if ("layout/fra_comic_list_0".equals(tag)) {
            return new FraComicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_comic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINCOMIC: {
          if ("layout/fra_main_comic_0".equals(tag)) {
            return new FraMainComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINWALLPAPER: {
          if ("layout/fra_main_wallpaper_0".equals(tag)) {
            return new FraMainWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAWALLPAPERLIST: {
          if ("layout/fra_wallpaper_list_0".equals(tag)) {
            return new FraWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_wallpaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMICGRIDITEM: {
          if ("layout/layout_comic_grid_item_0".equals(tag)) {
            return new LayoutComicGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comic_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMICGRIDITEM2: {
          // The grid item2 tag differs from the grid item tag only by the 2 before _0, and exact
          // matching keeps the two bindings apart.
          if ("layout/layout_comic_grid_item2_0".equals(tag)) {
            return new LayoutComicGridItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comic_grid_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMICLISTITEM: {
          if ("layout/layout_comic_list_item_0".equals(tag)) {
            return new LayoutComicListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comic_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAWCOURSELISTITEM: {
          if ("layout/layout_draw_course_list_item_0".equals(tag)) {
            return new LayoutDrawCourseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_draw_course_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAINTLISTITEM: {
          if ("layout/layout_paint_list_item_0".equals(tag)) {
            return new LayoutPaintListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paint_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLPAPERBANNERITEM: {
          if ("layout/layout_wallpaper_banner_item_0".equals(tag)) {
            return new LayoutWallpaperBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallpaper_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLPAPERLISTITEM: {
          // This is the last of the 29 cases, so every index stored in INTERNAL_LAYOUT_ID_LOOKUP
          // either returns a binding or throws inside the switch.
          if ("layout/layout_wallpaper_list_item_0".equals(tag)) {
            return new LayoutWallpaperListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallpaper_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root overload returns null for a null or empty array before any lookup or tag
    // check.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so an unknown layout id again ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; a null tag on a known layout throws, just as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged leaves the switch
      // and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string. For example, "layout/fra_main_my_0" returns
    // R.layout.fra_main_my, and the null check guards the unboxing to int for tags that are not in
    // the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for a BR id that InnerBrLookup does not hold, since SparseArray.get has no
    // default here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested class, its static block runs on the first use of sKeys, not when the outer class
   * is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The three listener names are distinct strings, each with its own id, so a lookup gives
      // back that exact spelling.
      sKeys.put(1, "OnClickListener");
      // Id 0 maps to "_all".
      sKeys.put(0, "_all");
      sKeys.put(2, "onCLickListener");
      sKeys.put(3, "onClickListener");
    }
  }

  /**
   * Maps tag strings back to layout ids, the reverse of the tag checks in getDataBinder; like
   * InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key carries the same _0 suffix that the switch compares against, so getLayoutId and
      // getDataBinder agree on the tag of every layout.
      sKeys.put("layout/activity_board_0", com.csmnf.mttmhbgo.R.layout.activity_board);
      sKeys.put("layout/activity_board_words_0", com.csmnf.mttmhbgo.R.layout.activity_board_words);
      sKeys.put("layout/activity_comic_detail_0", com.csmnf.mttmhbgo.R.layout.activity_comic_detail);
      sKeys.put("layout/activity_comic_list_0", com.csmnf.mttmhbgo.R.layout.activity_comic_list);
      sKeys.put("layout/activity_comic_search_0", com.csmnf.mttmhbgo.R.layout.activity_comic_search);
      sKeys.put("layout/activity_comic_search_result_0", com.csmnf.mttmhbgo.R.layout.activity_comic_search_result);
      sKeys.put("layout/activity_draw_course_0", com.csmnf.mttmhbgo.R.layout.activity_draw_course);
      sKeys.put("layout/activity_draw_course_list_0", com.csmnf.mttmhbgo.R.layout.activity_draw_course_list);
      sKeys.put("layout/activity_launcher_0", com.csmnf.mttmhbgo.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.csmnf.mttmhbgo.R.layout.activity_main);
      sKeys.put("layout/activity_paint_detail_0", com.csmnf.mttmhbgo.R.layout.activity_paint_detail);
      sKeys.put("layout/activity_wallpaper_detail_0", com.csmnf.mttmhbgo.R.layout.activity_wallpaper_detail);
      sKeys.put("layout/activity_wallpaper_list_0", com.csmnf.mttmhbgo.R.layout.activity_wallpaper_list);
      sKeys.put("layout/activity_wallpaper_preview_0", com.csmnf.mttmhbgo.R.layout.activity_wallpaper_preview);
      sKeys.put("layout/fra_comic_list_0", com.csmnf.mttmhbgo.R.layout.fra_comic_list);
      sKeys.put("layout/fra_main_comic_0", com.csmnf.mttmhbgo.R.layout.fra_main_comic);
      sKeys.put("layout/fra_main_my_0", com.csmnf.mttmhbgo.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.csmnf.mttmhbgo.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.csmnf.mttmhbgo.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.csmnf.mttmhbgo.R.layout.fra_main_two);
      sKeys.put("layout/fra_main_wallpaper_0", com.csmnf.mttmhbgo.R.layout.fra_main_wallpaper);
      sKeys.put("layout/fra_wallpaper_list_0", com.csmnf.mttmhbgo.R.layout.fra_wallpaper_list);
      sKeys.put("layout/layout_comic_grid_item_0", com.csmnf.mttmhbgo.R.layout.layout_comic_grid_item);
      sKeys.put("layout/layout_comic_grid_item2_0", com.csmnf.mttmhbgo.R.layout.layout_comic_grid_item2);
      sKeys.put("layout/layout_comic_list_item_0", com.csmnf.mttmhbgo.R.layout.layout_comic_list_item);
      sKeys.put("layout/layout_draw_course_list_item_0", com.csmnf.mttmhbgo.R.layout.layout_draw_course_list_item);
      sKeys.put("layout/layout_paint_list_item_0", com.csmnf.mttmhbgo.R.layout.layout_paint_list_item);
      sKeys.put("layout/layout_wallpaper_banner_item_0", com.csmnf.mttmhbgo.R.layout.layout_wallpaper_banner_item);
      sKeys.put("layout/layout_wallpaper_list_item_0", com.csmnf.mttmhbgo.R.layout.layout_wallpaper_list_item);
    }
  }
}
