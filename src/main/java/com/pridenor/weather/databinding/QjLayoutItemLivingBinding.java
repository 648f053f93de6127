/*
 * Binds the qj_layout_item_living layout to a read-more button and a RecyclerView found by id,
 * plus the root LinearLayout, which is exposed both through getRoot and as livingItemRootview.
 * Instances come from inflate or bind. A missing id stops bind with an exception naming that id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.radius.RadiusTextView;

import unnamed.StringDecoder;

public final class QjLayoutItemLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView buttonReadMore;

  @NonNull
  public final RecyclerView livingItemGridview;

  /**
   * Same object as rootView, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout livingItemRootview;

  private QjLayoutItemLivingBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView buttonReadMore, @NonNull RecyclerView livingItemGridview,
      @NonNull LinearLayout livingItemRootview) {
    this.rootView = rootView;
    this.buttonReadMore = buttonReadMore;
    this.livingItemGridview = livingItemGridview;
    this.livingItemRootview = livingItemRootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root for bind; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.qj_layout_item_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemLivingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding the missing id.
    missingId: {
      id = R.id.button_read_more;
      RadiusTextView buttonReadMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadMore == null) {
        break missingId;
      }

      id = R.id.living_item_gridview;
      RecyclerView livingItemGridview = ViewBindings.findChildViewById(rootView, id);
      if (livingItemGridview == null) {
        break missingId;
      }

      // Taken after both lookups, so a root that is not a LinearLayout throws ClassCastException
      // only once those views are found.
      LinearLayout livingItemRootview = (LinearLayout) rootView;

      return new QjLayoutItemLivingBinding((LinearLayout) rootView, buttonReadMore,
          livingItemGridview, livingItemRootview);
    }
    // Names the missing view by its full resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
