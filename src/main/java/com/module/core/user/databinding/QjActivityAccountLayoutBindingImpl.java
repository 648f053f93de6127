/*
 * Concrete binding for qj_activity_account_layout. A static table numbers its four id'd views 1 to
 * 4, mapBindings fills a five-slot array from the root, and the private constructor casts each
 * slot into its base field. mDirtyFlags is the only mutable state: invalidateAll sets it and
 * schedules a rebind, and executeBindings just clears it since nothing is bound.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjActivityAccountLayoutBindingImpl extends QjActivityAccountLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_common_title, 1);
        // account_common_avatar sits in slot 2, matching the cast of bindings[2] to ImageView
        // below; a renumbered entry must change the cast too.
        sViewsWithIds.put(R.id.account_common_avatar, 2);
        sViewsWithIds.put(R.id.account_common_nickname, 3);
        sViewsWithIds.put(R.id.account_common_exit, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots for indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // the root is the view handed in (its tag is the mappers' "", so mapBindings leaves bindings[0] empty)
    private QjActivityAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            );
        setRootTag(root);
        // Leaves the binding dirty so hasPendingBindings reports true until the scheduled
        // executeBindings clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
