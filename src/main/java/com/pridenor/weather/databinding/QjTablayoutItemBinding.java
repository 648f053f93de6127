/*
 * Wraps an inflated tab item layout, holding its root LinearLayout plus the icon and label found
 * inside it. Both inflate overloads funnel into bind, which looks up each child by id and builds
 * the binding only when every one is found; otherwise it throws an exception naming the first
 * absent id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjTablayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  private QjTablayoutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params from and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always inflates
    // detached; attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjTablayoutItemBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so the first missing view is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path, and id still
    // holds the id that failed.
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The cast needs the supplied root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new QjTablayoutItemBinding((LinearLayout) rootView, tabIcon, tabText);
    }
    // Reached only after a break; for example, if tab_icon is found but tab_text is not, id holds
    // R.id.tab_text and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
