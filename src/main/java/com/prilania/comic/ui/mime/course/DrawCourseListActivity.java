/*
 * Lists drawing courses parsed from a bundled JSON asset and opens DrawCourseActivity for the
 * tapped one. initView fills the adapter with ten blank entries, sets 20dp of bottom spacing under
 * every row and then calls getData. getData reads and parses the asset on an IO thread and hands
 * the parsed list to the adapter on the main thread. bindEvent uses the adapter, so it needs
 * initView to have run first. The static start method is the entry point for other screens.
 */
package com.prilania.comic.ui.mime.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.csmnf.mttmhbgo.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.permission.AssetReader;
import com.prilania.comic.databinding.ActivityDrawCourseListBinding;
import com.prilania.comic.entitys.DrawCourseEntity;
import com.prilania.comic.ui.mime.course.adapter.DrawCourseAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DrawCourseListActivity extends BaseActivity<ActivityDrawCourseListBinding, BasePresenter> {

    private DrawCourseAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<DrawCourseEntity>() {
            @Override
            public void onItemClick(View view, int position, DrawCourseEntity data) {
                Intent intent = new Intent(mContext, DrawCourseActivity.class);
                // DrawCourseActivity reads this serialized entity back from the same "data" key.
                intent.putExtra("data",data);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_draw_course_list);
    }

    @Override
    public void initView() {
        List<DrawCourseEntity> list = new ArrayList<>();
        // Ten empty DrawCourseEntity objects give the list rows to show before the asset is
        // parsed.
        for (int i = 0;i<10;i++){
            list.add(new DrawCourseEntity());
        }

        int space = SizeUtils.dp2px(20);

        adapter = new DrawCourseAdapter(this,list,R.layout.layout_draw_course_list_item);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only bottom offsets are set, so at 20dp each row, including the last, is
                // followed by a 20dp gap, and the first row sits flush with the top.
                outRect.bottom = space;
            }
        });
        binding.rv.setAdapter(adapter);

        getData();
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<DrawCourseEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<DrawCourseEntity>> emitter) throws Throwable {
                // 从 draw_course_data3.json 读取课程数据
                String json = AssetReader.readAsString("draw_course_data3.json", mContext);
                // The TypeToken keeps the List element type, so Gson builds DrawCourseEntity
                // objects instead of generic maps.
                List<DrawCourseEntity> courseEntities = new Gson().fromJson(json, new TypeToken<List<DrawCourseEntity>>() {
                }.getType());


                // If the asset text is empty, Gson returns null; RxJava 3 turns a null onNext into
                // a NullPointerException sent to onError, so the placeholder rows stay.
                emitter.onNext(
                        courseEntities
                );

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DrawCourseEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<DrawCourseEntity> drawCourseEntities) {
                adapter.addAllAndClear(drawCourseEntities);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors are only printed, which leaves the ten placeholder rows in the list.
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

    /**
     * The title goes into the intent as the "kind" extra, while initView builds its list from the
     * asset alone.
     */
    public static void start(Context context,String title){
        Intent intent = new Intent(context, DrawCourseListActivity.class);
        intent.putExtra("kind",title);
        context.startActivity(intent);
    }
}
