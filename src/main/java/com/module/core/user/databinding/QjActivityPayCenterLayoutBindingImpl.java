/*
 * Concrete binding for the pay-center layout. The static table gives nineteen view ids lookup
 * slots 1 to 19, and mapBindings fills those slots once from the inflated tree. The constructor
 * casts each slot into the parent's fields, tags the root, marks the binding dirty and requests a
 * rebind. The layout declares no variables or observed fields, so the dirty-flag methods only
 * track one pending bit, which executeBindings clears. Every access to mDirtyFlags holds the
 * instance lock.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjActivityPayCenterLayoutBindingImpl extends QjActivityPayCenterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow listing order, from 1 (paycenter_commontitle) to 19 (paycenter_feedback);
        // no id uses slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paycenter_commontitle, 1);
        sViewsWithIds.put(R.id.paycenter_banner, 2);
        sViewsWithIds.put(R.id.paycenter_phone_clyt, 3);
        sViewsWithIds.put(R.id.paycenter_phone_et, 4);
        sViewsWithIds.put(R.id.paycenter_phone_tips, 5);
        sViewsWithIds.put(R.id.paycenter_price_recyclerview, 6);
        sViewsWithIds.put(R.id.paycenter_ticket_recyclerview, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_price_origin, 9);
        sViewsWithIds.put(R.id.rl_coupon_nothing, 10);
        sViewsWithIds.put(R.id.rl_coupon_exist, 11);
        sViewsWithIds.put(R.id.tv_coupon_exist, 12);
        sViewsWithIds.put(R.id.tv_coupon_num, 13);
        sViewsWithIds.put(R.id.rl_coupon_receive, 14);
        sViewsWithIds.put(R.id.tv_coupon_receive, 15);
        sViewsWithIds.put(R.id.btn_coupon_receive, 16);
        sViewsWithIds.put(R.id.btn_enable_pay, 17);
        sViewsWithIds.put(R.id.paycenter_rule_tips, 18);
        sViewsWithIds.put(R.id.paycenter_feedback, 19);
    }

    /**
     * Starts with all bits set (-1 as a long), so the binding is pending before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityPayCenterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is one more than the highest slot (19); adding a view with slot 20 would
        // need this size raised to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    // the root is the view handed in (its tag is the mappers' "", so mapBindings leaves bindings[0] empty)
    private QjActivityPayCenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered for alphabetical parameters: slot 16 (btn_coupon_receive) is
        // passed first and slot 9 (tv_price_origin) last. The two RecyclerView casts take slots 6
        // and 7, and a view whose class changes in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.comm.common_sdk.widget.PhoneLimitEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Stores this binding on the root so that a later bind on that root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One nonzero bit marks a pending pass; no separate parts are tracked.
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules the pass that ends in executeBindings.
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
        // Accepts any id and stores nothing, since no view here reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; prices, coupon rows and lists keep whatever callers set on
            // them.
            mDirtyFlags = 0;
        }
    }
}
