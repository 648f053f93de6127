/*
 * Holds seven final view references for qj_activity_complain_layout, two of them EditText views,
 * and the static factories that inflate the layout or bind an already inflated root. The overloads
 * without a component obtain DataBindingUtil.getDefaultComponent() and delegate. That leaves the
 * deprecated component overloads as the single route to ViewDataBinding with
 * R.layout.qj_activity_complain_layout, and the subclass built there assigns every field through
 * the constructor below.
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

public abstract class QjActivityComplainLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final; each refers to one view of the inflated tree for the binding's
   * lifetime.
   */
  @NonNull
  public final android.widget.EditText complainPhoneEt;

  @NonNull
  public final android.widget.TextView complainPhoneOk;

  @NonNull
  public final android.widget.EditText complainQuesttypeEt;

  @NonNull
  public final android.widget.TextView complainQuesttypeLogin;

  @NonNull
  public final android.widget.TextView complainQuesttypeOrder;

  @NonNull
  public final android.widget.TextView complainQuesttypePay;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout paycenterCommontitle;

  /**
   * Parameter order is alphabetical by field name, so it does not follow the slot numbers the
   * subclass uses.
   */
  public QjActivityComplainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText complainPhoneEt, android.widget.TextView complainPhoneOk, android.widget.EditText complainQuesttypeEt, android.widget.TextView complainQuesttypeLogin, android.widget.TextView complainQuesttypeOrder, android.widget.TextView complainQuesttypePay, com.comm.widget.title.CommonTitleLayout paycenterCommontitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainPhoneEt = complainPhoneEt;
    this.complainPhoneOk = complainPhoneOk;
    this.complainQuesttypeEt = complainQuesttypeEt;
    this.complainQuesttypeLogin = complainQuesttypeLogin;
    this.complainQuesttypeOrder = complainQuesttypeOrder;
    this.complainQuesttypePay = complainQuesttypePay;
    this.paycenterCommontitle = paycenterCommontitle;
  }

  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false returns it unattached but with parent's
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QjActivityComplainLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_complain_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The only overload here that fixes parent to null and attachToParent to false.
    return ViewDataBinding.<QjActivityComplainLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_complain_layout, null, false, component);
  }

  public static QjActivityComplainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityComplainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for view against this layout id and casts it to this type.
    return (QjActivityComplainLayoutBinding)bind(component, view, R.layout.qj_activity_complain_layout);
  }
}
