/*
 * Base for activities that set their content through data binding. setDataBindingLayout sets the
 * layout, stores the binding, then calls initView and bindEvent.
 */
package com.brarefen.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected V binding;
    protected BaseActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * Subclasses call this, usually from onCreate. initView runs before bindEvent, and both run
     * after binding is set.
     */
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
