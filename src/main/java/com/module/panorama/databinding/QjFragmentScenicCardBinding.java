/*
 * Declares the data-binding type for the scenic card fragment layout, exposing its title, map
 * card, map top label and jump button as public views. Every static inflate and bind overload
 * funnels into ViewDataBinding's inflateInternal or bind with this layout's resource id, and the
 * overloads without a component argument fill it in from DataBindingUtil's default component.
 * QjFragmentScenicCardBindingImpl extends this type and supplies the views found in the layout to
 * the constructor.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public abstract class QjFragmentScenicCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnToScenic;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vMapTop;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  public QjFragmentScenicCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnToScenic, CardView cvMap, TextView title, TextView vMapTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToScenic = btnToScenic;
    this.cvMap = cvMap;
    this.title = title;
    this.vMapTop = vMapTop;
  }

  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjFragmentScenicCardBinding>inflateInternal(inflater, R.layout.qj_fragment_scenic_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is left unattached for the caller to place.
    return ViewDataBinding.<QjFragmentScenicCardBinding>inflateInternal(inflater, R.layout.qj_fragment_scenic_card, null, false, component);
  }

  public static QjFragmentScenicCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjFragmentScenicCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which generated binding to create for view, which
    // is what lets the result be cast to this type.
    return (QjFragmentScenicCardBinding)bind(component, view, R.layout.qj_fragment_scenic_card);
  }
}
