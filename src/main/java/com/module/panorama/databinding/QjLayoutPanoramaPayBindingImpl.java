/*
 * Concrete binding for the panorama pay layout: its constructor collects the views by id in one
 * pass over the tree, passes them to the parent class and tags the root so that the runtime can
 * find this binding again. No binding expression reads a variable or an observable field, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings clears that flag
 * without touching any view.
 */
package com.module.panorama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjLayoutPanoramaPayBindingImpl extends QjLayoutPanoramaPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ten ids
     * need eleven slots, which matches the 11 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_panorama_late_show, 1);
        sViewsWithIds.put(R.id.parent_pay, 2);
        sViewsWithIds.put(R.id.parent_retain, 3);
        sViewsWithIds.put(R.id.rl_retain, 4);
        sViewsWithIds.put(R.id.tv_retain1, 5);
        sViewsWithIds.put(R.id.tv_retain_exit, 6);
        sViewsWithIds.put(R.id.tv_retain2, 7);
        sViewsWithIds.put(R.id.iv_retain, 8);
        sViewsWithIds.put(R.id.btn_to_ad, 9);
        sViewsWithIds.put(R.id.btn_to_pay, 10);
    }

    public QjLayoutPanoramaPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QjLayoutPanoramaPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, and bindings[0] is the root view, which
        // becomes vRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag that mapBindings read from the root, then setRootTag stores this binding
        // on the root view so that a later bind can return it.
        this.vRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the one dirty bit, and requestRebind then schedules executeBindings to
                // run.
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for any id and stores nothing, because executeBindings reads no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock matches the one in invalidateAll, which may set the flag from another thread;
        // after this clears it, hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
