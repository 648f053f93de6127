/*
 * Binds the views of the qj_layout_paycenter_item_price layout. The static table maps six view ids
 * to slots 1 to 6, mapBindings fills a seven-slot array from the inflated root, and the private
 * constructor casts those slots to the view types the parent constructor takes. The root
 * RelativeLayout is also passed to the parent as one of its views. No data variable or observable
 * field is bound, so the dirty-flag cycle only marks a rebind as pending and then clears it
 * without touching any view.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjLayoutPaycenterItemPriceBindingImpl extends QjLayoutPaycenterItemPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is the slot mapBindings writes that view into; for example
        // paycenter_price_item_description goes to 6, so bindings[6] becomes the first TextView
        // handed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paycenter_price_item_limited_time, 1);
        sViewsWithIds.put(R.id.paycenter_price_item_price_left, 2);
        sViewsWithIds.put(R.id.paycenter_price_item_price, 3);
        sViewsWithIds.put(R.id.paycenter_price_item_ticket_price, 4);
        sViewsWithIds.put(R.id.paycenter_price_item_price_tips, 5);
        sViewsWithIds.put(R.id.paycenter_price_item_description, 6);
    }

    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 1. Any non-zero
     * value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjLayoutPaycenterItemPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // the root is the view handed in (its tag is the mappers' "", so mapBindings leaves bindings[0] empty)
    private QjLayoutPaycenterItemPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view under that id in the layout. A view of
        // another class throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) root
            , (android.widget.TextView) bindings[4]
            );
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
