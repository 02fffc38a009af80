/*
 * Shows the wallpapers of one kind in a two-column grid, with a rounded banner above it that
 * rotates six consecutive wallpapers picked at a random offset. newInstance stores the kind in the
 * arguments, and initView reads it back, sets up the grid, adapter and banner clipping, and calls
 * getData only when the kind is non-empty. getData queries the database on an IO thread and hands
 * the list to the main thread, where it fills the adapter and then the banner. Taps on grid items
 * or banner pages open WallpaperDetailActivity with an image URL, and the two more buttons open
 * WallpaperListActivity for the same kind.
 */
package com.prilania.comic.ui.mime.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.csmnf.mttmhbgo.R;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenter;
import com.prilania.comic.dao.DatabaseManager;
import com.prilania.comic.databinding.FraWallpaperListBinding;
import com.prilania.comic.entitys.WallpaperEntity;
import com.prilania.comic.ui.adapter.WallpaperListAdapter;
import com.prilania.comic.widget.banner.BannerView;
import com.prilania.comic.widget.banner.WallpaperBannerViewFactory;
import com.brarefen.board.widget.GridSpacesItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WallpaperListFragment extends BaseFragment<FraWallpaperListBinding, BasePresenter> {

    /**
     * Created in initView, and bindEvent attaches its click listener, so bindEvent needs initView
     * to have run first.
     */
    private WallpaperListAdapter adapter;
    /**
     * Wallpaper category read from the "kind" argument; when it is null or empty, no query is
     * made.
     */
    private String kind;

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });

    /**
     * Runs the DAO query for the current kind off the main thread and delivers one list on the
     * main thread. The source emits a single onNext and no completion, and a query failure reaches
     * onError, which only prints the stack trace.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<WallpaperEntity>> emitter) throws Throwable {
                List<WallpaperEntity> result = DatabaseManager.getInstance(requireContext().getApplicationContext()).getWallpaperEntityDao().queryByKind(kind);
                emitter.onNext(result);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WallpaperEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<WallpaperEntity> list) {
                        // An empty result leaves the grid and banner untouched.
                        if (list.size() > 0) {
                            adapter.addAllAndClear(list);
                            try {
                                // 从列表中随机取出连续6个元素给轮播图展示
                                if (list.size() > 6) {
                                    // top lies in 0..size-6, so top + 6 never passes size and the
                                    // last six items can be chosen too.
                                    int top = new Random().nextInt(list.size() - 5);

                                    // For a list of 10, top is drawn from 0..4, so top 4 gives
                                    // subList(4, 10), the last six.
                                    List<WallpaperEntity> sub = list.subList(top, top + 6);
                                    List<String> urls = new ArrayList<>();
                                    for (WallpaperEntity entity : sub) {
                                        // Prefers the item's url and falls back to its banner
                                        // image when the url is empty; the grid click handler uses
                                        // the same rule, so both open the same image.
                                        String url = TextUtils.isEmpty(entity.getUrl()) ? entity.getBanner() : entity.getUrl();
                                        urls.add(url);
                                    }

                                    initBannerView(urls);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The same urls list feeds the view factory, the banner data and the click handler, so a
     * clicked position indexes the URL shown on that page; start is called only after the factory,
     * data, indicator and listener are set.
     */
    private void initBannerView(List<String> urls) {
        binding.bannerView.setViewFactory(new WallpaperBannerViewFactory(urls));
        binding.bannerView.setDataList(urls);
        binding.bannerView.setIndicatorVisible(2);
        binding.bannerView.setItemClickListener(new BannerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, WallpaperDetailActivity.class);
                intent.putExtra("url", urls.get(position));
                startActivity(intent);
            }
        });
        binding.bannerView.start();
    }

    /**
     * The "kind" key here must match the key read in initView.
     */
    public static WallpaperListFragment newInstance(String kind) {
        WallpaperListFragment fragment = new WallpaperListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("kind", kind);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View itemView, int position, WallpaperEntity entity) {
                Intent intent = new Intent(mContext, WallpaperDetailActivity.class);
                intent.putExtra("url", TextUtils.isEmpty(entity.getUrl()) ? entity.getBanner() : entity.getUrl());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            kind = getArguments().getString("kind");
        }

        // Two grid columns, matching the span count of 2 passed to the spacing decoration with a
        // 12 dp gap.
        binding.rv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        int space = SizeUtils.dp2px(12);
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, space, false));

        adapter = new WallpaperListAdapter(requireContext(), null, R.layout.layout_wallpaper_list_item);
        binding.rv.setAdapter(adapter);


        // Clips the banner container to a rectangle with 8 dp corners, built from the view's
        // current width and height whenever the outline is requested.
        binding.flBannerContainer.setClipToOutline(true);
        binding.flBannerContainer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtils.dp2px(8));
            }
        });

        if (!TextUtils.isEmpty(kind)) {
            getData();
        }

        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container);

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Both the title's more icon and the more button open the full list for this fragment's
        // kind.
        if (id == R.id.iv_comic_more_title) {
            WallpaperListActivity.start(requireContext(), kind);
        } else if (id == R.id.iv_more) {
            WallpaperListActivity.start(requireContext(), kind);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_wallpaper_list;
    }
}
