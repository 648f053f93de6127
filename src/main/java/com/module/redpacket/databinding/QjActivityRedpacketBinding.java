/*
 * Abstract binding for the red-packet activity layout that exposes each identified view of
 * qj_activity_redpacket as a public final field, so callers reach views without findViewById. The
 * constructor only stores references handed to it by the subclass, which resolves them from the
 * inflated view tree. The static inflate and bind factories all pass this layout id to
 * ViewDataBinding, and the library then asks DataBinderMapperImpl to build the concrete
 * QjActivityRedpacketBindingImpl. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.title.CommonTitleLayout;
import com.module.redpacket.view.QjPacketView;
import com.module.redpacket.widget.QjMyScrollView;

public abstract class QjActivityRedpacketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomMoney;
  @NonNull
  public final ConstraintLayout clPaid;
  @NonNull
  public final ConstraintLayout clShopping;
  @NonNull
  public final ConstraintLayout clShoppingFree;
  @NonNull
  public final ConstraintLayout clTop;
  @NonNull
  public final CommonTitleLayout commonTitleLayout;
  @NonNull
  public final ConstraintLayout content;
  @NonNull
  public final FontSizeTextView count;
  @NonNull
  public final TextView exchange;
  /**
   * The three guidelines are ConstraintLayout Guideline views, held here like any other identified
   * view.
   */
  @NonNull
  public final Guideline gl1;
  @NonNull
  public final Guideline gl2;
  @NonNull
  public final Guideline gl3;
  @NonNull
  public final ImageView ivPaid;
  @NonNull
  public final ImageView kfc;
  @NonNull
  public final TextView minePacket;
  @NonNull
  public final TextView minePacketNotice;
  @NonNull
  public final ImageView mockVip;
  @NonNull
  public final ConstraintLayout noDataLayout;
  @NonNull
  public final ImageView noDataLoading;
  @NonNull
  public final ImageView noDataRefresh;
  @NonNull
  public final TextView noDataText;
  @NonNull
  public final TextView nonvipNotice;
  @NonNull
  public final LinearLayout noticeLayout;
  /**
   * The five QjPacketView fields follow the alphabetical field order, so packetFive and packetFour
   * come before packetOne in the constructor as well.
   */
  @NonNull
  public final QjPacketView packetFive;
  @NonNull
  public final QjPacketView packetFour;
  @NonNull
  public final LinearLayout packetLine1;
  @NonNull
  public final LinearLayout packetLine2;
  @NonNull
  public final QjPacketView packetOne;
  @NonNull
  public final QjPacketView packetThree;
  @NonNull
  public final QjPacketView packetTwo;
  @NonNull
  public final ImageView regulation;
  @NonNull
  public final FontSizeTextView remainCount;
  @NonNull
  public final RecyclerView rvShopping;
  @NonNull
  public final RecyclerView rvShoppingFree;
  @NonNull
  public final QjMyScrollView scrollView;
  @NonNull
  public final Space space;
  @NonNull
  public final TextView todayReceive;
  @NonNull
  public final TextView tvCountDown;
  @NonNull
  public final ImageView wechat;
  @NonNull
  public final TextView yuan;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout. Many share a
   * type, such as the five ConstraintLayouts and five QjPacketViews, so passing them in the wrong
   * order compiles but wires the wrong views. _localFieldCount is handed to ViewDataBinding as the
   * number of observed fields; the subclass passes 0.
   */
  public QjActivityRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomMoney, ConstraintLayout clPaid, ConstraintLayout clShopping,
      ConstraintLayout clShoppingFree, ConstraintLayout clTop,
      CommonTitleLayout commonTitleLayout, ConstraintLayout content, FontSizeTextView count,
      TextView exchange, Guideline gl1, Guideline gl2, Guideline gl3, ImageView ivPaid,
      ImageView kfc, TextView minePacket, TextView minePacketNotice, ImageView mockVip,
      ConstraintLayout noDataLayout, ImageView noDataLoading, ImageView noDataRefresh,
      TextView noDataText, TextView nonvipNotice, LinearLayout noticeLayout,
      QjPacketView packetFive, QjPacketView packetFour, LinearLayout packetLine1,
      LinearLayout packetLine2, QjPacketView packetOne, QjPacketView packetThree,
      QjPacketView packetTwo, ImageView regulation, FontSizeTextView remainCount,
      RecyclerView rvShopping, RecyclerView rvShoppingFree, QjMyScrollView scrollView,
      Space space, TextView todayReceive, TextView tvCountDown, ImageView wechat,
      TextView yuan) {
    // The superclass constructor must run first; it records the component, the root view and the
    // observed field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMoney = bottomMoney;
    this.clPaid = clPaid;
    this.clShopping = clShopping;
    this.clShoppingFree = clShoppingFree;
    this.clTop = clTop;
    this.commonTitleLayout = commonTitleLayout;
    this.content = content;
    this.count = count;
    this.exchange = exchange;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.ivPaid = ivPaid;
    this.kfc = kfc;
    this.minePacket = minePacket;
    this.minePacketNotice = minePacketNotice;
    this.mockVip = mockVip;
    this.noDataLayout = noDataLayout;
    this.noDataLoading = noDataLoading;
    this.noDataRefresh = noDataRefresh;
    this.noDataText = noDataText;
    this.nonvipNotice = nonvipNotice;
    this.noticeLayout = noticeLayout;
    this.packetFive = packetFive;
    this.packetFour = packetFour;
    this.packetLine1 = packetLine1;
    this.packetLine2 = packetLine2;
    this.packetOne = packetOne;
    this.packetThree = packetThree;
    this.packetTwo = packetTwo;
    this.regulation = regulation;
    this.remainCount = remainCount;
    this.rvShopping = rvShopping;
    this.rvShoppingFree = rvShoppingFree;
    this.scrollView = scrollView;
    this.space = space;
    this.todayReceive = todayReceive;
    this.tvCountDown = tvCountDown;
    this.wechat = wechat;
    this.yuan = yuan;
  }
  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static QjActivityRedpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params and,
    // when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The component is typed Object. ViewDataBinding.bind resolves the binding through the
   * registered mappers by this layout id, and the result is cast to this type.
   */
  @Deprecated
  public static QjActivityRedpacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QjActivityRedpacketBinding)ViewDataBinding.bind(component, view, R.layout.qj_activity_redpacket);
  }

  @Deprecated
  @NonNull
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step; the type argument
    // fixes the return type, so no cast is needed here.
    return ViewDataBinding.<QjActivityRedpacketBinding>inflateInternal(inflater, R.layout.qj_activity_redpacket, root, attachToRoot, component);
  }
  @NonNull
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout_ attributes of the layout's root view,
    // so the caller must supply layout params when adding it.
    return ViewDataBinding.<QjActivityRedpacketBinding>inflateInternal(inflater, R.layout.qj_activity_redpacket, null, false, component);
  }
}
