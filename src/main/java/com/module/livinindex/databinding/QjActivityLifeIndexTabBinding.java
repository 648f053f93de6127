/*
 * Wraps the inflated qj_activity_life_index_tab layout and keeps typed references to its title
 * bar, status view, indicator and recycler view, so callers avoid repeated id lookups. Both
 * inflate overloads end in bind, which resolves each child once; after construction every
 * reference is final. Use inflate for a new tree or bind for an existing one, then getRoot to get
 * the view to show.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.StringDecoder;

public final class QjActivityLifeIndexTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final StatusView jkStatusView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MagicIndicator lifeIndicator;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  private QjActivityLifeIndexTabBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull StatusView jkStatusView,
      @NonNull LinearLayout layoutContainer, @NonNull MagicIndicator lifeIndicator,
      @NonNull ParentRecyclerView parentRecyclerView) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.jkStatusView = jkStatusView;
    this.layoutContainer = layoutContainer;
    this.lifeIndicator = lifeIndicator;
    this.parentRecyclerView = parentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityLifeIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityLifeIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_activity_life_index_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityLifeIndexTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in this order. When several children are absent, the first missing one in
      // this sequence is the id that gets reported.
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

      // findChildViewById searches only the root's descendants, so the container, which is the
      // root itself, is taken by a cast instead of a lookup. A root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.life_indicator;
      MagicIndicator lifeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lifeIndicator == null) {
        break missingId;
      }

      id = R.id.parentRecyclerView;
      ParentRecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      return new QjActivityLifeIndexTabBinding((LinearLayout) rootView, commonTitleLayout,
          jkStatusView, layoutContainer, lifeIndicator, parentRecyclerView);
    }
    // id still holds the lookup that failed. For example, a missing life_indicator yields a name
    // of the form package:id/life_indicator, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
