package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

/** Binding (a data binding without variables, as the screen's base class takes) of layout/qj_activity_search_weather.xml. */
public final class QjActivitySearchWeatherBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final RelativeLayout rlTopLocationRoot;

  @NonNull
  public final LinearLayout vSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private QjActivitySearchWeatherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vRoot, @NonNull RelativeLayout rlTopLocationRoot, @NonNull LinearLayout vSearch, @NonNull RecyclerView recyclerView) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.vRoot = vRoot;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.vSearch = vSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_activity_search_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivitySearchWeatherBinding bind(@NonNull View rootView) {
    LinearLayout vRoot = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.rl_top_location_root;
      RelativeLayout rlTopLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLocationRoot == null) {
        break missingId;
      }

      id = R.id.v_search;
      LinearLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new QjActivitySearchWeatherBinding((LinearLayout) rootView, vRoot, rlTopLocationRoot, vSearch, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
