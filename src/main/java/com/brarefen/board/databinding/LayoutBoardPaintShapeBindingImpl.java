/*
 * Binds the shape picker. The constructor collects seven slots without any id lookup and clears
 * the tags on the root and the six icons. setOnCLickListener and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes those bits and sets the same listener
 * on each icon.
 */
package com.brarefen.board.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarefen.board.BR;

public class LayoutBoardPaintShapeBindingImpl extends LayoutBoardPaintShapeBinding  {

    public LayoutBoardPaintShapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for ids means every slot is a bound view: 0 is the root and 1 to 6 are the
        // icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private LayoutBoardPaintShapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        root.setTag(null);
        this.ivPaintCurve.setTag(null);
        this.ivPaintLine.setTag(null);
        this.iVPaintRect.setTag(null);
        this.ivPaintRound.setTag(null);
        this.ivPaintTriangle.setTag(null);
        this.ivPaintPolygon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone requests a full refresh, which the 0x3 mask covers.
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
        // Matches only BR.onCLickListener; any other id returns false, and a non-listener value
        // throws ClassCastException.
        if (BR.onCLickListener == variableId) {
            setOnCLickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnCLickListener(@Nullable View.OnClickListener OnCLickListener) {
        this.mOnCLickListener = OnCLickListener;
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
        synchronized(this) {
            // Clearing under the lock lets a setter that runs afterwards schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onCLickListener = mOnCLickListener;
        // Example: invalidateAll (0x2) plus setOnCLickListener (0x1) leaves 0x3, and 0x3 & 0x3 is
        // non-zero, so all six icons get the listener once.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivPaintCurve.setOnClickListener(onCLickListener);
            this.ivPaintLine.setOnClickListener(onCLickListener);
            this.iVPaintRect.setOnClickListener(onCLickListener);
            this.ivPaintRound.setOnClickListener(onCLickListener);
            this.ivPaintTriangle.setOnClickListener(onCLickListener);
            this.ivPaintPolygon.setOnClickListener(onCLickListener);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
