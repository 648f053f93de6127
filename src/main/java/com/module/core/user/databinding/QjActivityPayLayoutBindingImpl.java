/*
 * Concrete binding for the pay layout. A static table gives each view that has an id a slot
 * number. mapBindings walks the root once to fill an array of those slots, and the private
 * constructor casts each slot into the matching superclass field. The layout has no variables or
 * observed fields, so the dirty flag tracks only the first bind: the constructor calls
 * invalidateAll, requestRebind schedules executeBindings, and executeBindings clears the flag.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjActivityPayLayoutBindingImpl extends QjActivityPayLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table means this layout embeds no other bound layouts.
        sIncludes = null;
        // Slot numbers start at 1 and must match the array indexes cast in the private
        // constructor. For example, R.id.pay_alipay_rlyt is slot 5, so bindings[5] becomes
        // payAlipayRlyt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_close, 1);
        sViewsWithIds.put(R.id.pay_title, 2);
        sViewsWithIds.put(R.id.pay_commodity_recyclerview, 3);
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 4);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 5);
        sViewsWithIds.put(R.id.pay_protocal_desc, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1 before any
     * caller can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityPayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the six mapped slots plus index 0, so every slot in the table must
        // stay below 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // the root is the view handed in (its tag is the mappers' "", so mapBindings leaves bindings[0] empty)
    private QjActivityPayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Tags the root with this binding, so a later DataBindingUtil lookup on the same view
        // returns this instance instead of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write and the clear in executeBindings from interleaving when
            // they run on different threads.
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
        // Zero local fields are registered, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the only work is marking the binding as up to date,
            // which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
