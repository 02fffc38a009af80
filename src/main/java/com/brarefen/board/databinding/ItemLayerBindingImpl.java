/*
 * Concrete binding for a layer list item: the constructor maps the item tree into a five-slot
 * array and assigns the parent's view fields, while setOnClickListener only records the listener.
 * The setter sets no flag and executeBindings only clears the flags, so no view receives the
 * listener through this binding. Code calling getOnClickListener gets the stored value.
 */
package com.brarefen.board.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.board.BR;
import com.brarefen.board.R;

public class ItemLayerBindingImpl extends ItemLayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 4, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_layer_preview, 1);
        sViewsWithIds.put(R.id.iv_selected, 2);
        sViewsWithIds.put(R.id.tv_layer_name, 3);
        sViewsWithIds.put(R.id.iv_layer_visibility, 4);
    }

    public ItemLayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 goes to ivLayerVisibility and slot 2 to ivSelected, following parameter order rather
     * than slot order.
     */
    private ItemLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.llContainer.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings reports true until the first
        // executeBindings clears them.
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
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll, which runs after this initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
