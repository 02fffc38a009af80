/*
 * Collects a search keyword. Tapping search trims the input and shows a toast and stays when it is
 * empty. Otherwise it opens ComicSearchResultActivity with the keyword under the "keyword" extra.
 * The back icon finishes the screen.
 */
package com.prilania.comic.ui.mime.comic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.permission.ToastUtil;
import com.csmnf.mttmhbgo.R;
import com.prilania.comic.databinding.ActivityComicSearchBinding;

public class ComicSearchActivity extends BaseActivity<ActivityComicSearchBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_comic_search);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.tv_search) {
            // Trimming first means input made only of spaces counts as empty.
            String keyword = binding.etKeyword.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                // Returning here keeps the screen open so another keyword can be typed.
                ToastUtil.show("请输入关键字");
                return;
            }
            Intent intent = new Intent(mContext, ComicSearchResultActivity.class);
            intent.putExtra("keyword", keyword);
            startActivity(intent);
        }
    }
}
