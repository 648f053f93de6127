/*
 * Binds the quick-add fragment layout, a NestedScrollView holding a city RecyclerView and a
 * StatusView, to typed fields. inflate creates the tree and hands it to bind. bind resolves both
 * ids in order and throws on the first one missing, so a returned binding has both fields set.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.empty.StatusView;

import unnamed.StringDecoder;

public final class QjFragmentQuickAddBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView cityRecycleView;

  @NonNull
  public final StatusView statusView;

  private QjFragmentQuickAddBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView cityRecycleView, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.cityRecycleView = cityRecycleView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_fragment_quick_add, parent, false);
    // The root is added to the parent before bind runs, so if bind throws, the root stays
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentQuickAddBinding bind(@NonNull View rootView) {
    // Track the id of each lookup so a missing view can be reported by name.
    int id;
    // Lookups run city_recycle_view, then status_view. The first null breaks out with id pointing
    // at the view that is missing, which the message then names.
    missingId: {
      id = R.id.city_recycle_view;
      RecyclerView cityRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecycleView == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root has another type.
      return new QjFragmentQuickAddBinding((NestedScrollView) rootView, cityRecycleView,
          statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
