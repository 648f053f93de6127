/*
 * Concrete binding for the older coupon top layout. A static table links twelve view ids to slots
 * 1 through 12. mapBindings fills a thirteen-slot array by walking the root, and the private
 * constructor casts each slot into the superclass parameter at the matching position. With no
 * variables and no watched fields, executeBindings only clears the dirty flag that the
 * constructor's invalidateAll sets.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjItemPayCouponTopLayoutOldBindingImpl extends QjItemPayCouponTopLayoutOldBinding {

    /**
     * Null since the layout has no include elements.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are positions in the binding array, starting at 1 because slot 0 holds nothing
        // here.
        sViewsWithIds.put(R.id.paycoupon_top_banner, 1);
        sViewsWithIds.put(R.id.paycoupon_endtime_minute, 2);
        sViewsWithIds.put(R.id.paycoupon_endtime_second, 3);
        sViewsWithIds.put(R.id.paycoupon_endtime_millisecond, 4);
        sViewsWithIds.put(R.id.paycoupon_phone_et, 5);
        sViewsWithIds.put(R.id.paycoupon_recyclerview, 6);
        sViewsWithIds.put(R.id.paycoupon_wechat_rlyt, 7);
        sViewsWithIds.put(R.id.paycoupon_alipay_rlyt, 8);
        sViewsWithIds.put(R.id.paycoupon_now_pay, 9);
        sViewsWithIds.put(R.id.paycoupon_regulation, 10);
        sViewsWithIds.put(R.id.paycoupon_customer, 11);
        // Twelve ids with the highest index 12 explain the count 13 in the constructor; adding a
        // view means adding the next index, raising the count and inserting its cast at the right
        // parameter position.
        sViewsWithIds.put(R.id.paycoupon_feedback, 12);
    }

    /**
     * Every bit is set initially, but invalidateAll in the constructor replaces this with 0x1;
     * reads and writes hold the instance lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjItemPayCouponTopLayoutOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one more than the largest index, so a table entry of 12 needs 13 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // the root is the view handed in (its tag is the mappers' "", so mapBindings leaves bindings[0] empty)
    private QjItemPayCouponTopLayoutOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the alphabetical parameter list. For example,
        // paycoupon_alipay_rlyt maps to 8, so bindings[8] fills the first view argument,
        // paycouponAlipayRlyt. paycoupon_wechat_rlyt maps to 7, so bindings[7] comes last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.comm.common_sdk.widget.PhoneLimitEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Stores this binding on the root so a later lookup from the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of immediately.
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
        // There are no declared variables, so any id and value is ignored and the method reports
        // true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions touch the twelve views; resetting the flags ends the rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
