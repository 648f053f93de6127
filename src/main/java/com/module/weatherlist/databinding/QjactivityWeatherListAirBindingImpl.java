/*
 * Gives typed access to the views of a screen whose root is a ConstraintLayout with twelve more
 * id-tagged views, and keeps one dirty flag. The public constructor maps the view tree into an
 * array, and the private one passes those views to the superclass, tags the root and calls
 * invalidateAll. The layout declares no variables or expressions, so setVariable stores nothing,
 * onFieldChange never reports a change, and executeBindings only clears the flag.
 */
package com.module.weatherlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjactivityWeatherListAirBindingImpl extends QjactivityWeatherListAirBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ids take 1 to 12, and the size 13 passed below must stay one more than the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commonTitleLayout, 1);
        sViewsWithIds.put(R.id.ranking_title, 2);
        sViewsWithIds.put(R.id.rank, 3);
        sViewsWithIds.put(R.id.rank_exchange, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.top_clt, 6);
        sViewsWithIds.put(R.id.good_title, 7);
        sViewsWithIds.put(R.id.good_cityname, 8);
        sViewsWithIds.put(R.id.good_quality, 9);
        sViewsWithIds.put(R.id.bad_title, 10);
        sViewsWithIds.put(R.id.bad_cityname, 11);
        sViewsWithIds.put(R.id.bad_quality, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjactivityWeatherListAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the slots indexed as in
        // sViewsWithIds. With sIncludes null, no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QjactivityWeatherListAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, in line with onFieldChange returning false.
        // The casts follow the superclass constructor's parameter order, not slot order, so
        // bindings[11] comes first.
        super(bindingComponent, root, 0
            , (com.comm.widget.marquee.MarqueeTextView) bindings[11]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (com.comm.widget.marquee.MarqueeTextView) bindings[8]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined in the flag mapping, so invalidating sets exactly that
                // bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock as invalidateAll. Nothing reads the
        // copy afterwards, because no expressions exist.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
