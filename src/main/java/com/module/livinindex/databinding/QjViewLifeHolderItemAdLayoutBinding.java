/*
 * Binds the views of the qj_view_life_holder_item_ad_layout layout. inflate builds the view tree,
 * attaches it to the parent itself if asked, and then passes the root to bind. bind checks that
 * the one required child exists and wraps the root and that child in a holder with final fields.
 * The root view is the ad container itself, so getRoot() and commAdContainer return the same
 * object.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;

import unnamed.StringDecoder;

public final class QjViewLifeHolderItemAdLayoutBinding implements ViewBinding {
  @NonNull
  private final AdRelativeLayoutContainer rootView;

  @NonNull
  public final AdRelativeLayoutContainer commAdContainer;

  @NonNull
  public final View viewDefault;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private QjViewLifeHolderItemAdLayoutBinding(@NonNull AdRelativeLayoutContainer rootView,
      @NonNull AdRelativeLayoutContainer commAdContainer, @NonNull View viewDefault) {
    this.rootView = rootView;
    this.commAdContainer = commAdContainer;
    this.viewDefault = viewDefault;
  }

  @Override
  @NonNull
  public AdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so that inflate returns the layout's own root
    // rather than the parent. Attaching then happens on the next lines, and it needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.qj_view_life_holder_item_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeHolderItemAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared error path: each failed lookup breaks out with id still
    // holding the resource id that was not found.
    missingId: {
      // The root itself is the container, so no child lookup is needed. A root of any other type
      // throws ClassCastException here.
      AdRelativeLayoutContainer commAdContainer = (AdRelativeLayoutContainer) rootView;

      id = R.id.view_default;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      return new QjViewLifeHolderItemAdLayoutBinding((AdRelativeLayoutContainer) rootView,
          commAdContainer, viewDefault);
    }
    // getResourceName turns the failed numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
