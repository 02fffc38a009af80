/*
 * Gives one click listener to two untagged TextViews and exposes the RecyclerView found by id.
 * Setting the listener, directly or through setVariable, stores it, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * hands the listener to both views. The constructor's invalidateAll sends the first rebind down
 * the same path.
 */
package com.prilania.comic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csmnf.mttmhbgo.R;
import com.prilania.comic.BR;

public class FraMainTwoBindingImpl extends FraMainTwoBinding  {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView's id goes to slot 3. Slot 0 is the root and slots 1 and 2 are the
        // tagged TextViews, which is why four slots are mapped.
        sViewsWithIds.put(R.id.rv, 3);
    }
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns only the full-rebind bit and replaces any earlier bits. 0x2 still
                // passes the 0x3 mask in executeBindings.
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
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a listener set while views are being
            // updated marks a fresh rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // views get the listener. A null listener is passed on as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
        }
    }
    // dirty flags: 0x1L = click listener changed, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
