/*
 * Fills the pay view binding by mapping the inflated view tree into an array and handing its slots
 * to the parent constructor as the 23 view fields. The layout has no bound variables or observed
 * fields, so the dirty-flag methods only track whether a rebind is pending. Construction and
 * invalidateAll mark one bit, requestRebind schedules executeBindings, and executeBindings clears
 * the flags without touching any view.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjLayoutPayViewBindingImpl extends QjLayoutPayViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // the constructor reads as payRootview.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_view, 1);
        sViewsWithIds.put(R.id.pay_close, 2);
        sViewsWithIds.put(R.id.tvCommodityTitle, 3);
        sViewsWithIds.put(R.id.rl1, 4);
        sViewsWithIds.put(R.id.ivCommodityCoverUrl, 5);
        sViewsWithIds.put(R.id.tvCommodityName, 6);
        sViewsWithIds.put(R.id.ivCommodityHelpUrl, 7);
        sViewsWithIds.put(R.id.flLimitedTimeTips, 8);
        sViewsWithIds.put(R.id.ivLimitedTimeTips, 9);
        sViewsWithIds.put(R.id.tvTag, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvCommodityPrice, 12);
        sViewsWithIds.put(R.id.tvDescription, 13);
        sViewsWithIds.put(R.id.amountView, 14);
        sViewsWithIds.put(R.id.llFinalPrice, 15);
        sViewsWithIds.put(R.id.tvFinalPrice, 16);
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 17);
        sViewsWithIds.put(R.id.pay_wxpay_iv, 18);
        sViewsWithIds.put(R.id.pay_wxpay_tv, 19);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 20);
        sViewsWithIds.put(R.id.pay_alipay_iv, 21);
        sViewsWithIds.put(R.id.pay_alipay_tv, 22);
    }

    public QjLayoutPayViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 23 slots, index 0 through 22: one for the root plus
        // one for each id listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private QjLayoutPayViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so each cast picks its
        // slot by index. For example, amountView comes from slot 14 and payRootview from slot 0.
        // Passing 0 observed fields matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (com.comm.widget.custom.AmountView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.module.core.pay.widget.QjDrawLineTextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on the root layout, then setRootTag stores this binding on root so that
        // it can be retrieved from the view.
        this.payRootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 marks the whole binding as dirty. The lock guards the flags,
                // and requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because the constructor
            // ends by calling invalidateAll.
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
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The field initializer runs before the constructor body, whose
     * invalidateAll then narrows the value to 0x1 until the first rebind clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
