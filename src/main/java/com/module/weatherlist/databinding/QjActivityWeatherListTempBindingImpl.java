/*
 * Concrete binding of the temperature ranking screen. A static table maps each view id to a slot.
 * mapBindings walks the inflated tree once and fills a 13-slot array: slot 0 is the root, and
 * slots 1 to 12 are the ids in the table. The private constructor casts each slot to the type its
 * field has in the base class. The layout has no variables, so the rest only keeps a dirty flag:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package com.module.weatherlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

/** The data binding of layout qj_activity_weather_list_temp (no variables). */
public class QjActivityWeatherListTempBindingImpl extends QjActivityWeatherListTempBinding  {

    /**
     * null: the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the bindings[] indexes read in the constructor below. For
        // example, R.id.rank_exchange is slot 9 and is cast to ImageView there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commonTitleLayout, 1);
        sViewsWithIds.put(R.id.high_cityname, 2);
        sViewsWithIds.put(R.id.high_temp, 3);
        sViewsWithIds.put(R.id.high_title, 4);
        sViewsWithIds.put(R.id.low_cityname, 5);
        sViewsWithIds.put(R.id.low_temp, 6);
        sViewsWithIds.put(R.id.low_title, 7);
        sViewsWithIds.put(R.id.rank, 8);
        sViewsWithIds.put(R.id.rank_exchange, 9);
        sViewsWithIds.put(R.id.ranking_title, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
        sViewsWithIds.put(R.id.top_clt, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjActivityWeatherListTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the 12 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QjActivityWeatherListTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (com.comm.widget.marquee.MarqueeTextView) bindings[2]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.comm.widget.marquee.MarqueeTextView) bindings[5]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which the runtime used during lookup. setRootTag then lets later
        // lookups on the root return this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched under this object's lock, so a set here and the read-and-reset
        // in executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run and reset the flags to 0.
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
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset as one step under the lock; with nothing to bind, the copy is not
            // used further.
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
