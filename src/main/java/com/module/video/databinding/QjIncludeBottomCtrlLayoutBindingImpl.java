/*
 * Concrete control-bar binding that locates its fourteen views once and has no variables or
 * expressions. The static table gives each view id a slot from 1 to 14, mapBindings fills an array
 * of fifteen slots, and the private constructor casts slots 1 to 14 to the field types in order.
 * The dirty-flag methods only keep the base class's scheduling consistent, since executeBindings
 * writes nothing to the views.
 */
package com.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjIncludeBottomCtrlLayoutBindingImpl extends QjIncludeBottomCtrlLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The order of these slots must agree with the casts in the private constructor. For
        // example, slot 13 must be the SeekBar and slot 6 a LinearLayout, or construction fails
        // with a ClassCastException.
        sViewsWithIds.put(R.id.video_act_ctl_definition, 1);
        sViewsWithIds.put(R.id.video_act_ctl_feedback, 2);
        sViewsWithIds.put(R.id.video_act_ctl_playtype, 3);
        sViewsWithIds.put(R.id.video_act_ctl_playtype_desc, 4);
        sViewsWithIds.put(R.id.video_act_ctl_playtype_tips, 5);
        sViewsWithIds.put(R.id.video_act_ctl_rootview, 6);
        sViewsWithIds.put(R.id.video_act_ctl_video_icon, 7);
        sViewsWithIds.put(R.id.video_act_ctl_video_next, 8);
        sViewsWithIds.put(R.id.video_act_ctl_video_play, 9);
        sViewsWithIds.put(R.id.video_act_ctl_video_pre, 10);
        sViewsWithIds.put(R.id.video_act_ctl_video_title, 11);
        sViewsWithIds.put(R.id.video_act_ctl_volume_down, 12);
        sViewsWithIds.put(R.id.video_act_ctl_volume_seekbar, 13);
        sViewsWithIds.put(R.id.video_act_ctl_volume_up, 14);
    }

    public QjIncludeBottomCtrlLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, because the ids use 1 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QjIncludeBottomCtrlLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable is registered. A view that mapBindings did not
        // find leaves its slot null, and the matching field is null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        // Tags the root so DataBindingUtil can find this binding from the view. Unlike the video
        // activity binding, no contained binding is linked here.
        setRootTag(root);
        // Sets the dirty flag and asks for a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and it marks the initial pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
