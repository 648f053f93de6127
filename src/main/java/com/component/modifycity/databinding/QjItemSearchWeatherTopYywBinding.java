/*
 * Wraps an item with a ConstraintLayout root holding a FrameLayout container, exposing both as
 * typed fields. The inflate methods pass the inflated layout to bind, which looks up only
 * adContainer by id, reuses the root as vAdRoot, and throws a NullPointerException naming
 * adContainer's id when it is absent.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjItemSearchWeatherTopYywBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Same object as rootView and the value returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout vAdRoot;

  private QjItemSearchWeatherTopYywBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout vAdRoot) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.vAdRoot = vAdRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSearchWeatherTopYywBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSearchWeatherTopYywBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, so a true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.qj_item_search_weather_top_yyw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSearchWeatherTopYywBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      ConstraintLayout vAdRoot = (ConstraintLayout) rootView;

      return new QjItemSearchWeatherTopYywBinding((ConstraintLayout) rootView, adContainer, vAdRoot);
    }
    // With a single lookup, id here is always adContainer's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
