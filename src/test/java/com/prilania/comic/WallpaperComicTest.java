/*
 * Robolectric tests of the wallpaper tab and the comic search reached from it. setUp grants
 * storage permissions, launches the app and keeps WallpaperMainFragment in home; each test reaches
 * its screens from there with StartTest's helpers, clicking a view and starting the intent that
 * click recorded. firstClass waits for the first class's eight wallpapers, the detail tests
 * compare a saved file with the wp_3.png asset, and the search tests check the toasts and empty
 * text for an empty keyword, a match and no match.
 */
package com.prilania.comic;

import static com.prilania.comic.StartTest.binding;
import static com.prilania.comic.StartTest.count;
import static com.prilania.comic.StartTest.fragment;
import static com.prilania.comic.StartTest.launch;
import static com.prilania.comic.StartTest.next;
import static com.prilania.comic.StartTest.row;
import static com.prilania.comic.StartTest.text;
import static com.prilania.comic.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.csmnf.mttmhbgo.R;
import com.prilania.comic.databinding.FraMainWallpaperBinding;
import com.prilania.comic.databinding.FraWallpaperListBinding;
import com.prilania.comic.ui.mime.comic.ComicSearchActivity;
import com.prilania.comic.ui.mime.main.fra.WallpaperMainFragment;
import com.prilania.comic.ui.mime.wallpaper.WallpaperListActivity;
import com.prilania.comic.ui.mime.wallpaper.WallpaperListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

/** Jobs 1-3: wallpapers, wallpaper detail, comic search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperComicTest {
    private FragmentActivity main;
    private WallpaperMainFragment home;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = launch();
        // The wallpaper list fragments are children of home, so later lookups use its child
        // fragment manager.
        home = fragment(main.getSupportFragmentManager(), WallpaperMainFragment.class);
    }

    /** The wallpaper page of the first class (8 wallpapers, two without url). */
    private FraWallpaperListBinding firstClass() {
        // The first WallpaperListFragment among home's children is taken as the first class; its
        // items load asynchronously, hence the wait for eight.
        FraWallpaperListBinding list = binding(fragment(home.getChildFragmentManager(), WallpaperListFragment.class));
        waitFor(() -> count(list.rv) == 8);
        return list;
    }

    @Test
    public void classTabsGridBannerAndMore() {
        FraMainWallpaperBinding b = binding(home);
        assertEquals(2, b.tabLayout.getTabCount());
        // The tab's label sits in a custom view, so the text is read from that view rather than
        // from the tab.
        assertEquals("动漫", text(b.tabLayout.getTabAt(1).getCustomView()));
        FraWallpaperListBinding list = firstClass();
        assertEquals(6 + 1, list.bannerView.getChildCount()); // six pages and the dots
        list.bannerView.performClick();
        // A banner tap starts an activity whose url extra points into the app's assets.
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").startsWith("file:///android_asset/wp_"));

        list.getRoot().findViewById(R.id.iv_more).performClick();
        WallpaperListActivity all = next(main);
        assertEquals("风景", text(all.findViewById(R.id.tv_title)));
        waitFor(() -> count(all.findViewById(R.id.rv)) == 8);
    }

    @Test
    public void detailFallsBackToBannerSavesAndPreviews() throws Exception {
        // Row 2 is expected to open with the wp_3.png asset url, the fallback the test's name
        // refers to.
        row(firstClass().rv, 2).performClick();
        Activity detail = next(main);
        assertEquals("file:///android_asset/wp_3.png", detail.getIntent().getStringExtra("url"));
        waitFor(() -> ((ImageView) detail.findViewById(R.id.iv)).getDrawable() != null);

        detail.findViewById(R.id.iv_down).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one file is expected under the external files directory's comic folder after one
        // save.
        File[] saved = new File(detail.getExternalFilesDir(null), "comic").listFiles();
        assertEquals(1, saved.length);
        try (InputStream asset = detail.getAssets().open("wp_3.png")) {
            // The test relies on available() of a freshly opened asset returning its whole length.
            assertEquals(asset.available(), saved[0].length());
        }

        detail.findViewById(R.id.iv).performClick();
        // Tapping the image opens a preview that gets the same url.
        Activity preview = next(detail);
        assertEquals("file:///android_asset/wp_3.png", preview.getIntent().getStringExtra("url"));
        waitFor(() -> ((ImageView) preview.findViewById(R.id.iv)).getDrawable() != null);
    }

    @Test
    public void saveFailsWhenTheFolderCannotBeMade() throws Exception {
        row(firstClass().rv, 0).performClick();
        Activity detail = next(main);
        waitFor(() -> ((ImageView) detail.findViewById(R.id.iv)).getDrawable() != null);
        // a file where the comic folder should be
        assertTrue(new File(detail.getExternalFilesDir(null), "comic").createNewFile());
        // This save goes through iv_title_right, whereas the other detail test saves through
        // iv_down.
        detail.findViewById(R.id.iv_title_right).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchRefusesEmptyKeywordThenFindsAndShowsAComic() {
        binding(home).getRoot().findViewById(R.id.tv_search).performClick();
        Activity search = next(main);
        search.findViewById(R.id.tv_search).performClick();
        // An empty keyword only toasts; assertNull confirms no activity was started.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        ((EditText) search.findViewById(R.id.et_keyword)).setText(" 猫侠 ");
        search.findViewById(R.id.tv_search).performClick();
        Activity result = next(search);
        assertEquals("猫侠", result.getIntent().getStringExtra("keyword"));
        View rv = result.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 1);
        assertEquals("搜索完成", ShadowToast.getTextOfLatestToast());
        // With a match the empty text is GONE, not merely invisible.
        assertEquals(View.GONE, result.findViewById(R.id.tv_data_empty).getVisibility());

        row(rv, 0).performClick();
        Activity detail = next(result);
        assertEquals("猫侠传", text(detail.findViewById(R.id.tv_title))); // the title is a synopsis: the keyword shows
        assertTrue(text(detail.findViewById(R.id.tv_content)).startsWith("橘猫离开小镇"));
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyText() {
        // Built directly, since the search screen needs no caller to set it up.
        Activity search = Robolectric.buildActivity(ComicSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_keyword)).setText("恐龙");
        search.findViewById(R.id.tv_search).performClick();
        Activity result = next(search);
        // The list stays empty here, so the wait is on the empty text becoming visible instead of
        // on a row count.
        waitFor(() -> result.findViewById(R.id.tv_data_empty).getVisibility() == View.VISIBLE);
        assertEquals("未搜索到匹配的内容，请更换关键字后重试", ShadowToast.getTextOfLatestToast());
    }
}
