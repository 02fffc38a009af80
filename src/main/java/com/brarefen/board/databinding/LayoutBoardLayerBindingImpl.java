/*
 * Binds the layer panel. The constructor gathers the panel's views into a four-slot array with
 * mapBindings, registers the included layer item as a child binding and requests the first bind.
 * setOnClickListener and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, applies the listener to the view in
 * slot 1 when either bit is set, then runs the child. The child is also reached by invalidateAll
 * and hasPendingBindings, so the two bindings refresh and report together.
 */
package com.brarefen.board.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarefen.board.BR;
import com.brarefen.board.R;

public class LayoutBoardLayerBindingImpl extends LayoutBoardLayerBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four slots: 0 is the root, 1 the listener target, 2 the included binding and 3 the
        // RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include of item_layer sits under slot 0, the root, and its binding is stored in slot
        // 2, which the constructor casts to ItemLayerBinding.
        sIncludes.setIncludes(0,
            new String[] {"item_layer"},
            new int[] {2},
            new int[] {R.layout.item_layer});
        sViewsWithIds.put(R.id.rv_layer, 3);
    }
    private final View mboundView1;

    public LayoutBoardLayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBoardLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brarefen.board.databinding.ItemLayerBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers bgLayer with the base class as a child binding of this one.
        setContainedBinding(this.bgLayer);
        // Tags are cleared once mapBindings has collected the views, and setRootTag then attaches
        // this binding to the root.
        root.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass applies the listener even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone means "rebind everything", and
                // executeBindings' 0x3 mask includes it.
                mDirtyFlags = 0x2L;
        }
        // Cascades the full refresh into the included layer item.
        bgLayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        return bgLayer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.onClickListener is accepted; any other id returns false, and a value that is not
        // a View.OnClickListener throws ClassCastException at the cast.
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
            // Bit 0x1 marks the listener as changed; ORing keeps a pending 0x2 from invalidateAll.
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
        // Copying and clearing in one locked step means a setter called after this point sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: invalidateAll (0x2) followed by setOnClickListener (0x1) leaves 0x3, and 0x3 &
        // 0x3 is non-zero, so the view gets the current listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
        }
        // The child's own dirty state is handled after this binding's view is updated.
        executeBindingsOn(bgLayer);
    }
    /**
     * Starts with every bit set so hasPendingBindings is true once fields are initialised; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
