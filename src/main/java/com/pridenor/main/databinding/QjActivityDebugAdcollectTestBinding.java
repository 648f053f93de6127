/*
 * Binds the qj_activity_debug_adcollect_test layout. inflate creates the tree, and bind looks up
 * the recycler view, refresh text, search field and search text under the ConstraintLayout root.
 * Lookups run in that fixed order and stop at the first one that is missing, which raises a
 * NullPointerException naming it. Callers reach the views through the public final fields and the
 * root through getRoot.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

public final class QjActivityDebugAdcollectTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshConfigureTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  /**
   * The constructor is private, so instances come only from bind, after all four lookups have
   * succeeded.
   */
  private QjActivityDebugAdcollectTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView refreshConfigureTv,
      @NonNull EditText searchEt, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshConfigureTv = refreshConfigureTv;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugAdcollectTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugAdcollectTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the object passed to bind is always
    // the layout root, whichever flag is given.
    View root = inflater.inflate(R.layout.qj_activity_debug_adcollect_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugAdcollectTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which name the error reports when more than one view is
      // missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_configure_tv;
      TextView refreshConfigureTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshConfigureTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      return new QjActivityDebugAdcollectTestBinding((ConstraintLayout) rootView, recyclerView,
          refreshConfigureTv, searchEt, searchTv);
    }
    // Example: if recyclerView and refresh_configure_tv exist but search_et does not, id equals
    // R.id.search_et here, so the message ends with its name and search_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(unnamed.StringDecoder.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
