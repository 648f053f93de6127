/*
 * Keeps only the dirty-flag state for a layout with no mapped views or variables. The constructor
 * tags the root and calls invalidateAll, which sets flag 0x1 and requests a rebind, and
 * executeBindings just clears the flags.
 */
package com.module.panorama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What the data-binding compiler makes of qj_activity_panorama: the root alone; it binds no variables. */
public class QjActivityPanoramaBindingImpl extends QjActivityPanoramaBinding {
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityPanoramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
}
