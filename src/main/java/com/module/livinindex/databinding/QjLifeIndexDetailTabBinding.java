/*
 * Gives typed access to the qj_life_index_detail_tab layout: a ConstraintLayout holding a plain
 * View and two text views, one of them a FontSizeTextView. Callers get it through inflate or bind.
 * Both end in bind, which does three id lookups and builds the binding only when all three
 * succeed.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.common_res.view.FontSizeTextView;

import unnamed.StringDecoder;

public final class QjLifeIndexDetailTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dlLine;

  @NonNull
  public final TextView textDateDesc;

  @NonNull
  public final FontSizeTextView tvDateTitle;

  private QjLifeIndexDetailTabBinding(@NonNull ConstraintLayout rootView, @NonNull View dlLine,
      @NonNull TextView textDateDesc, @NonNull FontSizeTextView tvDateTitle) {
    this.rootView = rootView;
    this.dlLine = dlLine;
    this.textDateDesc = textDateDesc;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLifeIndexDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLifeIndexDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. The parent, if given, only supplies layout params,
    // and the addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_life_index_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLifeIndexDetailTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dl_line;
      View dlLine = ViewBindings.findChildViewById(rootView, id);
      if (dlLine == null) {
        break missingId;
      }

      id = R.id.textDateDesc;
      TextView textDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDateDesc == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      // The generic result is cast to FontSizeTextView on assignment. A view of another class with
      // this id throws ClassCastException instead of reaching the null check.
      FontSizeTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      return new QjLifeIndexDetailTabBinding((ConstraintLayout) rootView, dlLine, textDateDesc,
          tvDateTitle);
    }
    // id holds whichever of the three lookups failed first, and its full resource name is appended
    // to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
