/*
 * Builds the home screen as a ViewPager2 with two fragment pages, WallpaperMainFragment first and
 * TwoMainFragment second, tied to the tab strip so each tab selects its page. Tab labels are
 * looked up in TITLES by position, so the array order must match the order the fragments are
 * added.
 */
package com.prilania.comic.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.csmnf.mttmhbgo.R;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prilania.comic.databinding.ActivityMainBinding;
import com.prilania.comic.ui.mime.main.fra.TwoMainFragment;
import com.prilania.comic.ui.mime.main.fra.WallpaperMainFragment;

/**
 * The launcher: one tab for the wallpaper page, one for the drawing page.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * One label per page. A position past the end would throw when the mediator labels the tabs.
     */
    private static final String[] TITLES = {"壁纸", "绘画"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        adapter.addFragment(WallpaperMainFragment.newInstance());
        adapter.addFragment(TwoMainFragment.newInstance());
        binding.viewPager.setAdapter(adapter);
        // The wallpaper page swipes its own pager of classes; pages here change through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        // attach builds the tabs from the adapter set just above, so the adapter has to be set
        // before this call.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(TITLES[position])).attach();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
