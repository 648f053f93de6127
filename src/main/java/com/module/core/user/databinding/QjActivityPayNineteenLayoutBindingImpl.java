/*
 * Concrete binding for the nineteen pay layout. A static table maps eight view ids to slots 1 to
 * 8. mapBindings fills an array of those slots in one pass over the root, and the private
 * constructor casts them into the superclass fields. Nothing in the layout is observed or bound to
 * expressions. The dirty flag only tracks the first pass: it is set by invalidateAll in the
 * constructor and cleared when executeBindings runs.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjActivityPayNineteenLayoutBindingImpl extends QjActivityPayNineteenLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indexes cast in the private constructor. For
        // example, R.id.paycoupon_endtime_millisecond is slot 5, which feeds
        // paycouponEndtimeMillisecond.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_nineteen_commontitle, 1);
        sViewsWithIds.put(R.id.pay_nineteen_recyclerview, 2);
        sViewsWithIds.put(R.id.paycoupon_endtime_minute, 3);
        sViewsWithIds.put(R.id.paycoupon_endtime_second, 4);
        sViewsWithIds.put(R.id.paycoupon_endtime_millisecond, 5);
        sViewsWithIds.put(R.id.paycoupon_wechat_rlyt, 6);
        sViewsWithIds.put(R.id.paycoupon_alipay_rlyt, 7);
        sViewsWithIds.put(R.id.paycoupon_now_pay, 8);
    }

    /**
     * Starts fully set, but the constructor's invalidateAll rewrites it to 0x1 right away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityPayNineteenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers slots 1 to 8 plus index 0. A new id needs both a larger size and a new
        // table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // the root is the view handed in (its tag is the mappers' "", so mapBindings leaves bindings[0] empty)
    private QjActivityPayNineteenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Marks the root with this binding so DataBindingUtil can find it on that view later
        // without mapping again.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled executeBindings never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any write to the flag happens under the same lock that executeBindings and
            // hasPendingBindings take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings clears the flag.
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
        // No fields are observed, so a reported change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
}
