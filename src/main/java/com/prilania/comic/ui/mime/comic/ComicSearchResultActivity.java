/*
 * Shows the comics whose stored records match a keyword from the launching intent, and opens a
 * comic's detail screen when a row is tapped. initView reads the keyword and sets up the list.
 * Only for a non-empty keyword does it call getData, which runs the DAO search on an IO thread and
 * delivers the result on the main thread to the adapter, a toast and the empty-state view.
 * bindEvent registers a listener on comicAdapter, so it needs initView to have created the adapter
 * first.
 */
package com.prilania.comic.ui.mime.comic;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.csmnf.mttmhbgo.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.permission.ToastUtil;
import com.prilania.comic.dao.DatabaseManager;
import com.prilania.comic.databinding.ActivityComicSearchResultBinding;
import com.prilania.comic.entitys.ComicBean;
import com.prilania.comic.ui.adapter.ComicListAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ComicSearchResultActivity extends BaseActivity<ActivityComicSearchResultBinding, BasePresenter> {


    private ComicListAdapter comicAdapter;

    /**
     * Read from the "keyword" extra; it may be null, in which case no search runs.
     */
    private String keyword;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        comicAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ComicBean>() {
            @Override
            public void onItemClick(View view, int position, ComicBean data) {
                Intent intent = new Intent(mContext, ComicDetailActivity.class);
                intent.putExtra("comic", data);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_comic_search_result);
    }

    @Override
    public void initView() {
        keyword = getIntent().getStringExtra("keyword");
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        int space = SizeUtils.dp2px(15);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first row gets top padding, while every row gets bottom padding. With
                // 15dp, row 0 has top 15 and bottom 15, and row 1 has top 0 and bottom 15, so the
                // list starts 15dp down and rows sit 15dp apart.
                if (binding.rv.getChildAdapterPosition(view) == 0) {
                    outRect.top = space;
                } else {
                    outRect.top = 0;
                }
                outRect.bottom = space;
            }
        });
        // Starts with a null data list; rows arrive only through getData.
        comicAdapter = new ComicListAdapter(this, null, R.layout.layout_comic_list_item);
        binding.rv.setAdapter(comicAdapter);

        // With an empty or null keyword nothing is queried, so the list stays empty and
        // tvDataEmpty keeps its layout visibility.
        if (!TextUtils.isEmpty(keyword)) {
            getData();
        }
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ComicBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ComicBean>> emitter) throws Throwable {
                // Runs on the IO scheduler, which keeps the database query off the main thread; an
                // exception thrown here is delivered to onError.
                emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getComicDao().searchByKeyword(keyword));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ComicBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<ComicBean> comicBeans) {
                comicAdapter.addAllAndClear(comicBeans);
                // The toast and the empty-state view both depend on the result size: zero matches
                // shows the no-match message and makes tvDataEmpty visible, and any match hides
                // it.
                ToastUtil.show(comicBeans.size() > 0 ? "搜索完成" : "未搜索到匹配的内容，请更换关键字后重试");
                binding.tvDataEmpty.setVisibility(comicBeans.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failures are only printed; the list and the empty-state view are left as they
                // were.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
          if (v.getId() == R.id.iv_title_back) {
            finish();
        }

    }
}
