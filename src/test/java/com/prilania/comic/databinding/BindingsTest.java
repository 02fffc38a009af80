package com.prilania.comic.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.board.databinding.ItemLayerBindingImpl;
import com.csmnf.mttmhbgo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    // each layout, then the ids its click listener must reach
    private static final int[][] LAYOUTS = {
        {R.layout.activity_board}, {R.layout.activity_board_words, R.id.iv_title_back, R.id.iv_create},
        {R.layout.activity_comic_detail, R.id.iv_title_back}, {R.layout.activity_comic_list},
        {R.layout.activity_comic_search, R.id.iv_title_back, R.id.tv_search},
        {R.layout.activity_comic_search_result, R.id.iv_title_back},
        {R.layout.activity_draw_course, R.id.iv_title_back},
        {R.layout.activity_draw_course_list, R.id.iv_title_back},
        {R.layout.activity_launcher}, {R.layout.activity_main},
        {R.layout.activity_paint_detail, R.id.iv_left_back, R.id.iv_share},
        {R.layout.activity_wallpaper_detail,
                R.id.iv_title_back, R.id.iv_title_right, R.id.iv, R.id.iv_preview, R.id.iv_down},
        {R.layout.activity_wallpaper_list, R.id.iv_title_back},
        {R.layout.activity_wallpaper_preview, R.id.iv_title_back},
        {R.layout.fra_comic_list}, {R.layout.fra_main_comic}, {R.layout.fra_main_my},
        {R.layout.fra_main_one}, {R.layout.fra_main_three},
        {R.layout.fra_main_two, R.id.cl_zxcz, R.id.tv_more}, {R.layout.fra_main_wallpaper, R.id.tv_search},
        {R.layout.fra_wallpaper_list, R.id.iv_comic_more_title, R.id.iv_more},
        {R.layout.layout_comic_grid_item}, {R.layout.layout_comic_grid_item2},
        {R.layout.layout_comic_list_item}, {R.layout.layout_draw_course_list_item},
        {R.layout.layout_paint_list_item}, {R.layout.layout_wallpaper_banner_item},
        {R.layout.layout_wallpaper_list_item},
    };

    private ViewDataBinding inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }

    // activity_board_words -> ActivityBoardWordsBinding
    private Class<?> bindingClass(int layout) throws Exception {
        String name = "_" + context.getResources().getResourceEntryName(layout);
        return Class.forName("com.prilania.comic.databinding." + Pattern.compile("_(\\w)")
                .matcher(name).replaceAll(m -> m.group(1).toUpperCase()) + "Binding");
    }

    @Test
    public void everyLayoutGivesItsBindingWithTheViewsOfTheNamedIds() throws Exception {
        for (int[] row : LAYOUTS) {
            ViewDataBinding binding = inflate(row[0]);
            Class<?> type = bindingClass(row[0]);
            assertSame(type, binding.getClass().getSuperclass());
            for (Field field : type.getDeclaredFields()) {
                if (!View.class.isAssignableFrom(field.getType())) continue;
                String id = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
                View view = binding.getRoot().findViewById(
                        context.getResources().getIdentifier(id, "id", context.getPackageName()));
                assertNotNull(id, view);
                assertSame(id, view, field.get(binding));
            }
        }
        // the app's mapper hands board layouts on to the board's
        assertSame(ItemLayerBindingImpl.class, inflate(R.layout.item_layer).getClass());
    }

    @Test
    public void theClickListenerReachesEveryClickableView() throws Exception {
        for (int[] row : LAYOUTS) {
            if (row.length == 1) continue;
            ViewDataBinding binding = inflate(row[0]);
            List<Integer> clicked = new ArrayList<>();
            bindingClass(row[0]).getMethod("setOnClickListener", View.OnClickListener.class)
                    .invoke(binding, (View.OnClickListener) v -> clicked.add(v.getId()));
            binding.executePendingBindings();
            for (int i = 1; i < row.length; i++) binding.getRoot().findViewById(row[i]).performClick();
            assertEquals(Arrays.toString(Arrays.copyOfRange(row, 1, row.length)), clicked.toString());
        }
    }

    @Test
    public void bannerTurnsThroughItsPagesAndATapReportsTheShownOne() {
        FraWallpaperListBinding binding = (FraWallpaperListBinding) inflate(R.layout.fra_wallpaper_list);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(binding.getRoot());
        List<View> pages = new ArrayList<>();
        List<Integer> tapped = new ArrayList<>();
        binding.bannerView.setViewFactory((data, position, parent) -> {
            pages.add(new View(parent.getContext()));
            return pages.get(position);
        });
        binding.bannerView.setDataList(Arrays.asList("a", "b", "c"));
        binding.bannerView.setItemClickListener(tapped::add);
        binding.bannerView.start();
        for (int turn = 0; turn < 4; turn++) {
            for (int i = 0; i < 3; i++) assertEquals(i == turn % 3, pages.get(i).getVisibility() == View.VISIBLE);
            binding.bannerView.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertEquals(Arrays.asList(0, 1, 2, 0), tapped);
    }
}
