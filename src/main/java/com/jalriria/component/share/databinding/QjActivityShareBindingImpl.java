/*
 * Concrete binding for qj_activity_share. It walks the inflated tree once, collects the views
 * whose ids appear in a static id-to-slot table, and hands them to the parent constructor. The
 * layout declares no variables or observable fields, so the dirty flag only moves between one
 * pending bit and zero, and executeBindings has nothing to apply to views.
 */
package com.jalriria.component.share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjActivityShareBindingImpl extends QjActivityShareBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
   * ConstraintLayout, so ids start at 1 and the highest slot is 23.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.share_common_title, 1);
    sViewsWithIds.put(R.id.share_cardview, 2);
    sViewsWithIds.put(R.id.share_imageview, 3);
    sViewsWithIds.put(R.id.share_weather_rootview, 4);
    sViewsWithIds.put(R.id.share_weather_clyt, 5);
    sViewsWithIds.put(R.id.share_weather_location_tips, 6);
    sViewsWithIds.put(R.id.share_weather_cityname, 7);
    sViewsWithIds.put(R.id.share_weather_date, 8);
    sViewsWithIds.put(R.id.share_weather_temp, 9);
    sViewsWithIds.put(R.id.share_weather_temp_du, 10);
    sViewsWithIds.put(R.id.share_weather_skycon, 11);
    sViewsWithIds.put(R.id.share_weather_airquality, 12);
    sViewsWithIds.put(R.id.share_weather_wind, 13);
    sViewsWithIds.put(R.id.share_app_logo, 14);
    sViewsWithIds.put(R.id.share_app_content, 15);
    sViewsWithIds.put(R.id.share_app_desc, 16);
    sViewsWithIds.put(R.id.share_option_lyt, 17);
    sViewsWithIds.put(R.id.share_wx_llyt, 18);
    sViewsWithIds.put(R.id.icon_wechat, 19);
    sViewsWithIds.put(R.id.share_wxq_llyt, 20);
    sViewsWithIds.put(R.id.icon_chat_friend, 21);
    sViewsWithIds.put(R.id.share_qq_llyt, 22);
    sViewsWithIds.put(R.id.icon_qq, 23);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public QjActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is the array size: one root slot plus the 23 id slots above. It must stay one more than
    // the largest slot number in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private QjActivityShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's alphabetical parameters. For example, slot 21
    // (icon_chat_friend) goes first and slot 1 (share_common_title) goes eighth. The 0 for the
    // local field count means no observables are tracked.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[23], (android.widget.ImageView) bindings[19], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.ImageView) bindings[14], (androidx.cardview.widget.CardView) bindings[2], (com.comm.widget.title.CommonTitleLayout) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[22], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.TextView) bindings[11], (com.zalrilor.libary.font.TsFontTextView) bindings[9], (com.zalrilor.libary.font.TsFontTextView) bindings[10], (android.widget.TextView) bindings[13], (android.widget.LinearLayout) bindings[18], (android.widget.LinearLayout) bindings[20]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag comes before setRootTag, which stores this binding on the root so
    // later bind calls on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules a rebind, so hasPendingBindings reports true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this layout uses. The field starts at -1, so it already reads
        // dirty before this runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so nothing is stored, and the result is true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass; no view properties are set here.
      mDirtyFlags = 0;
    }
  }
}
