/*
 * Shows the drawing-course list on the home screen's second page and routes its taps to other
 * screens. initView sets up the list with ten default entries and then calls getData, which reads
 * a bundled JSON asset on an IO thread and hands the parsed list to the adapter on the main
 * thread. bindEvent wires the layout's click handler and the item taps, and each tap opens the
 * course detail with the tapped entity. The adapter field is shared by these steps, so it must be
 * assigned in initView before bindEvent or getData's result touches it.
 */
package com.prilania.comic.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.csmnf.mttmhbgo.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.basecore.ShowPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.permission.AssetReader;
import com.brarefen.common.permission.PermissionHelper;
import com.prilania.comic.databinding.FraMainTwoBinding;
import com.prilania.comic.entitys.DrawCourseEntity;
import com.prilania.comic.ui.mime.board.BoardActivity;
import com.prilania.comic.ui.mime.board.WordsActivity;
import com.prilania.comic.ui.mime.course.DrawCourseActivity;
import com.prilania.comic.ui.mime.course.DrawCourseListActivity;
import com.prilania.comic.ui.mime.course.adapter.DrawCourseAdapter;
import com.prilania.comic.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的第二个页面
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    /**
     * Assigned once in initView; bindEvent and the asynchronous result in getData both dereference
     * it, so it must exist before either runs.
     */
    private DrawCourseAdapter adapter;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        // Ten default-constructed entries give the list rows to draw before the asset is parsed;
        // getData's result later goes to addAllAndClear in their place.
        List<DrawCourseEntity> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new DrawCourseEntity());
        }

        // Converted to pixels once and captured by the decoration below, e.g. 20dp at density 3.0
        // gives 60px.
        int space = SizeUtils.dp2px(20);

        adapter = new DrawCourseAdapter(requireContext(), list, R.layout.layout_draw_course_list_item);
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the bottom edge is set, so every row, including the last, gets the same gap
                // beneath it and no gap above or beside it.
                outRect.bottom = space;
            }
        });
        binding.rv.setAdapter(adapter);

        getData();
    }

    private void getData() {
        // Reading and parsing happen in subscribe, which runs on Schedulers.io(), so asset I/O
        // stays off the main thread; the result is delivered back on the main thread, where the
        // adapter may be touched.
        Observable.create(new ObservableOnSubscribe<List<DrawCourseEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<DrawCourseEntity>> emitter) throws Throwable {
                        String json = AssetReader.readAsString("draw_course_data2.json", mContext);
                        // The anonymous TypeToken subclass keeps the generic
                        // List<DrawCourseEntity> type at runtime, which Gson needs to build a list
                        // of entities rather than of untyped maps.
                        List<DrawCourseEntity> list = new Gson().fromJson(json, new TypeToken<List<DrawCourseEntity>>() {
                        }.getType());
                        // One list is emitted per subscription. An exception thrown inside
                        // subscribe, such as a missing asset or malformed JSON, is passed by
                        // RxJava to onError instead of reaching onNext.
                        emitter.onNext(list);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<DrawCourseEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<DrawCourseEntity> list) {
                        adapter.addAllAndClear(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure is only printed, so the list keeps whatever rows it already
                        // had.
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

        // Only works once initView has created the adapter; a null adapter here would throw
        // NullPointerException.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<DrawCourseEntity>() {
            @Override
            public void onItemClick(View view, int position, DrawCourseEntity data) {
                Intent intent = new Intent(requireContext(), DrawCourseActivity.class);
                // This putExtra overload needs DrawCourseEntity to be Serializable or Parcelable,
                // and DrawCourseActivity reads it back under the key "data".
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });
    }

    private void createCanvas() {
        // Asks for both storage permissions, and BoardActivity opens only when the callback
        // reports success; a refusal leaves the user on this page.
        PermissionHelper.requestPermission(mContext, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if(isSuccess){
                            Intent intent = new Intent(mContext, BoardActivity.class);
                            startActivity(intent);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the activities opened here, and passes this
        // page's MAIN_TWO position.
        BaseCoreManager.getInstance().showOnResume(getActivity(), ShowPosition.MAIN_TWO);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the two listed ids lead anywhere; clicks from any other view reach this switch and
        // are ignored.
        switch (v.getId()) {
            case R.id.cl_zxcz:
                skipAct(WordsActivity.class);
                break;
            case R.id.tv_more:
                skipAct(DrawCourseListActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
