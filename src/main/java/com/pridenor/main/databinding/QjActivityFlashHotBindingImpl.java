/*
 * Fills the hot flash binding's four view fields from a root view and keeps the dirty flags for a
 * layout with no variables. The public constructor maps views into a five-slot array and passes
 * slots 1 to 4 to the superclass. invalidateAll sets the dirty flag and requests a rebind.
 * executeBindings only clears the flag, since nothing is bound.
 */
package com.pridenor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjActivityFlashHotBindingImpl extends QjActivityFlashHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, which the private constructor reads
        // in this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_container, 1);
        sViewsWithIds.put(R.id.iv_default_splash, 2);
        sViewsWithIds.put(R.id.fl_ads_layout, 3);
        sViewsWithIds.put(R.id.fl_slogan_layout, 4);
    }
    /**
     * Every bit is set until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public QjActivityFlashHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are asked for; the views with ids take slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QjActivityFlashHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            );
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flags consistent between a thread that invalidates and the binding
        // pass.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, matching the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
