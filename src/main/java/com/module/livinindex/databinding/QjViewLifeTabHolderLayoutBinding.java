/*
 * Binds the views of the qj_view_life_tab_holder_layout layout, a LinearLayout root holding a
 * RecyclerView and a title TextView. inflate creates the tree, optionally adds it to the parent,
 * and passes the root to bind. bind looks up each required child by id and returns a holder only
 * when both are found; otherwise it throws.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjViewLifeTabHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRlv;

  @NonNull
  public final TextView tvMdlTitle;

  private QjViewLifeTabHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRlv, @NonNull TextView tvMdlTitle) {
    this.rootView = rootView;
    this.itemRlv = itemRlv;
    this.tvMdlTitle = tvMdlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeTabHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeTabHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.qj_view_life_tab_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeTabHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The children are looked up in order and the first miss stops the search. For example, if
      // item_rlv is absent, id stays R.id.item_rlv and tv_mdl_title is never checked.
      id = R.id.item_rlv;
      RecyclerView itemRlv = ViewBindings.findChildViewById(rootView, id);
      if (itemRlv == null) {
        break missingId;
      }

      id = R.id.tv_mdl_title;
      TextView tvMdlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMdlTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new QjViewLifeTabHolderLayoutBinding((LinearLayout) rootView, itemRlv, tvMdlTitle);
    }
    // Builds the error message from the resource name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
