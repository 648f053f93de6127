/*
 * Data-binding base for the add-a-city layout: it holds one final reference per view with an id
 * and offers static inflate and bind factories, while a subclass supplies the views. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with this layout's id, so the data-binding
 * mapper picks the concrete class. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;

/** Binding of layout/qj_activity_add_city2.xml (the add-a-city page: the search box and the result list). */
public abstract class QjActivityAddCity2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView addCityBack;

  @NonNull
  public final EditText etSearchCityContent;

  @NonNull
  public final RelativeLayout rlSearchCityClear;

  @NonNull
  public final TextView tvSearchCityHint;

  @NonNull
  public final FrameLayout rlSearchCityResultLayout;

  @NonNull
  public final RelativeLayout rlSearchCityResult;

  @NonNull
  public final RecyclerView searchCityResultRecycle;

  @NonNull
  public final LinearLayout llNoSearchCityHint;

  /**
   * The implementation passes the views it found by id, in this parameter order; _localFieldCount
   * is how many observable fields the binding listens to, and the implementation passes zero.
   */
  protected QjActivityAddCity2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addCityBack, EditText etSearchCityContent, RelativeLayout rlSearchCityClear, TextView tvSearchCityHint, FrameLayout rlSearchCityResultLayout, RelativeLayout rlSearchCityResult, RecyclerView searchCityResultRecycle, LinearLayout llNoSearchCityHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCityBack = addCityBack;
    this.etSearchCityContent = etSearchCityContent;
    this.rlSearchCityClear = rlSearchCityClear;
    this.tvSearchCityHint = tvSearchCityHint;
    this.rlSearchCityResultLayout = rlSearchCityResultLayout;
    this.rlSearchCityResult = rlSearchCityResult;
    this.searchCityResultRecycle = searchCityResultRecycle;
    this.llNoSearchCityHint = llNoSearchCityHint;
  }

  /**
   * Inflates the layout under root, attached or not as asked, and returns its binding using the
   * default binding component.
   */
  @NonNull
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.qj_activity_add_city2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil, which asks the mapper for
    // the binding class that matches the layout.
    return ViewDataBinding.<QjActivityAddCity2Binding>inflateInternal(inflater, R.layout.qj_activity_add_city2, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.qj_activity_add_city2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated unattached and gets no layout params from a container;
    // the caller has to add it somewhere.
    return ViewDataBinding.<QjActivityAddCity2Binding>inflateInternal(inflater, R.layout.qj_activity_add_city2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static QjActivityAddCity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static QjActivityAddCity2Binding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding from the view and this layout's id; the cast assumes the view
    // came from qj_activity_add_city2.
    return (QjActivityAddCity2Binding)bind(component, view, R.layout.qj_activity_add_city2);
  }
}
