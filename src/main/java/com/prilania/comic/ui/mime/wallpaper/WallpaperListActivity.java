/*
 * Lists every wallpaper in one category in a two-column grid and opens the detail screen for a
 * tapped item. start puts the category into the "kind" extra, initView reads it as both the screen
 * title and the query filter, and getData runs the database query on an IO thread and gives the
 * rows to the adapter on the main thread. Item taps pass the wallpaper's URL, or its banner when
 * the URL is empty, to WallpaperDetailActivity.
 */
package com.prilania.comic.ui.mime.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.csmnf.mttmhbgo.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.prilania.comic.dao.DatabaseManager;
import com.prilania.comic.databinding.ActivityWallpaperListBinding;
import com.prilania.comic.entitys.WallpaperEntity;
import com.prilania.comic.ui.adapter.WallpaperListAdapter;
import com.brarefen.board.widget.GridSpacesItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class WallpaperListActivity extends BaseActivity<ActivityWallpaperListBinding, BasePresenter> {

    private String kind;
    private WallpaperListAdapter adapter;

    /**
     * Callers should open the screen through here, since initView depends on the "kind" extra this
     * sets.
     */
    public static void start(Context context, String kind) {
        Intent starter = new Intent(context, WallpaperListActivity.class);
        starter.putExtra("kind", kind);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_list);
    }

    @Override
    public void initView() {
        // Shown as the title and used by getData as the filter, so an activity started without the
        // extra queries with a null category.
        kind = getIntent().getStringExtra("kind");
        binding.tvTitle.setText(kind);

        binding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        int space = SizeUtils.dp2px(12);
        // Two columns to match the GridLayoutManager above, with 12dp spacing converted to pixels,
        // e.g. 36px at density 3.0.
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, space, false));
        // The adapter starts with no list; rows appear once getData delivers its result.
        adapter = new WallpaperListAdapter(this, null, R.layout.layout_wallpaper_list_item);
        binding.rv.setAdapter(adapter);

        getData();
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<WallpaperEntity>> emitter) throws Throwable {
                        // Runs on Schedulers.io(), so the database query stays off the main
                        // thread; the application context is used so the query holds no reference
                        // to this activity.
                        List<WallpaperEntity> list = DatabaseManager.getInstance(getApplicationContext()).getWallpaperEntityDao().queryByClasses(kind);
                        emitter.onNext(list);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WallpaperEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<WallpaperEntity> list) {
                        // Delivered on the main thread because of observeOn, where the adapter may
                        // be changed.
                        adapter.addAllAndClear(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed query is only printed, leaving the grid empty.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity entity) {
                Intent intent = new Intent(mContext, WallpaperDetailActivity.class);
                // Falls back to the banner when the URL is null or empty; if both are empty the
                // detail screen gets an empty string and loads nothing.
                intent.putExtra("url",!TextUtils.isEmpty(entity.getUrl()) ? entity.getUrl() : entity.getBanner());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back button is handled; other clicked ids fall through without effect.
        switch (v.getId()){
            case R.id.iv_title_back://返回
                finish();
                break;
        }
    }
}
