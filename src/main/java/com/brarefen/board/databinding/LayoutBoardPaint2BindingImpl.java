/*
 * Binds the paint settings panel. The constructor collects fourteen slots, keeps the root and six
 * unnamed-by-id paint type TextViews as bound views, and locates the other seven by id.
 * setOnClickListener and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits and puts the same listener on all six TextViews; no other
 * view is touched.
 */
package com.brarefen.board.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarefen.board.BR;
import com.brarefen.board.R;

public class LayoutBoardPaint2BindingImpl extends LayoutBoardPaint2Binding  {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids fill slots 7 to 13; slots 1 to 6, the paint type TextViews, are not
        // listed here.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.paint_preview, 9);
        sViewsWithIds.put(R.id.ll_group, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.psv1, 12);
        sViewsWithIds.put(R.id.psv2, 13);
    }

    public LayoutBoardPaint2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root at 0, six bound TextViews at 1 to 6, and seven id views
        // at 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LayoutBoardPaint2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: llGroup from slot 10, paintPreview
        // from 9, psv1 and psv2 from 12 and 13, rv from 11, tvDesc from 8, the paint types from 1
        // to 6 and tvTitle from 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.brarefen.board.widget.PaintPreviewView) bindings[9]
            , (com.brarefen.board.widget.PaintSeekBarView) bindings[12]
            , (com.brarefen.board.widget.PaintSeekBarView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Only the root and the six bound TextViews have their tags cleared; views found by id
        // keep theirs.
        root.setTag(null);
        this.tvPaintType1.setTag(null);
        this.tvPaintType2.setTag(null);
        this.tvPaintType3.setTag(null);
        this.tvPaintType4.setTag(null);
        this.tvPaintType5.setTag(null);
        this.tvPaintType6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone requests a full refresh, which the 0x3 mask in executeBindings covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding, so pending means any dirty bit is set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects every id but BR.onClickListener with false; a non-listener value fails the cast
        // with ClassCastException.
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
            // ORs in 0x1 so a pending full refresh is kept.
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
        // Taking and zeroing the flags together lets a setter that runs after this point schedule
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: a second setOnClickListener call leaves only 0x1, and 0x1 & 0x3 is 1, so the
        // listener is replaced on all six views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvPaintType1.setOnClickListener(onClickListener);
            this.tvPaintType2.setOnClickListener(onClickListener);
            this.tvPaintType3.setOnClickListener(onClickListener);
            this.tvPaintType4.setOnClickListener(onClickListener);
            this.tvPaintType5.setOnClickListener(onClickListener);
            this.tvPaintType6.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
