/*
 * Binding with no views or variables. The constructor maps just the root into a one-slot array,
 * clears its plain tag and records this binding on it.
 */
package com.prilania.comic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FraMainMyBindingImpl extends FraMainMyBinding  {

    public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * No dirty state exists, and invalidateAll is empty, so this reports no work.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Any variable id is rejected, since none are declared.
     */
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
