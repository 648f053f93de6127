/*
 * Binds the first safety-verification layout through the data binding framework, holding twelve
 * child views with IDs plus the root, but no variables or observable fields. The static table
 * gives each view ID a slot in the array that mapBindings fills. The private constructor casts
 * those slots into the superclass fields in its parameter order. Construction marks the binding
 * dirty and requests a rebind, and executeBindings then only clears the flag because no
 * expressions push values into the views.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.changan.sky.R;

public class QjLayoutSafetyVerificationFirstBindingImpl extends QjLayoutSafetyVerificationFirstBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include tags to resolve.
        sIncludes = null;
        // Each value is the index in the bindings array where mapBindings stores the view with
        // that ID; index 0 holds the root, so these run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anim_view, 1);
        sViewsWithIds.put(R.id.pay_close, 2);
        sViewsWithIds.put(R.id.tvCommodityTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.llFinalPrice, 5);
        sViewsWithIds.put(R.id.tvFinalPrice, 6);
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 7);
        sViewsWithIds.put(R.id.pay_wxpay_iv, 8);
        sViewsWithIds.put(R.id.pay_wxpay_tv, 9);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 10);
        sViewsWithIds.put(R.id.pay_alipay_iv, 11);
        sViewsWithIds.put(R.id.pay_alipay_tv, 12);
    }

    public QjLayoutSafetyVerificationFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the array size: the root at slot 0 plus the twelve mapped IDs. Adding a
        // mapped view needs both a new entry in the table and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QjLayoutSafetyVerificationFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. For example, slot 1
        // (anim_view) goes first as a ConstraintLayout, and slot 0, the root, goes seventh. The
        // leading 0 is the number of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.payRootview.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, replacing the all-ones starting value of mDirtyFlags, and
        // schedules executeBindings.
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
            // Any set bit means a rebind is pending; executeBindings is the only method here that
            // sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized(this) {
            // It only resets the flag, since with no variables there is nothing to write to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
