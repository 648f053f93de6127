/*
 * Concrete binding for the video activity layout, with no variables and no expressions. Its work
 * is to locate the eight identified views in one pass and to wire the nested control-bar binding.
 * The static id table gives each view id a slot in the array that mapBindings fills, and the
 * private constructor reads those slots back by the same indexes. The dirty-flag methods keep the
 * base class's rebind cycle consistent, but executeBindings has nothing to write to the views.
 */
package com.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjActivityVideoLayoutBindingImpl extends QjActivityVideoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the indexes cast in the private constructor. Indexes 1 to 8
        // are used, so the array passed to mapBindings has nine entries.
        sViewsWithIds.put(R.id.include_ctrl_layout, 1);
        sViewsWithIds.put(R.id.video_act_back, 2);
        sViewsWithIds.put(R.id.video_act_classheader, 3);
        sViewsWithIds.put(R.id.video_act_network_errorview, 4);
        sViewsWithIds.put(R.id.video_act_recyclerview, 5);
        sViewsWithIds.put(R.id.video_act_refreshlayout, 6);
        sViewsWithIds.put(R.id.video_act_refreshrlyt, 7);
        sViewsWithIds.put(R.id.weather_placeholder_left, 8);
    }

    public QjActivityVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and puts each view named in sViewsWithIds at
        // its slot; a view that is absent leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QjActivityVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so nothing observable is tracked. Slot 1 is wrapped in its own
        // control-bar binding only when that view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (bindings[1] != null ? QjIncludeBottomCtrlLayoutBinding.bind((android.view.View) bindings[1]) : null)
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[3]
            , (com.comm.widget.empty.StatusView) bindings[4]
            , (com.comm.widget.recyclerview.ParentRecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Links the nested binding to this one, so the nested binding's rebind requests are routed
        // through this binding.
        setContainedBinding(this.includeCtrlLayout);
        // Tags the root with this binding, so DataBindingUtil can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any non-zero value means a pass is
                // pending.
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
        // Returns true for any id and stores nothing, because this binding declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. There is nothing to write, and hasPendingBindings
        // then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
