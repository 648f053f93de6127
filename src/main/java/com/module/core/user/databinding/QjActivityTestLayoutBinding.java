/*
 * Exposes twenty-four views of the qj_activity_test_layout layout: a frame, a linear container,
 * eleven numbered text views and eleven named text views. It offers static factories that inflate
 * the layout or wrap a view already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component overloads. Those pass the
 * layout id to ViewDataBinding, and DataBindingUtil picks the concrete binding registered for it.
 * All fields are final and set only by the constructor.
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

public abstract class QjActivityTestLayoutBinding extends ViewDataBinding {
  /**
   * The only frame in the layout, fed from the highest mapped slot, 24.
   */
  @NonNull
  public final android.widget.FrameLayout addPayFlyt;

  @NonNull
  public final android.widget.TextView btn1;

  /**
   * The fields sort btn10 and btn11 before btn2, so the numbered text views are not in numeric
   * order here or in the constructor.
   */
  @NonNull
  public final android.widget.TextView btn10;

  @NonNull
  public final android.widget.TextView btn11;

  @NonNull
  public final android.widget.TextView btn2;

  @NonNull
  public final android.widget.TextView btn3;

  @NonNull
  public final android.widget.TextView btn4;

  @NonNull
  public final android.widget.TextView btn5;

  @NonNull
  public final android.widget.TextView btn6;

  @NonNull
  public final android.widget.TextView btn7;

  @NonNull
  public final android.widget.TextView btn8;

  @NonNull
  public final android.widget.TextView btn9;

  @NonNull
  public final android.widget.TextView testAccount;

  @NonNull
  public final android.widget.TextView testAddPay;

  @NonNull
  public final android.widget.TextView testAddPhonePay;

  @NonNull
  public final android.widget.TextView testExitDialog;

  @NonNull
  public final android.widget.TextView testLogin;

  @NonNull
  public final android.widget.TextView testPayDialog;

  @NonNull
  public final android.widget.TextView testPaycenter;

  @NonNull
  public final android.widget.TextView testProtocalDialog;

  @NonNull
  public final android.widget.TextView toCoupon;

  @NonNull
  public final android.widget.TextView toOrder;

  @NonNull
  public final android.widget.TextView tvShowPaySuccessDialog;

  /**
   * The only linear container in the layout, fed from slot 1, the first id in the table.
   */
  @NonNull
  public final android.widget.LinearLayout vClickRoot;

  /**
   * Stores all twenty-four views as given. Parameters follow field name order, not layout order,
   * so the subclass's casts must follow the same sequence, for example bindings[22] for btn10.
   */
  public QjActivityTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout addPayFlyt, android.widget.TextView btn1, android.widget.TextView btn10, android.widget.TextView btn11, android.widget.TextView btn2, android.widget.TextView btn3, android.widget.TextView btn4, android.widget.TextView btn5, android.widget.TextView btn6, android.widget.TextView btn7, android.widget.TextView btn8, android.widget.TextView btn9, android.widget.TextView testAccount, android.widget.TextView testAddPay, android.widget.TextView testAddPhonePay, android.widget.TextView testExitDialog, android.widget.TextView testLogin, android.widget.TextView testPayDialog, android.widget.TextView testPaycenter, android.widget.TextView testProtocalDialog, android.widget.TextView toCoupon, android.widget.TextView toOrder, android.widget.TextView tvShowPaySuccessDialog, android.widget.LinearLayout vClickRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPayFlyt = addPayFlyt;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.testAccount = testAccount;
    this.testAddPay = testAddPay;
    this.testAddPhonePay = testAddPhonePay;
    this.testExitDialog = testExitDialog;
    this.testLogin = testLogin;
    this.testPayDialog = testPayDialog;
    this.testPaycenter = testPaycenter;
    this.testProtocalDialog = testProtocalDialog;
    this.toCoupon = toCoupon;
    this.toOrder = toOrder;
    this.tvShowPaySuccessDialog = tvShowPaySuccessDialog;
    this.vClickRoot = vClickRoot;
  }

  /**
   * When parent is null, LayoutInflater ignores attachToParent and the root gets no container
   * layout params.
   */
  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Routed through DataBindingUtil, so the result is the concrete binding for this layout id,
    // with every view already mapped.
    return ViewDataBinding.<QjActivityTestLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_test_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityTestLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_test_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as an activity's content view.
   */
  public static QjActivityTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on the view and casts it to the abstract type.
    return (QjActivityTestLayoutBinding)bind(component, view, R.layout.qj_activity_test_layout);
  }
}
