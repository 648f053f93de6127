/*
 * Concrete binding for the login layout. The static table turns nine view ids into array slots,
 * and the constructor lets mapBindings fill those slots, then passes each one, cast, to the
 * parent's fields. The layout binds no variables, so the dirty-flag methods only track whether a
 * pass is pending: construction sets the flag and requests a rebind, and executeBindings clears
 * it. Every access to mDirtyFlags holds the instance lock.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjActivityLoginLayoutBindingImpl extends QjActivityLoginLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 9 in the order the ids are listed here; slot 0 is not used by any
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_app_back, 1);
        sViewsWithIds.put(R.id.login_app_icon, 2);
        sViewsWithIds.put(R.id.login_slogan_tips, 3);
        sViewsWithIds.put(R.id.login_wx_login_rlyt, 4);
        sViewsWithIds.put(R.id.login_wx_login_desc, 5);
        sViewsWithIds.put(R.id.login_protocal_checkbox, 6);
        sViewsWithIds.put(R.id.login_protocal_desc, 7);
        sViewsWithIds.put(R.id.login_loading_clyt, 8);
        sViewsWithIds.put(R.id.login_loading_icon, 9);
    }

    /**
     * Begins as all bits set (-1 as a long), so the binding reads as pending until the first pass;
     * invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one more than the highest slot (9); a smaller size would make mapBindings
        // index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // the root is the view handed in (its tag is the mappers' "", so mapBindings leaves bindings[0] empty)
    private QjActivityLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type: slot 8 (login_loading_clyt) must be a
        // ConstraintLayout and slot 4 (login_wx_login_rlyt) a RelativeLayout. A layout edit that
        // changes a view's class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Stores this binding on the root so that later bind calls on that root reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending pass; one bit is used because nothing is tracked
            // separately.
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; it schedules the pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and keeps nothing, since the layout has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag without touching any view; views keep whatever values
            // callers gave them.
            mDirtyFlags = 0;
        }
    }
}
