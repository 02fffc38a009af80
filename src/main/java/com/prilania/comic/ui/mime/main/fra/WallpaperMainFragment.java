/*
 * Builds the wallpaper home page as one tab and one list page per wallpaper category stored in the
 * local database. initTabs creates the pager adapter and the tab styling listener once, then on
 * every call clears the pages, reloads the category names, adds one WallpaperListFragment per name
 * and attaches a fresh TabLayoutMediator that labels each tab. The titles list is shared by the
 * page loop and the mediator's tab callback, so tab positions match page positions. Each tab's
 * custom view is a TextView that the selection listener restyles, white and larger when selected
 * and dimmed and smaller otherwise.
 */
package com.prilania.comic.ui.mime.main.fra;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.csmnf.mttmhbgo.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.basecore.ShowPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.prilania.comic.dao.DatabaseManager;
import com.prilania.comic.databinding.FraMainWallpaperBinding;
import com.prilania.comic.entitys.WallpaperEntity;
import com.prilania.comic.ui.mime.comic.ComicSearchActivity;
import com.prilania.comic.ui.mime.wallpaper.WallpaperListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 壁纸主页
 */
public class WallpaperMainFragment extends BaseFragment<FraMainWallpaperBinding, BasePresenter> {

    //页面集合
    List<Fragment> mFragmentList;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    /**
     * Registered as a field initializer, so it is set up while the fragment is being constructed,
     * as registerForActivityResult requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        return;
                    }
                }
            });

    public static WallpaperMainFragment newInstance() {
        return new WallpaperMainFragment();
    }


    @Override
    public void initView() {
        initTabs();
    }

    private void initTabs() {

        // The null check keeps the adapter and the tab listener to one of each if initTabs runs
        // again; otherwise a second listener would restyle tabs twice and a second adapter would
        // replace the pages.
        if (null == v2Adapter) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps up to two pages on each side of the current one alive, so nearby category
            // lists are not rebuilt on every swipe.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast holds because onConfigureTab always installs a TextView as the
                    // custom view; a tab without one would throw here.
                    TextView text = (TextView) tab.getCustomView();
                    text.setTextColor(Color.WHITE);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView text = (TextView) tab.getCustomView();
                    // 0x99 alpha on white gives about 60% opacity, the same unselected style
                    // onConfigureTab starts every tab with.
                    text.setTextColor(0x99ffffff);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }

        // Old pages are dropped before the new ones are added, so a repeated call does not append
        // a second copy of every category.
        v2Adapter.clearAllFragment();

        List<String> titles = new ArrayList<>();
        List<WallpaperEntity> list = DatabaseManager.getInstance(requireContext()).getWallpaperEntityDao().queryClassesList();
        // One title per returned row, in query order; an empty result gives no tabs and no pages,
        // and repeated category names would give repeated tabs.
        for (WallpaperEntity entity : list) {
            titles.add(entity.getClasses());
        }

        mFragmentList = new ArrayList<>();
        for (String title : titles) {
            mFragmentList.add(WallpaperListFragment.newInstance(title));
        }
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }
        // The previous mediator is detached first so it stops listening to the same TabLayout and
        // ViewPager2 while the new one takes over.
        if (mMediator != null)
            mMediator.detach();
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position indexes the same titles list used to build the pages, so the tab label
                // always matches its page.
                String title = titles.get(position);

                TextView text = new TextView(mContext);
                text.setTextColor(0x99ffffff);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                text.setGravity(Gravity.CENTER);
                text.setText(title);
                tab.setCustomView(text);
            }
        });
        mMediator.attach();
        // Tells the pager that the page list was replaced after the mediator was attached.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume with this page's MAIN_WALLPAPER position.
        BaseCoreManager.getInstance().showOnResume(getActivity(), ShowPosition.MAIN_WALLPAPER);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_search://搜索
                skipAct(ComicSearchActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_wallpaper;
    }
}
