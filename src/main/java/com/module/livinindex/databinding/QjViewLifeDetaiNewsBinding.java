/*
 * Binds the qj_view_life_detai_news layout: a LinearLayout root holding a FrameLayout and a title
 * TextView. inflate creates the tree and delegates to bind. bind looks up the two children by id
 * and takes the root itself as rootLl, so only two lookups can fail.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjViewLifeDetaiNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout newsFl;

  /**
   * Same object as rootView and getRoot, because bind assigns it from a cast of the root.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView tvLifeNewsTitle;

  private QjViewLifeDetaiNewsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout newsFl,
      @NonNull LinearLayout rootLl, @NonNull TextView tvLifeNewsTitle) {
    this.rootView = rootView;
    this.newsFl = newsFl;
    this.rootLl = rootLl;
    this.tvLifeNewsTitle = tvLifeNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so any parent only provides layout params. The add below is
    // the one place the view joins a parent.
    View root = inflater.inflate(R.layout.qj_view_life_detai_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.news_fl;
      FrameLayout newsFl = ViewBindings.findChildViewById(rootView, id);
      if (newsFl == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view, and findChildViewById does not match
      // the root itself. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.tv_life_news_title;
      TextView tvLifeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeNewsTitle == null) {
        break missingId;
      }

      return new QjViewLifeDetaiNewsBinding((LinearLayout) rootView, newsFl, rootLl,
          tvLifeNewsTitle);
    }
    // When tv_life_news_title is absent, news_fl has already been found, so id names the title
    // view and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
