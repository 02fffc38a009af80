/*
 * Binds the highlighter layout over nine slots from mapBindings. Slots 6 to 8 hold the preview and
 * the two seek bars found by id, and slots 1 to 5 hold the views that take the click listener.
 * Dirty bits use 0x1 for a new listener and 0x2 for a full invalidation, and executeBindings gives
 * all five views the same listener when either bit is set.
 */
package com.brarefen.board.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarefen.board.BR;
import com.brarefen.board.R;

public class LayoutBoardHighlighterBindingImpl extends LayoutBoardHighlighterBinding  {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids map views to slots 6, 7 and 8, after the five listener slots.
        sViewsWithIds.put(R.id.paint_preview, 6);
        sViewsWithIds.put(R.id.psv1, 7);
        sViewsWithIds.put(R.id.psv2, 8);
    }
    private final View mboundView1;
    private final View mboundView2;
    private final View mboundView3;
    private final View mboundView4;
    private final View mboundView5;

    public LayoutBoardHighlighterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutBoardHighlighterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brarefen.board.widget.PaintPreviewView) bindings[6]
            , (com.brarefen.board.widget.PaintSeekBarView) bindings[7]
            , (com.brarefen.board.widget.PaintSeekBarView) bindings[8]
            );
        // The inflation tags on the root and on slots 1 to 5 are cleared, and then setRootTag ties
        // the root to this binding.
        root.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after field initialisers, so the all-ones start is replaced by 0x2, and the
                // first pass still binds the listener, which is null until one is set.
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
        // Other variable ids return false, so the caller knows this layout has no such variable.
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
            mDirtyFlags |= 0x1L;
        }
        // Marks only 0x1 and asks for a rebind, after which executeBindings applies the change.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a listener set during this pass mark the
            // flags again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // All five views share one listener, so the owner must tell them apart by the clicked
        // view, for example by its id. After setOnClickListener the flags are 0x1, and 0x1 & 0x3 =
        // 1, so all five receive it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
            this.mboundView4.setOnClickListener(onClickListener);
            this.mboundView5.setOnClickListener(onClickListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
