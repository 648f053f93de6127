/*
 * Finds the twenty-three id'd views of qj_activity_master with mapBindings and casts them into the
 * fields of QjActivityMasterBinding. It then tags the root so the binding can later be found from
 * the view. The layout has no binding expressions or variables, so the dirty-flag methods only
 * record and clear that a rebind was asked for. The invalidateAll call in the constructor
 * schedules the first, empty pass.
 */
package com.pridenor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjActivityMasterBindingImpl extends QjActivityMasterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot whose cast in the private constructor gives that view's
        // type. Adding a view to the layout means adding an entry here, growing the array size and
        // extending the constructor call in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.master_image, 1);
        sViewsWithIds.put(R.id.master_time, 2);
        sViewsWithIds.put(R.id.master_date, 3);
        sViewsWithIds.put(R.id.master_week, 4);
        sViewsWithIds.put(R.id.master_lunar, 5);
        sViewsWithIds.put(R.id.master_welcome, 6);
        sViewsWithIds.put(R.id.master_weather_clyt, 7);
        sViewsWithIds.put(R.id.master_weather_location, 8);
        sViewsWithIds.put(R.id.master_weather_address, 9);
        sViewsWithIds.put(R.id.master_weather_skycon, 10);
        sViewsWithIds.put(R.id.master_weather_desc, 11);
        sViewsWithIds.put(R.id.master_focus, 12);
        sViewsWithIds.put(R.id.master_count, 13);
        sViewsWithIds.put(R.id.master_festival, 14);
        sViewsWithIds.put(R.id.master_holiday, 15);
        sViewsWithIds.put(R.id.master_day, 16);
        sViewsWithIds.put(R.id.master_yiji_clyt, 17);
        sViewsWithIds.put(R.id.master_yi_textview, 18);
        sViewsWithIds.put(R.id.master_ji_textview, 19);
        sViewsWithIds.put(R.id.master_container, 20);
        sViewsWithIds.put(R.id.master_next_clyt, 21);
        sViewsWithIds.put(R.id.master_next_timer, 22);
        sViewsWithIds.put(R.id.master_next_img1, 23);
    }
    /**
     * -1 marks everything dirty until the first executeBindings; after that only 0 or 0x1 is
     * stored.
     */
    private long mDirtyFlags = -1L;

    public QjActivityMasterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the views at 1 through 23; slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private QjActivityMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (FrameLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[22]
            , (ImageView) bindings[23]
            );
        // Stores this binding on the root's tag, which is how bind on that view finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock, then calls requestRebind, which has
            // ViewDataBinding run executeBindings on a later pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always true although nothing is stored, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so no change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
