/*
 * Gives view-binding access to a card layout: a FrameLayout root and a FrameLayout container found
 * inside it. inflate creates the layout and hands it to bind. bind looks the container up by id
 * and throws if it is absent, so a returned binding always has both fields set.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutItemScenicCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemCardFragmentContainer;

  private QjLayoutItemScenicCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemCardFragmentContainer) {
    this.rootView = rootView;
    this.itemCardFragmentContainer = itemCardFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemScenicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the root itself. Because of this,
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_layout_item_scenic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemScenicCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id = R.id.item_card_fragment_container;
    // Searches the root's children and their descendants by id; null means the layout lacks the
    // container.
    FrameLayout itemCardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (itemCardFragmentContainer == null) {
      // The resource name of the missing id is appended to the exception message, which identifies
      // the failing lookup.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.text(new byte[]{}, new byte[]{}).concat(missingId));
    }

    // The cast requires the root to be a FrameLayout; any other root type throws a
    // ClassCastException.
    return new QjLayoutItemScenicCardBinding((FrameLayout) rootView, itemCardFragmentContainer);
  }
}
