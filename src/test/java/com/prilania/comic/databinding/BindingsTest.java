/*
 * Tests the banner in the fra_wallpaper_list layout on its own: it inflates the binding with the
 * app theme, attaches it to a bare activity, supplies three pages through a view factory, and
 * checks that the shown page advances over time and that each tap reports the position then shown.
 */
package com.prilania.comic.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.csmnf.mttmhbgo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Wrapping the application in AppTheme lets the layout's theme attributes resolve when
     * inflated outside an app activity.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void bannerTurnsThroughItsPagesAndATapReportsTheShownOne() {
        FraWallpaperListBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fra_wallpaper_list, null, false);
        // Setting the root as a started activity's content attaches the banner to a window.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(binding.getRoot());
        List<View> pages = new ArrayList<>();
        List<Integer> tapped = new ArrayList<>();
        // Each page made is stored, and returning pages.get(position) assumes pages are requested
        // in order 0, 1, 2.
        binding.bannerView.setViewFactory((data, position, parent) -> {
            pages.add(new View(parent.getContext()));
            return pages.get(position);
        });
        binding.bannerView.setDataList(Arrays.asList("a", "b", "c"));
        binding.bannerView.setItemClickListener(tapped::add);
        binding.bannerView.start();
        // Four turns cover the wrap: at turn t only page t % 3 is visible, the tap records it, and
        // three seconds of looper time move on one page, giving 0, 1, 2, 0.
        for (int turn = 0; turn < 4; turn++) {
            for (int i = 0; i < 3; i++) assertEquals(i == turn % 3, pages.get(i).getVisibility() == View.VISIBLE);
            binding.bannerView.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertEquals(Arrays.asList(0, 1, 2, 0), tapped);
    }
}
