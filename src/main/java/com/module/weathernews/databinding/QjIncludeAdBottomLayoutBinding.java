/*
 * Binds the qj_include_ad_bottom_layout layout, a RelativeLayout root with six descendants (one
 * RelativeLayout and five TextViews), to typed fields. inflate builds the view tree and forwards
 * the root to bind. bind resolves the six ids in a fixed order and returns a holder only if every
 * view exists; otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjIncludeAdBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCreativeLayout;

  @NonNull
  public final TextView tvAdIdentity;

  @NonNull
  public final TextView tvCreativeContent;

  @NonNull
  public final TextView tvGtime;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvSource;

  /**
   * Private constructor: callers obtain instances through bind, which guarantees every argument
   * was found.
   */
  private QjIncludeAdBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCreativeLayout, @NonNull TextView tvAdIdentity,
      @NonNull TextView tvCreativeContent, @NonNull TextView tvGtime, @NonNull TextView tvSeeCount,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.rlCreativeLayout = rlCreativeLayout;
    this.tvAdIdentity = tvAdIdentity;
    this.tvCreativeContent = tvCreativeContent;
    this.tvGtime = tvGtime;
    this.tvSeeCount = tvSeeCount;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjIncludeAdBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjIncludeAdBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the parent must be non-null,
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.qj_include_ad_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjIncludeAdBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the first view that could not
    // be found. Moving a lookup earlier makes its absence the one reported.
    missingId: {
      id = R.id.rl_creative_layout;
      RelativeLayout rlCreativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCreativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_identity;
      TextView tvAdIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvAdIdentity == null) {
        break missingId;
      }

      id = R.id.tv_creative_content;
      TextView tvCreativeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeContent == null) {
        break missingId;
      }

      id = R.id.tv_gtime;
      TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGtime == null) {
        break missingId;
      }

      id = R.id.tv_see_count;
      TextView tvSeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCount == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // RelativeLayout.
      return new QjIncludeAdBottomLayoutBinding((RelativeLayout) rootView, rlCreativeLayout,
          tvAdIdentity, tvCreativeContent, tvGtime, tvSeeCount, tvSource);
    }
    // The int id is turned into its full resource name and appended to the text returned by
    // StringDecoder.decode to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
