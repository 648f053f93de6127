/*
 * Concrete binding for the test layout. A static table gives twenty-four view ids the slots 1 to
 * 24. mapBindings fills an array of that many slots plus index 0, and the private constructor
 * casts each slot into the matching superclass field. The layout binds no variables and observes
 * no fields. The dirty flag records only the first pass: the constructor's invalidateAll sets it
 * to 0x1, requestRebind schedules executeBindings, and executeBindings resets it to 0.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjActivityTestLayoutBindingImpl extends QjActivityTestLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included bound layouts are declared, so mapBindings only needs the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, not field order. The container is slot 1, and the named text
        // views take slots 2 to 12.
        sViewsWithIds.put(R.id.v_click_root, 1);
        sViewsWithIds.put(R.id.test_login, 2);
        sViewsWithIds.put(R.id.test_exit_dialog, 3);
        sViewsWithIds.put(R.id.test_protocal_dialog, 4);
        sViewsWithIds.put(R.id.test_account, 5);
        sViewsWithIds.put(R.id.test_pay_dialog, 6);
        sViewsWithIds.put(R.id.test_add_pay, 7);
        sViewsWithIds.put(R.id.test_add_phone_pay, 8);
        sViewsWithIds.put(R.id.tv_show_pay_success_dialog, 9);
        sViewsWithIds.put(R.id.test_paycenter, 10);
        sViewsWithIds.put(R.id.to_order, 11);
        sViewsWithIds.put(R.id.to_coupon, 12);
        // btn1 through btn11 take slots 13 to 23 in numeric order. For example, btn10 is 22 and
        // btn11 is 23, which the constructor casts into btn10 and btn11.
        sViewsWithIds.put(R.id.btn1, 13);
        sViewsWithIds.put(R.id.btn2, 14);
        sViewsWithIds.put(R.id.btn3, 15);
        sViewsWithIds.put(R.id.btn4, 16);
        sViewsWithIds.put(R.id.btn5, 17);
        sViewsWithIds.put(R.id.btn6, 18);
        sViewsWithIds.put(R.id.btn7, 19);
        sViewsWithIds.put(R.id.btn8, 20);
        sViewsWithIds.put(R.id.btn9, 21);
        sViewsWithIds.put(R.id.btn10, 22);
        sViewsWithIds.put(R.id.btn11, 23);
        // Slot 24 is the highest, so the array passed to the constructor needs at least 25
        // elements.
        sViewsWithIds.put(R.id.add_pay_flyt, 24);
    }

    /**
     * Begins fully set, but the constructor overwrites it with 0x1 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityTestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the twenty-four mapped slots plus index 0. Adding a view means raising this count
        // and adding a table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    // the root is the view handed in (its tag is the mappers' "", so mapBindings leaves bindings[0] empty)
    private QjActivityTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The casts follow the superclass parameter
        // order, so addPayFlyt takes bindings[24] first and vClickRoot takes bindings[1] last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Tags the root so DataBindingUtil returns this instance for that view instead of creating
        // a new mapping.
        setRootTag(root);
        // Comes after setRootTag and the field assignments, so the rebind it schedules runs on a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock pairs this write with the reset in executeBindings and the read in
            // hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays non-zero from construction until executeBindings clears it, so this
            // returns true until the first pass runs.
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
        // No fields are registered, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }
}
