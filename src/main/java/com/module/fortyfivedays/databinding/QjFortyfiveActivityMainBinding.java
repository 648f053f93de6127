/*
 * Holds typed references to the views of the qj_fortyfive_activity_main layout, whose
 * RelativeLayout root contains a back TextView, a StatusView, title views, a FrameLayout and a
 * ParentRecyclerView. Both inflate methods end in bind. bind resolves each child id in a fixed
 * order and throws on the first one it cannot find, so a binding object always has every field
 * set. The root itself is exposed twice, as getRoot and as layoutContainerRoot.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.empty.StatusView;
import com.comm.widget.marquee.XtOverlappingRenderLinearLayout;
import com.comm.widget.marquee.XtOverlappingRenderMarqueeTextView;
import com.comm.widget.recyclerview.ParentRecyclerView;

import unnamed.StringDecoder;

public final class QjFortyfiveActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageBack;

  @NonNull
  public final StatusView jkStatusView;

  @NonNull
  public final RelativeLayout layoutContainerRoot;

  @NonNull
  public final XtOverlappingRenderLinearLayout llOut;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final XtOverlappingRenderMarqueeTextView tvTitle;

  @NonNull
  public final FrameLayout weatherMainJdad;

  @NonNull
  public final ParentRecyclerView weatherRecyclerview;

  /**
   * Private so that only bind, after all its lookups succeed, can build an instance;
   * layoutContainerRoot and rootView arrive here as the same object.
   */
  private QjFortyfiveActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imageBack, @NonNull StatusView jkStatusView,
      @NonNull RelativeLayout layoutContainerRoot,
      @NonNull XtOverlappingRenderLinearLayout llOut, @NonNull RelativeLayout relTitle,
      @NonNull LinearLayout titleView, @NonNull XtOverlappingRenderMarqueeTextView tvTitle,
      @NonNull FrameLayout weatherMainJdad, @NonNull ParentRecyclerView weatherRecyclerview) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.jkStatusView = jkStatusView;
    this.layoutContainerRoot = layoutContainerRoot;
    this.llOut = llOut;
    this.relTitle = relTitle;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
    this.weatherMainJdad = weatherMainJdad;
    this.weatherRecyclerview = weatherRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyfiveActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is returned; parent only
    // supplies layout params. Attaching is done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_fortyfive_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveActivityMainBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // Labeled block: a failed lookup breaks out with id set to the id just tried, skipping the
    // remaining lookups. If imageBack and jkStatusView are found but ll_out is missing, the
    // exception names ll_out and relTitle is never searched.
    missingId: {
      id = R.id.imageBack;
      TextView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.jkStatusView;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself cannot be looked up
      // that way; it is taken by cast instead and can never be the missing id.
      RelativeLayout layoutContainerRoot = (RelativeLayout) rootView;

      id = R.id.ll_out;
      XtOverlappingRenderLinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.relTitle;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      XtOverlappingRenderMarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.weather_main_jdad;
      FrameLayout weatherMainJdad = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainJdad == null) {
        break missingId;
      }

      id = R.id.weather_recyclerview;
      ParentRecyclerView weatherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (weatherRecyclerview == null) {
        break missingId;
      }

      // Casting again here gives the same object as layoutContainerRoot; a root that is not a
      // RelativeLayout already failed at the earlier cast.
      return new QjFortyfiveActivityMainBinding((RelativeLayout) rootView, imageBack, jkStatusView,
          layoutContainerRoot, llOut, relTitle, titleView, tvTitle, weatherMainJdad,
          weatherRecyclerview);
    }
    // Turns the failed id into its full resource name so the exception points at the exact view,
    // for example package:id/weather_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}).concat(missingId));
  }
}
