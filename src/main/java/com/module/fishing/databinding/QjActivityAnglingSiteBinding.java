/*
 * Binds the views of the qj_activity_angling_site layout to typed final fields: a RelativeLayout
 * root holding a ParentRecyclerView, a CommonTitleLayout and a StatusView. Both inflate overloads
 * inflate the layout and pass the root to bind. Callers can also pass an already inflated root to
 * bind directly. bind looks up the three children in field order and throws a NullPointerException
 * naming the first child id it cannot find.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;

import unnamed.StringDecoder;

public final class QjActivityAnglingSiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentRecyclerView agricultureRecyclerview;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final StatusView jkStatusView;

  /**
   * Private, so every instance comes from bind after all three children were found non-null, and
   * the public fields can be read without null checks.
   */
  private QjActivityAnglingSiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentRecyclerView agricultureRecyclerview,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull StatusView jkStatusView) {
    this.rootView = rootView;
    this.agricultureRecyclerview = agricultureRecyclerview;
    this.commonTitleLayout = commonTitleLayout;
    this.jkStatusView = jkStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when the caller asked to attach, so
    // parent is used only to build layout params and the returned view is the layout root rather
    // than parent. Attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.qj_activity_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAnglingSiteBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so when a lookup returns null and the block is left
    // early, the code after the block reports that id. Lookups stop at the first miss.
    missingId: {
      id = R.id.agriculture_recyclerview;
      ParentRecyclerView agricultureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (agricultureRecyclerview == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.jkStatusView;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here.
      return new QjActivityAnglingSiteBinding((RelativeLayout) rootView, agricultureRecyclerview,
          commonTitleLayout, jkStatusView);
    }
    // Only a break reaches this line. The message ends with the resource name of the missing id,
    // in the form package:id/agriculture_recyclerview if the recycler view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
