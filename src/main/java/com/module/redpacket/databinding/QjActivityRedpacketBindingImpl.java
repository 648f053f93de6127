/*
 * Concrete binding for qj_activity_redpacket, created by DataBinderMapperImpl when the root view's
 * tag matches. It resolves the root ConstraintLayout and the 40 identified views through
 * mapBindings with the sViewsWithIds table, then hands them to the abstract superclass. No
 * variable is stored and no field is observed, so the binding cycle is trivial: invalidateAll sets
 * one dirty bit and requests a rebind, executeBindings only clears the bits, and
 * hasPendingBindings reports whether any bit is set.
 */
package com.module.redpacket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public class QjActivityRedpacketBindingImpl extends QjActivityRedpacketBinding  {


  /**
   * No included layouts exist, so mapBindings has no include entries to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view resource id to its slot in the bindings array; slot 0 is kept for the root, so
   * slots run from 1 to 40. For example, R.id.bottom_money maps to 16, so bindings[16] becomes
   * bottomMoney.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.clTop, 2);
    sViewsWithIds.put(R.id.clPaid, 3);
    sViewsWithIds.put(R.id.ivPaid, 4);
    sViewsWithIds.put(R.id.clShoppingFree, 5);
    sViewsWithIds.put(R.id.gl1, 6);
    sViewsWithIds.put(R.id.rvShoppingFree, 7);
    sViewsWithIds.put(R.id.clShopping, 8);
    sViewsWithIds.put(R.id.gl2, 9);
    sViewsWithIds.put(R.id.gl3, 10);
    sViewsWithIds.put(R.id.rvShopping, 11);
    sViewsWithIds.put(R.id.tvCountDown, 12);
    sViewsWithIds.put(R.id.regulation, 13);
    sViewsWithIds.put(R.id.kfc, 14);
    sViewsWithIds.put(R.id.space, 15);
    sViewsWithIds.put(R.id.bottom_money, 16);
    sViewsWithIds.put(R.id.wechat, 17);
    sViewsWithIds.put(R.id.mine_packet, 18);
    sViewsWithIds.put(R.id.mine_packet_notice, 19);
    sViewsWithIds.put(R.id.yuan, 20);
    sViewsWithIds.put(R.id.count, 21);
    sViewsWithIds.put(R.id.today_receive, 22);
    sViewsWithIds.put(R.id.exchange, 23);
    sViewsWithIds.put(R.id.nonvip_notice, 24);
    sViewsWithIds.put(R.id.content, 25);
    sViewsWithIds.put(R.id.packet_line1, 26);
    sViewsWithIds.put(R.id.packet_one, 27);
    sViewsWithIds.put(R.id.packet_two, 28);
    sViewsWithIds.put(R.id.packet_three, 29);
    sViewsWithIds.put(R.id.packet_line2, 30);
    sViewsWithIds.put(R.id.packet_four, 31);
    sViewsWithIds.put(R.id.packet_five, 32);
    sViewsWithIds.put(R.id.mock_vip, 33);
    sViewsWithIds.put(R.id.noticeLayout, 34);
    sViewsWithIds.put(R.id.remain_count, 35);
    sViewsWithIds.put(R.id.no_data_layout, 36);
    sViewsWithIds.put(R.id.no_data_loading, 37);
    sViewsWithIds.put(R.id.no_data_text, 38);
    sViewsWithIds.put(R.id.no_data_refresh, 39);
    sViewsWithIds.put(R.id.commonTitleLayout, 40);
  }
  /**
   * The root ConstraintLayout, taken from slot 0 of the bindings array.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public QjActivityRedpacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 41 is the array size: the root at slot 0 plus the 40 id slots. Adding an id to sViewsWithIds
    // also needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot is cast to the superclass parameter's type in alphabetical field order. A view of
   * the wrong type makes the cast throw ClassCastException during construction.
   */
  private QjActivityRedpacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.comm.widget.title.CommonTitleLayout) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (com.comm.common_res.view.FontSizeTextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[24]
        , (android.widget.LinearLayout) bindings[34]
        , (com.module.redpacket.view.QjPacketView) bindings[32]
        , (com.module.redpacket.view.QjPacketView) bindings[31]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[30]
        , (com.module.redpacket.view.QjPacketView) bindings[27]
        , (com.module.redpacket.view.QjPacketView) bindings[29]
        , (com.module.redpacket.view.QjPacketView) bindings[28]
        , (android.widget.ImageView) bindings[13]
        , (com.comm.common_res.view.FontSizeTextView) bindings[35]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.module.redpacket.widget.QjMyScrollView) bindings[1]
        , (android.widget.Space) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, which the mapper compared before creating this binding.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so later binding lookups for that view return this
    // instance.
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags takes this object's lock.
    synchronized(this) {
        // 0x1 is the only flag. requestRebind is called outside the lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a pass is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, since the local field count is 0, so no change is ever
    // reported.
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; no view is updated.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so the binding counts as pending; the constructor then sets it to
   * 0x1 through invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
