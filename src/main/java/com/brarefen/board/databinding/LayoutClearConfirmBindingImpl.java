/*
 * Binds the clear-confirmation layout. The constructor maps three slots and keeps the bound views
 * at 1 and 2 privately. setOnClickListener and invalidateAll mark dirty bits and request a rebind.
 * executeBindings consumes those bits and puts one listener on both views.
 */
package com.brarefen.board.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarefen.board.BR;

public class LayoutClearConfirmBindingImpl extends LayoutClearConfirmBinding  {
    private final View mboundView1;
    private final View mboundView2;

    public LayoutClearConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and two bound views, none found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutClearConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone stands for a full refresh and falls inside executeBindings' 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.onClickListener returns true; a non-listener value throws ClassCastException at
        // the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps a later setter's change for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Both views share the same listener; e.g. 0x1 & 0x3 = 1 after a listener change, so both
        // are updated together and the handler must check the View to tell them apart.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
