/*
 * Exposes seven views of the qj_layout_paycenter_item_price layout as public final fields, with
 * typed inflate and bind methods. Unlike the other bindings in this package, the deprecated
 * overloads build QjLayoutPaycenterItemPriceBindingImpl themselves rather than calling into
 * ViewDataBinding. Inflation uses the LayoutInflater directly, and attaching to the parent is done
 * by hand. The short overloads supply DataBindingUtil's default component. All overloads then
 * reach one of the two methods that call the Impl constructor.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

/**
 * Abstract base; its final fields are set only through the constructor, which the Impl class calls
 * with the views it finds.
 */
public abstract class QjLayoutPaycenterItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView paycenterPriceItemDescription;

  @NonNull
  public final android.widget.ImageView paycenterPriceItemLimitedTime;

  @NonNull
  public final android.widget.TextView paycenterPriceItemPrice;

  @NonNull
  public final android.widget.TextView paycenterPriceItemPriceLeft;

  @NonNull
  public final android.widget.TextView paycenterPriceItemPriceTips;

  @NonNull
  public final android.widget.RelativeLayout paycenterPriceItemRoot;

  @NonNull
  public final android.widget.TextView paycenterPriceItemTicketPrice;

  /**
   * Parameters follow the alphabetical order of the field names; whoever calls this constructor
   * must pass the views in exactly this order.
   */
  public QjLayoutPaycenterItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView paycenterPriceItemDescription, android.widget.ImageView paycenterPriceItemLimitedTime, android.widget.TextView paycenterPriceItemPrice, android.widget.TextView paycenterPriceItemPriceLeft, android.widget.TextView paycenterPriceItemPriceTips, android.widget.RelativeLayout paycenterPriceItemRoot, android.widget.TextView paycenterPriceItemTicketPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycenterPriceItemDescription = paycenterPriceItemDescription;
    this.paycenterPriceItemLimitedTime = paycenterPriceItemLimitedTime;
    this.paycenterPriceItemPrice = paycenterPriceItemPrice;
    this.paycenterPriceItemPriceLeft = paycenterPriceItemPriceLeft;
    this.paycenterPriceItemPriceTips = paycenterPriceItemPriceTips;
    this.paycenterPriceItemRoot = paycenterPriceItemRoot;
    this.paycenterPriceItemTicketPrice = paycenterPriceItemTicketPrice;
  }

  @NonNull
  public static QjLayoutPaycenterItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, which may be null; the four-argument overload casts it
    // without checking.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPaycenterItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutPaycenterItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // no module mapper names this layout: the binding is made here
    View root = inflater.inflate(R.layout.qj_layout_paycenter_item_price, parent, false);
    // With attachToParent true but a null parent, the root is quietly left detached instead of
    // throwing.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // A non-null component that is not a DataBindingComponent makes this cast throw
    // ClassCastException; null passes through.
    return new QjLayoutPaycenterItemPriceBindingImpl((androidx.databinding.DataBindingComponent) component, root);
  }

  @Deprecated
  @NonNull
  public static QjLayoutPaycenterItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives a null parent and no attaching, so the root takes no layout params from a container.
    return inflate(inflater, null, false, component);
  }

  public static QjLayoutPaycenterItemPriceBinding bind(@NonNull View view) {
    // Adds the default component and forwards to the overload that builds the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutPaycenterItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Makes a new binding over whatever view is passed, with no layout check here; the view must
    // come from this layout for the Impl to find its children.
    return new QjLayoutPaycenterItemPriceBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
