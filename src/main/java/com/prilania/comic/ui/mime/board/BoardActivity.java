/*
 * Hosts the drawing board fragment and turns its save event into an activity result. initView puts
 * a BoardFragment built from this intent's extras into the container and subscribes to its save
 * callback. When the fragment saves, the file path goes back to the caller under "savePath" with
 * RESULT_OK, and the screen closes.
 */
package com.prilania.comic.ui.mime.board;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.csmnf.mttmhbgo.R;
import com.brarefen.board.BoardFragment;
import com.brarefen.board.entity.Template;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.comic.databinding.ActivityBoardBinding;

public class BoardActivity extends BaseActivity<ActivityBoardBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_board);
    }

    @Override
    public void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // All extras are forwarded unchanged to the fragment, including the "template" extra that
        // start adds.
        BoardFragment fragment = BoardFragment.newInstance(getIntent().getExtras());
        transaction.replace(R.id.fl_container, fragment);
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved, at the cost that the transaction may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
        fragment.setListener(new BoardFragment.OnSaveListener() {
            @Override
            public void onSave(String path, String filename) {
                saveImage(path, filename);
            }
        });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * The body is empty and super is not called, so the back key does nothing and the board closes
     * only through a save.
     */
    @Override
    public void onBackPressed() {
    }

    private void saveImage(String path, String filename) {
        Intent intent = new Intent();
        // Only the path is returned; the filename argument is not passed on.
        intent.putExtra("savePath", path);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Opens the board with a template extra through plain startActivity, so on this path no result
     * reaches the caller.
     */
    public static void start(Context context, Template template) {
        Intent intent = new Intent(context, BoardActivity.class);
        intent.putExtra("template", template);
        context.startActivity(intent);
    }

}
