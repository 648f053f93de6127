/*
 * Holds typed references to the two TextViews of the qj_activity_share_test layout, plus the
 * data-binding entry points that create or attach that layout. Overloads without a component
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those in turn pass
 * R.layout.qj_activity_share_test to ViewDataBinding and narrow the result to this type.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public abstract class QjActivityShareTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareTestOpen;

  @NonNull
  public final TextView shareWeatherOpen;

  /**
   * Field values come only from the subclass, which passes shareTestOpen before shareWeatherOpen.
   * Both are TextViews, so swapping them would compile and silently cross the references.
   */
  public QjActivityShareTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareTestOpen, TextView shareWeatherOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareTestOpen = shareTestOpen;
    this.shareWeatherOpen = shareWeatherOpen;
  }

  public static QjActivityShareTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityShareTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding.bind with this layout's id to get the binding for an existing view,
    // then narrows it to this type.
    return (QjActivityShareTestBinding)bind(component, view, R.layout.qj_activity_share_test);
  }

  @NonNull
  @Deprecated
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QjActivityShareTestBinding)inflateInternal(inflater, R.layout.qj_activity_share_test, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QjActivityShareTestBinding)inflateInternal(inflater, R.layout.qj_activity_share_test, null, false, component);
  }
}
