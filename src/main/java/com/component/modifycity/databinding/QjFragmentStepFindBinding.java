/*
 * Binds the step-find fragment layout, a RelativeLayout holding a CommonFlowLayout and a city
 * RecyclerView, to typed fields. inflate builds the tree and calls bind. bind looks up the flow
 * layout first and the recycler view second, and throws a NullPointerException naming whichever is
 * missing first. A returned binding therefore has both children resolved.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.flow.CommonFlowLayout;

import unnamed.StringDecoder;

public final class QjFragmentStepFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonFlowLayout cityFlowLayout;

  @NonNull
  public final RecyclerView cityRecycleView;

  private QjFragmentStepFindBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonFlowLayout cityFlowLayout, @NonNull RecyclerView cityRecycleView) {
    this.rootView = rootView;
    this.cityFlowLayout = cityFlowLayout;
    this.cityRecycleView = cityRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentStepFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentStepFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.qj_fragment_step_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentStepFindBinding bind(@NonNull View rootView) {
    // Track the id of each lookup so a missing view can be reported by name.
    int id;
    // If city_flowLayout is absent, the message names it even when city_recycle_view is also
    // absent, because lookups stop at the first miss.
    missingId: {
      id = R.id.city_flowLayout;
      CommonFlowLayout cityFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityFlowLayout == null) {
        break missingId;
      }

      id = R.id.city_recycle_view;
      RecyclerView cityRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecycleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new QjFragmentStepFindBinding((RelativeLayout) rootView, cityFlowLayout,
          cityRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
