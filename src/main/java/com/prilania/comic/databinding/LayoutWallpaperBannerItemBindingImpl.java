/*
 * Finds the cover ImageView and name TextView by id and passes them to
 * LayoutWallpaperBannerItemBinding. With no variables, every rebind hook is empty and the binding
 * never reports pending work.
 */
package com.prilania.comic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csmnf.mttmhbgo.R;

public class LayoutWallpaperBannerItemBindingImpl extends LayoutWallpaperBannerItemBinding  {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids map to slots 1 and 2, after the root at 0, which is why mapBindings is asked for
        // three slots.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public LayoutWallpaperBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutWallpaperBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        // The root's mapped tag is cleared and then setRootTag attaches this binding to the root
        // view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
