/*
 * Concrete binding for the board fragment layout: it locates every view once, keeps a pending-work
 * bitmask and copies the single click listener onto the clickable views. The constructor maps the
 * inflated tree into a 50-slot array, hands the slots to the parent's view fields, clears the
 * binding tags and marks everything dirty. setOnCLickListener records the listener, flags it and
 * requests a rebind. executeBindings later takes and clears the flags under the object lock and,
 * when either flag was set, reassigns the listener to every view found by tag except the root.
 * Views reached only by id never receive it.
 */
package com.brarefen.board.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.board.BR;
import com.brarefen.board.R;

/**
 * Every read and write of mDirtyFlags happens inside synchronized(this), so the OR in the setter
 * and the read-and-clear in executeBindings never interleave.
 */
public class FragmentBoardBindingImpl extends FragmentBoardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 34 to 49 of the bindings array, while slots 0 to 33 are filled from
     * binding tags. For example, R.id.board_view maps to 41, so bindings[41] becomes boardView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_top, 34);
        sViewsWithIds.put(R.id.layout_top, 35);
        sViewsWithIds.put(R.id.status_bar, 36);
        sViewsWithIds.put(R.id.ll_top, 37);
        sViewsWithIds.put(R.id.ll_top_group, 38);
        sViewsWithIds.put(R.id.ll_top_apply, 39);
        sViewsWithIds.put(R.id.fl_board_layer, 40);
        sViewsWithIds.put(R.id.board_view, 41);
        sViewsWithIds.put(R.id.ll_paint_size_alpha, 42);
        sViewsWithIds.put(R.id.seekBar_size, 43);
        sViewsWithIds.put(R.id.seekBar_alpha, 44);
        sViewsWithIds.put(R.id.iv_alpha, 45);
        sViewsWithIds.put(R.id.cv_bottom, 46);
        sViewsWithIds.put(R.id.ll_bottom, 47);
        sViewsWithIds.put(R.id.rg_paint_group, 48);
        sViewsWithIds.put(R.id.ll_paint_group, 49);
    }
    /**
     * Root ConstraintLayout from slot 0; it has no public field and no listener, and here it is
     * used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 50 passed to mapBindings is the array size, one slot per located view, indices 0 to 49.
     */
    public FragmentBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order here is not field order: each cast pairs a slot with the parent constructor's
     * next parameter. For example, slot 5 goes to ivColorSelector and slot 1 to tvExit, so
     * reordering either list binds the wrong views. The 0 means no observable fields, which
     * matches onFieldChange ignoring every change.
     */
    private FragmentBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brarefen.board.widget.BoardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.ImageView) bindings[45]
            , (com.brarefen.board.widget.RingView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (com.brarefen.board.widget.CustomRadioButton) bindings[23]
            , (com.brarefen.board.widget.CustomRadioButton) bindings[24]
            , (com.brarefen.board.widget.CustomRadioButton) bindings[25]
            , (com.brarefen.board.widget.CustomRadioButton) bindings[26]
            , (com.brarefen.board.widget.CustomRadioButton) bindings[27]
            , (com.brarefen.board.widget.CustomRadioButton) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RadioGroup) bindings[48]
            , (com.brarefen.board.widget.VerticalSeekBar) bindings[44]
            , (com.brarefen.board.widget.VerticalSeekBar) bindings[43]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            );
        // Clears the tag that mapBindings used to find each view, leaving the view's tag free for
        // other code; id-mapped views are not touched.
        this.ivColorSelector.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivFullScreenExit.setTag(null);
        this.ivLayer.setTag(null);
        this.ivLayer1.setTag(null);
        this.ivPaint01.setTag(null);
        this.ivPaint02.setTag(null);
        this.ivPaint03.setTag(null);
        this.ivPaint04.setTag(null);
        this.ivPaint05.setTag(null);
        this.ivPaint1.setTag(null);
        this.ivPaint2.setTag(null);
        this.ivPaint3.setTag(null);
        this.ivPaint4.setTag(null);
        this.ivPaint5.setTag(null);
        this.ivPaint6.setTag(null);
        this.ivPaintEraser.setTag(null);
        this.ivRedo.setTag(null);
        this.ivSelectImage.setTag(null);
        this.ivShape.setTag(null);
        this.ivUndo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvApply.setTag(null);
        this.tvApplyCancel.setTag(null);
        this.tvBoardLayer.setTag(null);
        this.tvClear.setTag(null);
        this.tvColorSelector.setTag(null);
        this.tvExit.setTag(null);
        this.tvPaint.setTag(null);
        this.tvPaintEraser.setTag(null);
        this.tvPaintPencil.setTag(null);
        this.tvPaintShape.setTag(null);
        this.tvPaintTools.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones starting value becomes 0x2 and
        // the first executeBindings applies the current listener, possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onCLickListener == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        this.mOnCLickListener = OnCLickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onCLickListener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCLickListener = mOnCLickListener;
        // The mask 0x3 covers both flags, so nothing is reassigned when the copied flags are 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivColorSelector.setOnClickListener(onCLickListener);
            this.ivFullScreen.setOnClickListener(onCLickListener);
            this.ivFullScreenExit.setOnClickListener(onCLickListener);
            this.ivLayer.setOnClickListener(onCLickListener);
            this.ivLayer1.setOnClickListener(onCLickListener);
            this.ivPaint01.setOnClickListener(onCLickListener);
            this.ivPaint02.setOnClickListener(onCLickListener);
            this.ivPaint03.setOnClickListener(onCLickListener);
            this.ivPaint04.setOnClickListener(onCLickListener);
            this.ivPaint05.setOnClickListener(onCLickListener);
            this.ivPaint1.setOnClickListener(onCLickListener);
            this.ivPaint2.setOnClickListener(onCLickListener);
            this.ivPaint3.setOnClickListener(onCLickListener);
            this.ivPaint4.setOnClickListener(onCLickListener);
            this.ivPaint5.setOnClickListener(onCLickListener);
            this.ivPaint6.setOnClickListener(onCLickListener);
            this.ivPaintEraser.setOnClickListener(onCLickListener);
            this.ivRedo.setOnClickListener(onCLickListener);
            this.ivSelectImage.setOnClickListener(onCLickListener);
            this.ivShape.setOnClickListener(onCLickListener);
            this.ivUndo.setOnClickListener(onCLickListener);
            this.tvApply.setOnClickListener(onCLickListener);
            this.tvApplyCancel.setOnClickListener(onCLickListener);
            this.tvBoardLayer.setOnClickListener(onCLickListener);
            this.tvClear.setOnClickListener(onCLickListener);
            this.tvColorSelector.setOnClickListener(onCLickListener);
            this.tvExit.setOnClickListener(onCLickListener);
            this.tvPaint.setOnClickListener(onCLickListener);
            this.tvPaintEraser.setOnClickListener(onCLickListener);
            this.tvPaintPencil.setOnClickListener(onCLickListener);
            this.tvPaintShape.setOnClickListener(onCLickListener);
            this.tvPaintTools.setOnClickListener(onCLickListener);
            this.tvSave.setOnClickListener(onCLickListener);
        }
    }
    // dirty flags: 0x1L = click listener changed, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
