/*
 * Concrete binding for the add-a-city layout, which has no variables. It locates the eight views
 * with ids, hands them to the base class, and keeps a single dirty flag so that the first rebind
 * after construction runs and then nothing stays pending.
 */
package com.component.modifycity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

/**
 * Binding of layout/qj_activity_add_city2.xml (the add-a-city page: the search box and the result list).
 * The views are found by id (sViewsWithIds); the layout's root carries the tag "" that the module's mapper compares
 * with, so the root is not bound through mapBindings and the binding takes it from the view it was made for.
 */
public class QjActivityAddCity2BindingImpl extends QjActivityAddCity2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the array mapBindings fills; slots 1 to 8 match the
        // order in which the private constructor casts them, so the two must change together.
        sViewsWithIds.put(R.id.add_city_back, 1);
        sViewsWithIds.put(R.id.et_search_city_content, 2);
        sViewsWithIds.put(R.id.rl_search_city_clear, 3);
        sViewsWithIds.put(R.id.tv_search_city_hint, 4);
        sViewsWithIds.put(R.id.rl_search_city_result_layout, 5);
        sViewsWithIds.put(R.id.rl_search_city_result, 6);
        sViewsWithIds.put(R.id.search_city_result_recycle, 7);
        sViewsWithIds.put(R.id.ll_no_search_city_hint, 8);
    }
    /**
     * Starts at all ones, but the constructor's invalidateAll lowers it to 0x1 before any bind
     * runs.
     */
    private long mDirtyFlags = -1L;

    public QjActivityAddCity2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 plus the eight views with ids; mapBindings walks the root's view
        // tree and stores each view listed in sViewsWithIds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private QjActivityAddCity2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Tags the root with this binding so that later lookups of the binding from the view find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are watched, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flag is all that happens, and
        // hasPendingBindings turns false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
