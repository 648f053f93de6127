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
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

/** Binding (a data binding without variables, as the screen's base class takes) of layout/qj_activity_add_city2.xml. */
public final class QjActivityAddCity2Binding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private QjActivityAddCity2Binding(@NonNull LinearLayout rootView, @NonNull ImageView addCityBack, @NonNull EditText etSearchCityContent, @NonNull RelativeLayout rlSearchCityClear, @NonNull TextView tvSearchCityHint, @NonNull FrameLayout rlSearchCityResultLayout, @NonNull RelativeLayout rlSearchCityResult, @NonNull RecyclerView searchCityResultRecycle, @NonNull LinearLayout llNoSearchCityHint) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.addCityBack = addCityBack;
    this.etSearchCityContent = etSearchCityContent;
    this.rlSearchCityClear = rlSearchCityClear;
    this.tvSearchCityHint = tvSearchCityHint;
    this.rlSearchCityResultLayout = rlSearchCityResultLayout;
    this.rlSearchCityResult = rlSearchCityResult;
    this.searchCityResultRecycle = searchCityResultRecycle;
    this.llNoSearchCityHint = llNoSearchCityHint;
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
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_activity_add_city2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAddCity2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_city_back;
      ImageView addCityBack = ViewBindings.findChildViewById(rootView, id);
      if (addCityBack == null) {
        break missingId;
      }

      id = R.id.et_search_city_content;
      EditText etSearchCityContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCityContent == null) {
        break missingId;
      }

      id = R.id.rl_search_city_clear;
      RelativeLayout rlSearchCityClear = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchCityClear == null) {
        break missingId;
      }

      id = R.id.tv_search_city_hint;
      TextView tvSearchCityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCityHint == null) {
        break missingId;
      }

      id = R.id.rl_search_city_result_layout;
      FrameLayout rlSearchCityResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchCityResultLayout == null) {
        break missingId;
      }

      id = R.id.rl_search_city_result;
      RelativeLayout rlSearchCityResult = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchCityResult == null) {
        break missingId;
      }

      id = R.id.search_city_result_recycle;
      RecyclerView searchCityResultRecycle = ViewBindings.findChildViewById(rootView, id);
      if (searchCityResultRecycle == null) {
        break missingId;
      }

      id = R.id.ll_no_search_city_hint;
      LinearLayout llNoSearchCityHint = ViewBindings.findChildViewById(rootView, id);
      if (llNoSearchCityHint == null) {
        break missingId;
      }

      return new QjActivityAddCity2Binding((LinearLayout) rootView, addCityBack, etSearchCityContent, rlSearchCityClear, tvSearchCityHint, rlSearchCityResultLayout, rlSearchCityResult, searchCityResultRecycle, llNoSearchCityHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
