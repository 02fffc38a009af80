/*
 * Lists the user's saved drawings in a two-column grid and lets the user create new ones or delete
 * old ones. Records come from a database DAO queried on an IO thread and are handed to
 * PaintInfoAdapter on the main thread; each insert or delete is followed by getData, so the grid
 * reloads. Creating a drawing asks for storage permission, makes sure a white background image
 * exists on storage, and then launches BoardActivity through the result launcher. The returned
 * "savePath" becomes a new PaintInfo stamped with the current time. Tapping a row opens
 * PaintDetailActivity, and the delete icon asks for confirmation first.
 */
package com.prilania.comic.ui.mime.board;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.csmnf.mttmhbgo.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.permission.LogUtil;
import com.brarefen.common.permission.PermissionHelper;
import com.brarefen.common.permission.StorageUtil;
import com.brarefen.common.permission.ToastUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtils;
import com.prilania.comic.dao.DatabaseManager;
import com.prilania.comic.databinding.ActivityBoardWordsBinding;
import com.prilania.comic.entitys.PaintInfo;
import com.prilania.comic.ui.adapter.PaintInfoAdapter;
import com.prilania.comic.utils.VTBStringUtils;
import com.brarefen.board.widget.GridSpacesItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class WordsActivity extends BaseActivity<ActivityBoardWordsBinding, BasePresenter> {
    private PaintInfoAdapter adapter;

    /**
     * Registering in a field initializer happens before the activity is started, as the Activity
     * Result API requires; registering later, for example inside a click handler, throws.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any other result code, a missing result intent or an empty path all leave
                    // the list unchanged.
                    if(result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String savePath = data.getStringExtra("savePath");
                            if (!StringUtils.isEmpty(savePath)) {
                                LogUtil.log("----------------------", "存储路径" + savePath);
                                PaintInfo info = new PaintInfo();
                                info.setPath(savePath);
                                info.setDate(TimeUtils.getNowString());
                                // The insert runs on the main thread that delivers the result, and
                                // getData then queries the whole table again instead of appending
                                // the one new item.
                                DatabaseManager.getInstance(mContext.getApplicationContext()).getPaintInfoDao().insert(info);
                                getData();
                            }
                        }

                    }
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_board_words);
    }

    @Override
    public void initView() {
        // SizeUtils converts 10dp to pixels for the screen density, for example 30px at density
        // 3.0, and the decoration uses that as the gap in the two-column grid.
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        int space = SizeUtils.dp2px(10);
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, space, false));
        // The adapter starts without a list, so rows appear only after getData delivers one.
        adapter = new PaintInfoAdapter(mContext, null, R.layout.layout_paint_list_item);
        binding.rv.setAdapter(adapter);
        // First load; later reloads come after each insert and each delete.
        getData();
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<PaintInfo>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<PaintInfo>> emitter) throws Throwable {
                // subscribeOn runs this query on an io scheduler thread, and observeOn delivers
                // the list on the main thread, so the adapter and views are touched only on the UI
                // thread. Each call emits a single list.
                emitter.onNext(DatabaseManager.getInstance(mContext.getApplicationContext()).getPaintInfoDao().queryAll());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PaintInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<PaintInfo> paintInfos) {
                        // The fresh list goes to the adapter's addAllAndClear; the empty-state
                        // text is shown only when the adapter then reports zero items.
                        adapter.addAllAndClear(paintInfos);
                        binding.tvDataEmpty.setVisibility(adapter.getItemCount() > 0 ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A query failure is only printed, and the grid keeps whatever it showed
                        // before.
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
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<PaintInfo>() {
            @Override
            public void onItemClick(View view, int position, PaintInfo paintInfo) {
                Intent intent = new Intent(mContext, PaintDetailActivity.class);
                // Only the file path is passed, under the same "path" key that PaintDetailActivity
                // reads.
                intent.putExtra("path",paintInfo.getPath());
                startActivity(intent);
            }
        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.OnButtonClickListener<PaintInfo>() {
            @Override
            public void onButtonClick(View view, int position, PaintInfo paintInfo) {
                DialogUtils.showConfirm(mContext, "", "确定删除吗", new ConfirmDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        // The item is fetched by the position captured when the row was bound, at
                        // the moment the user confirms.
                        delete(adapter.getItem(position));
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    /**
     * Removes only the database record, shows a toast and reloads the grid; the image file at the
     * record's path is not deleted here.
     */
    private void delete(PaintInfo info) {
        DatabaseManager.getInstance(getApplicationContext()).getPaintInfoDao().delete(info);
        ToastUtil.show("删除成功");
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        // The back icon finishes the screen, and the create icon starts the permission flow below.
        if (v.getId() == R.id.iv_title_back)  finish();
        else if (v.getId() == R.id.iv_create) {
            // Storage read and write permissions are requested; the callback acts only when they
            // are granted, so a denial leaves the screen as it is.
            PermissionHelper.requestPermission(mContext, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext),
                    new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onResult(boolean granted) {
                            if (granted) {
                                // Make sure the blank canvas background exists before opening the board
                                if (!FileUtils.isFileExists(StorageUtil.getDirPath(mContext, "dearxy") + File.separator + "white.jpg")) {
                                    // The bundled white background is decoded and written to
                                    // white.jpg in the "dearxy" directory only when that file is
                                    // missing, so later creates skip this step.
                                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.dbl_01_bg_white);
                                    StorageUtil.saveBitmap(mContext, bitmap, StorageUtil.getDirPath(mContext, "dearxy"), "white.jpg", false);
                                }

                                Intent intent = new Intent(mContext, BoardActivity.class);
                                // Launched through the result launcher so the saved picture's path
                                // comes back to onActivityResult; plain startActivity would lose
                                // the result.
                                launcher.launch(intent);
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
