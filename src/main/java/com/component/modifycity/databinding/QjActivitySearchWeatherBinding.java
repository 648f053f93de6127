/*
 * Gives the city search page's layout a typed data-binding handle. The four view fields are set
 * once by the protected constructor, and the static inflate and bind methods create an instance
 * for the layout qj_activity_search_weather. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those hand the layout id to
 * ViewDataBinding.inflateInternal. bind works the same way for a view that was already inflated.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;

/** Binding of layout/qj_activity_search_weather.xml (the city search page: the location bar, the search box, the list). */
public abstract class QjActivitySearchWeatherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final RelativeLayout rlTopLocationRoot;

  @NonNull
  public final LinearLayout vSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Every view field is final and assigned only here, so a binding's views can't change after
   * construction. _localFieldCount is handed to ViewDataBinding as it is.
   */
  protected QjActivitySearchWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout vRoot, RelativeLayout rlTopLocationRoot, LinearLayout vSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRoot = vRoot;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.vSearch = vSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form that supplies the default component; otherwise it gives the same result as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.qj_activity_search_weather, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivitySearchWeatherBinding>inflateInternal(inflater, R.layout.qj_activity_search_weather, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching (null, false), so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.qj_activity_search_weather, null, false, component)
   */
  @NonNull
  @Deprecated
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivitySearchWeatherBinding>inflateInternal(inflater, R.layout.qj_activity_search_weather, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static QjActivitySearchWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static QjActivitySearchWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast only
    // narrows the declared return type.
    return (QjActivitySearchWeatherBinding)bind(component, view, R.layout.qj_activity_search_weather);
  }
}
