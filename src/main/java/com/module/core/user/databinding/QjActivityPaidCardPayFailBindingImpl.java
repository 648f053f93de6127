/*
 * Concrete binding for the paid-card pay-fail layout. The static table gives nine view ids lookup
 * slots 1 to 9, and mapBindings fills those slots from the inflated tree. The constructor casts
 * each slot into the parent's fields, tags the root, marks the binding dirty and requests a
 * rebind. With no variables or observed fields, the rebind pass only clears the dirty flag, which
 * is always read and written under the instance lock.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjActivityPaidCardPayFailBindingImpl extends QjActivityPaidCardPayFailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow listing order from 1 to 9; slot 0 is not used by any id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_title, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.v_repay, 3);
        sViewsWithIds.put(R.id.v_to_order, 4);
        sViewsWithIds.put(R.id.rlWeixin, 5);
        sViewsWithIds.put(R.id.ivWeixin, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.rlAlipay, 8);
        sViewsWithIds.put(R.id.ivAlipay, 9);
    }

    /**
     * All bits set (-1 as a long) makes the binding pending from the start; invalidateAll in the
     * constructor then sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityPaidCardPayFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one more than the highest slot (9), so every slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // the root is the view handed in (its tag is the mappers' "", so mapBindings leaves bindings[0] empty)
    private QjActivityPaidCardPayFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered for alphabetical parameters: slot 9 (ivAlipay) comes first and
        // slot 1 (v_title) eighth. Slot 7 (line1) is cast only to View, while each other slot
        // throws ClassCastException if its class in the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Stores this binding on the root so that bind on the same root reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single nonzero bit marks a pending pass; nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and schedules the pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as handled and keeps nothing, since the layout reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without writing to any view; callers keep full control of view
            // state.
            mDirtyFlags = 0;
        }
    }
}
