/*
 * Binds the search-weather fragment layout, a LinearLayout root, to fields for a
 * ParentRecyclerView, a search bar, an icon and a placeholder. inflate feeds bind, which checks
 * four child ids in a fixed order and throws on the first missing one. vRoot is not looked up; it
 * is the root itself, so vRoot and getRoot() return the same object.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.recyclerview.ParentRecyclerView;

import unnamed.StringDecoder;

public final class QjFragmentSearchWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ParentRecyclerView recyclerView;

  /**
   * Holds the same LinearLayout as rootView; bind fills it by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final LinearLayout vSearch;

  @NonNull
  public final ImageView weatherMainMine;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  private QjFragmentSearchWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ParentRecyclerView recyclerView, @NonNull LinearLayout vRoot,
      @NonNull LinearLayout vSearch, @NonNull ImageView weatherMainMine,
      @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vRoot = vRoot;
    this.vSearch = vSearch;
    this.weatherMainMine = weatherMainMine;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_fragment_search_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentSearchWeatherBinding bind(@NonNull View rootView) {
    // Track the id of each lookup so a missing view can be reported by name.
    int id;
    // id always holds the last id tried. Because the vRoot step sets no id, a failure after it
    // still reports a child id, never the root's.
    missingId: {
      id = R.id.recyclerView;
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches below the root, not the root
      // itself. This cast runs before the remaining lookups, so a non-LinearLayout root fails here
      // even if later children are missing.
      LinearLayout vRoot = (LinearLayout) rootView;

      id = R.id.vSearch;
      LinearLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.weatherMainMine;
      ImageView weatherMainMine = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainMine == null) {
        break missingId;
      }

      id = R.id.weatherPlaceholderLeft;
      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      return new QjFragmentSearchWeatherBinding((LinearLayout) rootView, recyclerView, vRoot,
          vSearch, weatherMainMine, weatherPlaceholderLeft);
    }
    // The missing id is turned into its package:type/name form and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
