/*
 * Makes the scenic recommend binding concrete. A static id table gives each named view a slot, and
 * mapBindings fills an array by walking the root. The private constructor casts slots 1 to 14 into
 * the parent's fields, tags the root and marks all flags dirty. With no variables or observed
 * fields, executeBindings only clears the flags, under the same lock that hasPendingBindings
 * reads.
 */
package com.module.panorama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

/** What the data-binding compiler makes of qj_activity_scenic_recommend: its views found by id; it binds no variables. */
public class QjActivityScenicRecommendBindingImpl extends QjActivityScenicRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here are the indices the private constructor casts, starting at 1.
        // Renumbering one entry without its cast puts a view in the wrong field or throws
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_finish, 1);
        sViewsWithIds.put(R.id.scroll_down_layout, 2);
        sViewsWithIds.put(R.id.content_scroll_layout, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
        sViewsWithIds.put(R.id.rl_scroll_content, 5);
        sViewsWithIds.put(R.id.hint_extend, 6);
        sViewsWithIds.put(R.id.tv_look_more, 7);
        sViewsWithIds.put(R.id.iv_look_more, 8);
        sViewsWithIds.put(R.id.rl_search_parent, 9);
        sViewsWithIds.put(R.id.et_search_content, 10);
        sViewsWithIds.put(R.id.rl_search_clear, 11);
        sViewsWithIds.put(R.id.rl_recycler_view_parent, 12);
        sViewsWithIds.put(R.id.rv_scenic_recommend, 13);
        sViewsWithIds.put(R.id.rv_search_result, 14);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityScenicRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 covers index 0 plus the 14 slots in sViewsWithIds, so a new id needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private QjActivityScenicRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.module.panorama.widget.scrolllayout.ScrollLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind right after construction.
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
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to set for this layout, so running bindings only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
